package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission checks of the forms: 0 (PERMISSION_GRANTED) when the app holds the permission. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
