/*
 * Tests PageParams and IntentUtils, which together turn a web page request into settings: flags
 * read from a Bundle, the page URL with the stored city and type appended, and a Bundle built from
 * an Intent's query and extras.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.meituan.android.bus.external.web.utils.IntentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageParamsTest {

    @Test
    public void flagsComeAsTextOrBooleans() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bus.example/a");
        // Flags may be the strings "1" or "true" or real booleans, and "0" reads as false.
        bundle.putString("notitlebar", "1");
        bundle.putBoolean("onErrorNoTitleBar", true);
        bundle.putString("translucent", "true");
        bundle.putString("transparent", "0");
        bundle.putString("titlebarstyle", "titletranslucent");
        PageParams params = new PageParams(bundle);

        assertEquals("https://bus.example/a", params.getUrl());
        assertTrue(params.isNoTitleBar());
        assertTrue(params.isOnErrorNoTitleBar());
        assertTrue(params.isTranslucentStatusBar());
        assertFalse(params.notTranslucent());
        assertFalse(params.isTransparentWeb());
        assertEquals("titletranslucent", params.getTitleBarStyle());
        // With nothing set the title bar is shown and notTranslucent is true.
        assertFalse(new PageParams(new Bundle()).isNoTitleBar());
        assertTrue(new PageParams(new Bundle()).notTranslucent());
    }

    @Test
    public void wrappedUrlGetsTheStoredCityUnlessItHasOne() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bus.example/a?x=1");
        // With web_info cleared nothing is appended. Once ci=164 and type=bus_tonghua are stored
        // they are joined with '&' because the URL already has a query, and a URL that already
        // carries ci keeps its own and gets only type.
        context.getSharedPreferences("web_info", 0).edit().clear().commit();
        assertEquals("https://bus.example/a?x=1", new PageParams(bundle).wrapUrl(context));

        context.getSharedPreferences("web_info", 0).edit().putString("ci", "164").putString("type", "bus_tonghua").commit();
        assertEquals("https://bus.example/a?x=1&ci=164&type=bus_tonghua", new PageParams(bundle).wrapUrl(context));
        bundle.putString("url", "https://bus.example/a?ci=1");
        assertEquals("https://bus.example/a?ci=1&type=bus_tonghua", new PageParams(bundle).wrapUrl(context));
    }

    @Test
    public void intentBecomesABundleOfQueryAndExtras() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bus://web?url=https%3A%2F%2Fbus.example&notitlebar=1"))
                .putExtra("notitlebar", "0");
        Bundle bundle = IntentUtils.toBundle(intent);
        assertEquals("https://bus.example", bundle.getString("url"));
        assertEquals("0", bundle.getString("notitlebar"));
        assertNull(IntentUtils.toBundle(new Intent()));
    }
}
