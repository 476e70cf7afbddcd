// Stand-in for the payment result step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class PayResultFragment extends StandInStepFragment {
    public PayResultFragment() {
        super(R.string.yoda_pay_result);
    }
}
