/*
 * Holds at most one request and its callback at a time. requestPermissions asks the system at once
 * when the fragment is attached, and otherwise saves the list for onCreate. The system's answer is
 * turned into PermissionInfo entries for that callback, which is then forgotten.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The headless fragment PermissionApply adds to ask the system for permissions and hand the
 * answer to the caller's callback. A request made before the fragment is attached waits until
 * onCreate.
 */
public class PermissionFragment extends Fragment {

    private List<String> pendingPermissions;
    private PermissionCallBack callback;

    public void requestPermissions(List<String> permissions, PermissionCallBack callback) {
        // A new request replaces any earlier callback still waiting, and that earlier callback
        // then never gets an answer.
        this.callback = callback;
        if (isAdded()) {
            requestPermissions(permissions.toArray(new String[0]), PermissionApply.REQ_CODE);
        } else {
            pendingPermissions = permissions;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fires the request saved while detached, then clears it so that a later onCreate does not
        // ask again.
        if (pendingPermissions != null) {
            requestPermissions(pendingPermissions.toArray(new String[0]), PermissionApply.REQ_CODE);
            pendingPermissions = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PermissionApply.REQ_CODE || callback == null) {
            return;
        }
        List<PermissionInfo> result = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new PermissionInfo(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
        }
        // The callback is cleared before it runs. A repeated result is then ignored, and a
        // callback that starts a new request keeps the callback it just set.
        PermissionCallBack current = callback;
        callback = null;
        current.onRequestPermissionsResult(result);
    }
}
