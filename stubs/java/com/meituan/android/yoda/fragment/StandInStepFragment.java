// Stand-in for the screens of the identity verification service (not to be had here): a step shows
// its name with a pass and a cancel button and reports Activity.RESULT_OK or RESULT_CANCELED for
// its request code through the callback.
package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.tonghua.R;

public abstract class StandInStepFragment extends ActionTarget {
    private final int title;

    protected StandInStepFragment(int title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yoda_step, container, false);
        ((TextView) view.findViewById(R.id.yoda_step_title)).setText(title);
        view.findViewById(R.id.yoda_step_pass).setOnClickListener(v -> finish(Activity.RESULT_OK));
        view.findViewById(R.id.yoda_step_cancel).setOnClickListener(v -> finish(Activity.RESULT_CANCELED));
        return view;
    }

    private void finish(int result) {
        String requestCode = getArguments() == null ? null : getArguments().getString("request_code");
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback != null) {
            callback.onEvent(requestCode, result);
        }
    }
}
