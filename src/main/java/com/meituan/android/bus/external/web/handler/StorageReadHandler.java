/*
 * Reads a value saved under a key in local storage and returns it to a web page through the JS
 * bridge, falling back to a default supplied by the page. exec validates the key and looks it up
 * through StorageUtils with the application context. If the stored string is empty, it substitutes
 * the page's value argument. Once the key passes validation, it replies with a JSON object holding
 * a single value field.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StorageUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 按 key 读取存储的值，为空时返回传入的 value
 */

public class StorageReadHandler extends BaseHandler {
    transient InputStream inputStream;
    transient InputStream dataStream;
    transient Integer count = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public StorageReadHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private int loadLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    private Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        String key = transferData.argsJson.optString("key");
        // An empty or missing key is rejected with "empty key" before storage is touched.
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }

        String resultValue = StorageUtils.getString(getApplicationContext(), key);
        // TextUtils.isEmpty treats null and "" alike, so a key stored as an empty string also
        // falls back to the page's value argument.
        if (TextUtils.isEmpty(resultValue)) {
            resultValue = transferData.argsJson.optString("value");
        }
        JSONObject result = new JSONObject();
        try {
            // When both the stored string and the fallback are empty, the field is
            // JSONObject.NULL, which serializes as JSON null. With nothing stored and value "7"
            // the reply is {"value":"7"}; with neither, it is {"value":null}.
            result.put("value", TextUtils.isEmpty(resultValue) ? JSONObject.NULL : resultValue);
        } catch (Exception e) {
            //ignore
        }
        // The reply is sent even if the put above threw, in which case the page receives an empty
        // object.
        jsCallbackSuccess(result);
    }
}
