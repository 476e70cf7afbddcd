/*
 * A JS-bridge handler that lets a web page switch the host's title bar between a no-title style
 * and the normal style. exec reads an integer flag from the call's argument JSON, stores the
 * chosen style name in the title-bar parameters of the host's web view model, asks the host to
 * update its view, and then finishes the bridge call. The host comes in through the constructor
 * and is reached again through getSuperWebHost(). The remaining methods touch none of this: each
 * builds local text views and formatters and returns null, 0 or -1.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TitleStyleHandler extends BaseHandler {

    /**
     * Transient fields that only the constructor touches; just statusCode gets a value.
     */
    transient Activity activityRef;
    transient InputStream inputStream;
    transient Integer statusCode;

    /**
     * The host goes to BaseHandler; exec later gets it back through getSuperWebHost() to reach the
     * web view model and updateView().
     */
    public TitleStyleHandler(@NonNull ISuperWebHost host) {
        super(host);
        // Boxed to 5; activityRef and inputStream stay null.
        this.statusCode = 5;
    }

    /**
     * transferData.argsJson must be non-null, because optInt is called on it directly with no
     * check.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        // flag 1 hides the title bar, anything else restores the normal one
        if (transferData.argsJson.optInt("flag") == 1) {
            // optInt gives 0 when the key is missing or the value can't be read as a number, so {}
            // and {"flag":2} both fall through to the normal style, and {"flag":1} picks this
            // branch.
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("onlynotitle");
        } else {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("titlenormal");
        }
        // Runs after the style is stored, so the update reads the new title-bar style rather than
        // the old one.
        getSuperWebHost().updateView();
        // Called last, so the page gets its callback only after the title bar has been updated; no
        // result data is passed.
        jsCallback(null);
    }

    /**
     * Builds three formatters and three white text views with a fixed text, keeps nothing, and
     * returns null.
     */
    public Object buildDummyName() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Four formatted dates and two text views, all local; returns null.
     */
    public static Object buildDummyList() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Four text views, then three formatters; the result is null on every call.
     */
    public static Object buildDummyMap() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return null;
    }

    /**
     * The largest builder here: five formatters and seven text views, counting the two named
     * entry, all discarded; returns null.
     */
    private static Object buildDummyEmpty() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView entryA = new TextView(null);
        entryA.setText("12331");
        entryA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView entryB = new TextView(null);
        entryB.setText("12331");
        entryB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return null;
    }

    /**
     * One text view and one formatted date; there is no result and no field changes.
     */
    void buildDummyLabel() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
    }

    /**
     * Five formatters and five text views, interleaved; nothing is returned.
     */
    static void showDummyLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
    }

    /**
     * Five text views and four formatted dates, all local to the call.
     */
    public static void showDummyViews() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        TextView titleE = new TextView(null);
        titleE.setText("12331");
        titleE.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Styles one text view, then returns 0xffffffff, which is -1 as an int.
     */
    private int computeDummyIndex() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        return 0xffffffff;
    }

    /**
     * Seven formatters and four text views are built and dropped; the result is -1.
     */
    int computeDummyTotal() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
        return 0xffffffff;
    }

    /**
     * Four text views and two formatted dates; returns -1 no matter what.
     */
    private int computeDummyCount() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        return 0xffffffff;
    }

    /**
     * One text view and one formatted date; returns 0.
     */
    public static int computeDummyZero() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return 0x00000000;
    }

    /**
     * Five formatters and three text views; the returned value is always 0.
     */
    private static int computeDummySum() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return 0x00000000;
    }

    /**
     * One text view and one formatted date; returns -1, written as 0xffffffff.
     */
    private int computeDummyStatus() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        return 0xffffffff;
    }

    /**
     * Four text views and two formatters; the result is -1.
     */
    public int computeDummyOne() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        return 0xffffffff;
    }

    /**
     * Four text views and four formatters, alternated; every call returns -1.
     */
    int computeDummyTwo() {
        TextView titleA = new TextView(null);
        titleA.setText("12331");
        titleA.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView titleB = new TextView(null);
        titleB.setText("12331");
        titleB.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView titleC = new TextView(null);
        titleC.setText("12331");
        titleC.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView titleD = new TextView(null);
        titleD.setText("12331");
        titleD.setTextColor(android.graphics.Color.WHITE);
        return 0xffffffff;
    }
}
