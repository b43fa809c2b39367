/*
 * Shows a toast whose short or long duration is chosen by a flag. The second overload only
 * reorders the arguments.
 */
package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void toast(Context context, String message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void toast(String message, boolean isLong, Context context) {
        toast(context, message, isLong);
    }
}
