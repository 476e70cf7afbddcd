/*
 * A verification step is either placed into an activity's container by confirm or built as a
 * fragment by instance. Each has one form with and one without the previous step's request code.
 * The step's result reaches the callback as an Integer together with its request code.
 */
package com.meituan.android.yoda.action;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;

/**
 * One verification step: confirm shows it in an activity's container, instance builds its fragment.
 */
public interface IConfirm {
    void confirm(int requestType, String requestCode, FragmentActivity activity, int container,
                 IFragmentSwitchListener listener, IEventParamCallback<Integer> callback);

    void confirm(int requestType, String preRequestCode, String requestCode, FragmentActivity activity,
                 int container, IFragmentSwitchListener listener, IEventParamCallback<Integer> callback);

    /**
     * The name the step is known by in the fragment manager.
     */
    String getTag();

    Fragment instance(String requestCode, IFragmentSwitchListener listener,
                      IEventParamCallback<Integer> callback);

    Fragment instance(String preRequestCode, String requestCode, IFragmentSwitchListener listener,
                      IEventParamCallback<Integer> callback);
}
