// Stand-in for the picture captcha step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class CaptchaFragment extends StandInStepFragment {
    public CaptchaFragment() {
        super(R.string.yoda_captcha);
    }
}
