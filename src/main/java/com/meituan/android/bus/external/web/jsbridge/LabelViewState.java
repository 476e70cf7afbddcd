/*
 * Carries transient view, stream and formatting fields that get values only from their
 * initializers or stay null. Its two methods ignore those fields; each builds local default
 * SimpleDateFormats and one white labelled TextView with a null Context. Both methods always
 * return -1.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelViewState {
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient  Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient  Button submitButton;
    transient  TextView statusView;
    transient InputStream inputStream;
    transient  TextView titleView;
    /**
     * new String yields a separate object, so == with the literal "a" is false and equals is true.
     */
    transient  String label = new String("a");
    transient Long timeoutMillis = 10L;
    transient InputStream outputStream;
    transient Activity hostActivity;


    /**
     * The local dateFormat hides the field of the same name, so the field is left untouched; the
     * result is always -1.
     */
    public int measureOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Six local formatters and one view, none stored, so the span returned is always -1.
     */
    int computeSpan() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView hintLabel =new TextView(null);
        hintLabel.setText("12331");
        hintLabel.setTextColor(Color.WHITE);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());

        SimpleDateFormat la = new SimpleDateFormat();
        la.format(new Date());

        SimpleDateFormat shortFormat = new SimpleDateFormat();
        shortFormat.format(new Date());

        SimpleDateFormat longFormat = new SimpleDateFormat();
        longFormat.format(new Date());

        return -1;
    }
}
