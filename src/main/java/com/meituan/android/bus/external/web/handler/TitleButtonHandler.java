/*
 * Configures one title-bar button of the web container from values a web page sent, and reports
 * taps on it back to the page. setupTitleButton copies buttonType, buttonIcon, buttonText and
 * buttonTextColor from BaseTitleHandler into the parameters returned by getRRBtnParam on the
 * host's WebViewModel. It then picks the click listener and asks the host to redraw through
 * updateTitleBtn. Those fields and needCallback are read as they stand when setupTitleButton runs,
 * so they must already hold the page's values.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TitleButtonHandler extends BaseTitleHandler {
    transient Context context;
    transient Integer count = 5;

    public TitleButtonHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private static Object buildDateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object createDateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    private static void formatDateTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void formatAndLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    public static int countDateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static void initDateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    void clear() {}

    @Override
    public void setupTitleButton() {
        // TODO: 调用webViewModel.getTitleBarParams().getRRBtnParam()，如果为null怎么办，补上异常处理
        WebViewModel mWebViewModel = getSuperWebHost().getWebViewModel();
        // Each assignment modifies the object returned by getRRBtnParam in place. Nothing changes
        // on screen until updateTitleBtn runs at the end, so the four values and the listener must
        // all be set before that call.
        mWebViewModel.getTitleBarParams().getRRBtnParam().type = buttonType;
        mWebViewModel.getTitleBarParams().getRRBtnParam().imageUrl = buttonIcon;
        mWebViewModel.getTitleBarParams().getRRBtnParam().text = buttonText;
        mWebViewModel.getTitleBarParams().getRRBtnParam().textColor = buttonTextColor;

        // With needCallback set, taps are reported to the page; otherwise whatever listener is
        // held in buttonListener is installed unchanged.
        if (needCallback) {
            mWebViewModel.getTitleBarParams().getRRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh success bean is built for each tap, and its status is overwritten
                    // with "action", so the page receives status "action" rather than the bean's
                    // default status.
                    BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
                    result.status = "action";
                    jsRetainCallback(result);
                }
            };
        } else {
            mWebViewModel.getTitleBarParams().getRRBtnParam().listener = buttonListener;
        }
        // Asks the host to rebuild the title button from the parameters written above; without
        // this call the new values and listener do not take effect on screen.
        getSuperWebHost().updateTitleBtn();
    }

    Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    public int loadDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object createLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
