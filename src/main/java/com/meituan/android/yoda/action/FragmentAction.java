/*
 * Wraps an ICreator and an optional Bundle so a verification fragment can be created and shown on
 * demand. Each confirm passes FragmentManager an ICreator that forwards type and tag to the
 * wrapped creator and builds the fragment in getTarget by calling instance, so no fragment exists
 * until that target is requested. instance fills in request codes, the switch listener and the
 * callback before returning the fragment.
 */
package com.meituan.android.yoda.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.fragment.ActionTarget;
import com.meituan.android.yoda.interfaces.ICreator;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.util.FragmentManager;

class FragmentAction implements IConfirm {
    /**
     * Supplies type, tag and fresh ActionTarget instances; it is not reassigned after
     * construction.
     */
    private ICreator<ActionTarget> creator;
    /**
     * Template arguments, possibly null; instance copies them for each fragment and never writes
     * into this Bundle.
     */
    private Bundle args;

    FragmentAction(@NonNull ICreator<ActionTarget> creator) {
        this(creator, null);
    }

    FragmentAction(@NonNull ICreator<ActionTarget> creator, @Nullable Bundle args) {
        this.creator = creator;
        this.args = args;
    }

    @Override
    public void confirm(final int requestType, final String requestCode,
                        FragmentActivity activity, int container, final IFragmentSwitchListener listener,
                        final IEventParamCallback<Integer> callback) {
        // requestCode, listener and callback are captured as finals and only read when
        // FragmentManager asks for the target.
        FragmentManager.singleInstance().show(activity, container, new ICreator() {
            @Override
            public int getType() {
                return creator.getType();
            }

            @Override
            public String getTag() {
                return creator.getTag();
            }

            @Override
            public Object getTarget() {
                return createFragment();
            }

            public Fragment createFragment() {
                return FragmentAction.this.instance(requestCode, listener, callback);
            }
        });
    }

    @Override
    public void confirm(final int requestType, final String preRequestCode,
                        final String requestCode, FragmentActivity activity, int container,
                        final IFragmentSwitchListener listener, final IEventParamCallback<Integer> callback) {
        // Same as the other confirm, but the created fragment also receives preRequestCode.
        FragmentManager.singleInstance().show(activity, container, new ICreator() {
            @Override
            public int getType() {
                return creator.getType();
            }

            @Override
            public String getTag() {
                return creator.getTag();
            }

            @Override
            public Object getTarget() {
                return createFragment();
            }

            public Fragment createFragment() {
                return FragmentAction.this.instance(preRequestCode, requestCode, listener, callback);
            }
        });
    }

    @Override
    public String getTag() {
        return creator.getTag();
    }

    @Override
    public Fragment instance(String requestCode, IFragmentSwitchListener listener,
                             IEventParamCallback<Integer> callback) {
        // Takes a target from the creator; the creators built by ActionFactory return a new
        // fragment on each call.
        ActionTarget target = creator.getTarget();
        // Each fragment gets its own copy of the arguments, so codes written for one fragment
        // do not reach another.
        Bundle bundle = args == null ? new Bundle() : new Bundle(args);
        // Written after the copy, so a "request_code" key present in args is overwritten by this
        // value.
        bundle.putString("request_code", requestCode);
        target.setArguments(bundle);
        // Listener and callback are set directly on the fragment's fields, not put in the Bundle.
        target.listener = listener;
        target.callback = callback;
        return target;
    }

    @Override
    public Fragment instance(String preRequestCode, String requestCode,
                             IFragmentSwitchListener listener, IEventParamCallback<Integer> callback) {
        ActionTarget target = creator.getTarget();
        Bundle bundle = args == null ? new Bundle() : new Bundle(args);
        bundle.putString("request_code", requestCode);
        // Both codes are stored under separate keys; a null preRequestCode is still put, as a null
        // value.
        bundle.putString("pre_request_code", preRequestCode);
        target.setArguments(bundle);
        target.listener = listener;
        target.callback = callback;
        return target;
    }
}
