package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    public static Drawable createGradientDrawable(Context context, int shape, int solidColor, int[] colorResIds, GradientDrawable.Orientation orientation, float radius, int strokeColor, int strokeWidth) {
        // TODO(fill)
        return null;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // TODO(fill)
        return null;
    }

    public static Drawable createColorCircleDrawable(int color, Object unused1, Object unused2, int value1, int value2) {
        // TODO(fill)
        return null;
    }

    public static Drawable createColorRectDrawable(int colorOrRes, int[] colors, Object unused, int value1, int value2, int value3) {
        // TODO(fill)
        return null;
    }

    /**
     * May return null (no expansion file, or no such entry).
     */
    public static Drawable createMediaFromExpansionFile(Context context, String path, boolean value) {
        String file = MediaPlayerUtils.extractFromExpansionFile(context, path);
        return file == null ? null : Drawable.createFromPath(file);
    }
}
