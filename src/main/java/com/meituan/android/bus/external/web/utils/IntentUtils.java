package com.meituan.android.bus.external.web.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Turns the Intent that opens a page into the Bundle its host reads.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The query parameters of the Intent's data url (e.g. a link ...?url=...&notitlebar=1) and
     * then its extras, which win over the query. Null when the Intent carries neither.
     */
    public static Bundle toBundle(Intent intent) {
        Uri data = intent.getData();
        Bundle extras = intent.getExtras();
        if ((data == null || !data.isHierarchical()) && extras == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        if (data != null && data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                bundle.putString(name, data.getQueryParameter(name));
            }
        }
        if (extras != null) {
            bundle.putAll(extras);
        }
        return bundle;
    }
}
