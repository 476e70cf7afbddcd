package com.meituan.android.yoda.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.meituan.android.yoda.interfaces.ICreator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows verification steps over an activity's container and removes them again on recycle.
 */
public final class FragmentManager {
    private static final FragmentManager INSTANCE = new FragmentManager();

    private WeakReference<FragmentActivity> host;
    private final List<String> tags = new ArrayList<>();

    private FragmentManager() {
    }

    public static FragmentManager singleInstance() {
        return INSTANCE;
    }

    /**
     * Adds the creator's fragment to the container under the creator's tag. A step already shown
     * under that tag is replaced; other fragments of the container stay below it.
     */
    public void show(FragmentActivity activity, int container, ICreator<?> creator) {
        String tag = creator.getTag();
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment old = manager.findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
        transaction.add(container, (Fragment) creator.getTarget(), tag).commitAllowingStateLoss();
        if (host == null || host.get() != activity) {
            host = new WeakReference<>(activity);
            tags.clear();
        }
        if (!tags.contains(tag)) {
            tags.add(tag);
        }
    }

    /**
     * Removes the steps shown in the last activity and forgets it.
     */
    public void recycle() {
        FragmentActivity activity = host == null ? null : host.get();
        if (activity != null && !activity.isFinishing()) {
            android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (String tag : tags) {
                Fragment fragment = manager.findFragmentByTag(tag);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        tags.clear();
        host = null;
    }
}
