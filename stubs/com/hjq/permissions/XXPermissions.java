package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the XXPermissions library: checks the permissions with the system, and asks for
 * them through the activity's ActivityResultRegistry when some are missing. The activity must be
 * an androidx ComponentActivity.
 */
public class XXPermissions {
    private static int requestCount;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Answers at once when all are held; else after the system's reply: onGranted(all, true), or
     * onDenied(denied ones, never) where never means no denied one may show a rationale.
     */
    public void request(OnPermissionCallback callback) {
        boolean allHeld = true;
        for (String p : permissions) {
            allHeld &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (allHeld) {
            callback.onGranted(permissions, true);
            return;
        }
        launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.unregister();
                    List<String> denied = new ArrayList<>();
                    boolean never = true;
                    for (String p : permissions) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            denied.add(p);
                            never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        }
                    }
                    if (denied.isEmpty()) {
                        callback.onGranted(permissions, true);
                    } else {
                        callback.onDenied(denied, never);
                    }
                });
        launcher.launch(permissions.toArray(new String[0]));
    }
}
