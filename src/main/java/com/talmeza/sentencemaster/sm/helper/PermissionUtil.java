package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;

public class PermissionUtil {
    public static boolean checkPermission(Context context, String permission) {
        // TODO(fill)
        return false;
    }
}
