package com.meituan.android.yoda.fragment;

import android.support.v4.app.Fragment;

import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;

/**
 * Fragment of one verification step. FragmentAction sets the arguments ("request_code",
 * "pre_request_code"), the listener and the callback that receives the step's result.
 */
public class ActionTarget extends Fragment {
    public IFragmentSwitchListener listener;
    public IEventParamCallback<Integer> callback;
}
