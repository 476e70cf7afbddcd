// Stand-in for the bank card step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class CardVerifyFragment extends StandInStepFragment {
    public CardVerifyFragment() {
        super(R.string.yoda_card);
    }
}
