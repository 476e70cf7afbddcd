// Stand-in for the identity (ID card) step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class IdentityVerifyFragment extends StandInStepFragment {
    public IdentityVerifyFragment() {
        super(R.string.yoda_identity);
    }
}
