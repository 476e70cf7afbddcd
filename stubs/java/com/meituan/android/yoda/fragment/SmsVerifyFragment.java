// Stand-in for the SMS code step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class SmsVerifyFragment extends StandInStepFragment {
    public SmsVerifyFragment() {
        super(R.string.yoda_sms);
    }
}
