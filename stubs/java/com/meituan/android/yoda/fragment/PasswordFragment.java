// Stand-in for the password step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class PasswordFragment extends StandInStepFragment {
    public PasswordFragment() {
        super(R.string.yoda_password);
    }
}
