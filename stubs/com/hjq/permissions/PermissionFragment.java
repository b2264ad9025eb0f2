/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the headless fragment
 * that asks the system for permissions and receives its answer (see XXPermissions).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x4b1d;

    private OnPermission callback;
    private boolean requested;

    static void request(Activity activity, ArrayList<String> permissions, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean isGranted = i < grantResults.length
                    ? grantResults[i] == PackageManager.PERMISSION_GRANTED
                    : XXPermissions.isGranted(activity, permissions[i]);
            (isGranted ? granted : denied).add(permissions[i]);
        }
        boolean quick = false;
        for (String permission : denied) {
            if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                quick = true;
            }
        }
        OnPermission onPermission = callback;
        callback = null;
        if (activity != null) {
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (onPermission == null) {
            return;
        }
        if (denied.isEmpty()) {
            onPermission.hasPermission(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            onPermission.hasPermission(granted, false);
        }
        onPermission.noPermission(denied, quick);
    }
}
