// Stand-in for the face (liveness) step of the identity verification service (not to be had here); see
// StandInStepFragment.
package com.meituan.android.yoda.fragment;

import com.meituan.android.bus.tonghua.R;

public class FaceVerifyFragment extends StandInStepFragment {
    public FaceVerifyFragment() {
        super(R.string.yoda_face);
    }
}
