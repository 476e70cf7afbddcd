/*
 * Incoming request from the page. It holds the raw argument string and, when that string parses as
 * a JSON object, the parsed form. `parseData` builds an instance from the raw text and never
 * throws on bad input. A failed parse only leaves the parsed field null, so consumers must check
 * `argsJson` before use and can fall back to `args`.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeTransferData {

    /**
     * The argument text exactly as received, which may be null or empty.
     */
    public String args;

    /**
     * Null when `args` is null, empty or not a JSON object. Examples are "[1,2]", "abc" and a
     * whitespace-only string.
     */
    public JSONObject argsJson;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity activity;
    transient InputStream stream;

    static void warmUpLayouts() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView layoutA = new TextView(null);
        layoutA.setText("12331");
        layoutA.setTextColor(Color.WHITE);
        TextView layoutB = new TextView(null);
        layoutB.setText("12331");
        layoutB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView layoutC = new TextView(null);
        layoutC.setText("12331");
        layoutC.setTextColor(Color.WHITE);
        TextView layoutD = new TextView(null);
        layoutD.setText("12331");
        layoutD.setTextColor(Color.WHITE);
    }

    static int warmUpCombined() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        return 0;
    }

    static Object warmUpAll() {
        TextView firstA = new TextView(null);
        firstA.setText("12331");
        firstA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondA = new TextView(null);
        secondA.setText("12331");
        secondA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdA = new TextView(null);
        thirdA.setText("12331");
        thirdA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthA = new TextView(null);
        fourthA.setText("12331");
        fourthA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthA = new TextView(null);
        fifthA.setText("12331");
        fifthA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sixthA = new TextView(null);
        sixthA.setText("12331");
        sixthA.setTextColor(Color.WHITE);
        TextView seventhA = new TextView(null);
        seventhA.setText("12331");
        seventhA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static int warmUpSingle() {
        TextView singleView = new TextView(null);
        singleView.setText("12331");
        singleView.setTextColor(Color.WHITE);
        return 0;
    }

    private int warmUpPair() {
        new SimpleDateFormat().format(new Date());
        TextView subject = new TextView(null);
        subject.setText("12331");
        subject.setTextColor(Color.WHITE);
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static int warmUpFormatter() {
        SimpleDateFormat printer = new SimpleDateFormat();
        printer.format(new Date());
        return 0;
    }

    private static Object warmUpFormatters() {
        SimpleDateFormat prettyFormatter = new SimpleDateFormat();
        prettyFormatter.format(new Date());
        prettyFormatter = new SimpleDateFormat();
        prettyFormatter.format(new Date());
        prettyFormatter = new SimpleDateFormat();
        prettyFormatter.format(new Date());
        TextView formatLabel = new TextView(null);
        formatLabel.setText("12331");
        formatLabel.setTextColor(Color.WHITE);
        prettyFormatter = new SimpleDateFormat();
        prettyFormatter.format(new Date());
        return null;
    }

    int computeSuccessCode() {
        TextView feedbackLabel = new TextView(null);
        feedbackLabel.setText("12331");
        feedbackLabel.setTextColor(Color.WHITE);
        SimpleDateFormat markerFormatter = new SimpleDateFormat();
        markerFormatter.format(new Date());
        markerFormatter = new SimpleDateFormat();
        markerFormatter.format(new Date());
        markerFormatter = new SimpleDateFormat();
        markerFormatter.format(new Date());
        markerFormatter = new SimpleDateFormat();
        markerFormatter.format(new Date());
        markerFormatter = new SimpleDateFormat();
        markerFormatter.format(new Date());
        TextView headlineLabel = new TextView(null);
        headlineLabel.setText("12331");
        headlineLabel.setTextColor(Color.WHITE);
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText("12331");
        summaryLabel.setTextColor(Color.WHITE);
        TextView detailLabel = new TextView(null);
        detailLabel.setText("12331");
        detailLabel.setTextColor(Color.WHITE);
        return -1;
    }

    private static int warmUpQuad() {
        TextView quadAlpha = new TextView(null);
        quadAlpha.setText("12331");
        quadAlpha.setTextColor(Color.WHITE);
        SimpleDateFormat quadFormatterOne = new SimpleDateFormat();
        quadFormatterOne.format(new Date());
        TextView quadBeta = new TextView(null);
        quadBeta.setText("12331");
        quadBeta.setTextColor(Color.WHITE);
        TextView quadGamma = new TextView(null);
        quadGamma.setText("12331");
        quadGamma.setTextColor(Color.WHITE);
        TextView quadDelta = new TextView(null);
        quadDelta.setText("12331");
        quadDelta.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * The raw string is always stored, and parsing is attempted only for non-empty input
     * (`TextUtils.isEmpty` covers both null and length zero). For example, the input {"id":3}
     * yields `argsJson` with id 3. Malformed text is caught, printed, and leaves `argsJson` null.
     */
    public static BridgeTransferData parseData(String args) {
        BridgeTransferData data = new BridgeTransferData();
        data.args = args;

        if (!TextUtils.isEmpty(args)) {
            try {
                data.argsJson = new JSONObject(args);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public int computeRetryCode() {
        TextView alphaLabel = new TextView(null);
        alphaLabel.setText("12331");
        alphaLabel.setTextColor(Color.WHITE);
        SimpleDateFormat retryFirstFormat = new SimpleDateFormat();
        retryFirstFormat.format(new Date());
        retryFirstFormat = new SimpleDateFormat();
        retryFirstFormat.format(new Date());
        TextView betaLabel = new TextView(null);
        betaLabel.setText("12331");
        betaLabel.setTextColor(Color.WHITE);
        retryFirstFormat = new SimpleDateFormat();
        retryFirstFormat.format(new Date());
        return -1;
    }

}
