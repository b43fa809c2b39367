package com.talmeza.sentencemaster.sm.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

public class DrawableUtils {
    /**
     * shape is a GradientDrawable shape (0 rectangle, 1 oval). The fill is the colour resources in
     * colorResIds, or solidColor when there are none. strokeColor may be a colour or a colour
     * resource id; strokeWidth is in dp.
     */
    public static Drawable createGradientDrawable(Context context, int shape, int solidColor, int[] colorResIds, GradientDrawable.Orientation orientation, float radius, int strokeColor, int strokeWidth) {
        int[] colors = null;
        if (colorResIds != null) {
            colors = new int[colorResIds.length];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = ContextCompat.getColor(context, colorResIds[i]);
            }
        }
        return create(shape, solidColor, colors, orientation, radius, resolveColor(context, strokeColor), MultiDevicesHelper.dpToPx(context, strokeWidth));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1), Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * An oval of the colour, with a stroke of strokeWidth px in strokeColor.
     */
    public static Drawable createColorCircleDrawable(int color, Object unused1, Object unused2, int strokeWidth, int strokeColor) {
        return create(GradientDrawable.OVAL, color, null, null, 0, strokeColor, strokeWidth);
    }

    /**
     * A rectangle filled with the colours (top to bottom), or with color when colors is null.
     */
    public static Drawable createColorRectDrawable(int color, int[] colors, Object unused, int radius, int strokeColor, int strokeWidth) {
        return create(GradientDrawable.RECTANGLE, color, colors, GradientDrawable.Orientation.TOP_BOTTOM, radius, strokeColor, strokeWidth);
    }

    /**
     * The image at path inside the app's expansion file (main.VERSION.PACKAGE.obb in the obb
     * folder). May return null (no expansion file, or no such entry).
     */
    public static Drawable createMediaFromExpansionFile(Context context, String path, boolean unused) {
        String file = MediaPlayerUtils.extractFromExpansionFile(context, path);
        return file == null ? null : Drawable.createFromPath(file);
    }

    private static Drawable create(int shape, int solidColor, int[] colors, GradientDrawable.Orientation orientation, float radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (colors != null && colors.length > 1) {
            drawable.setColors(colors);
            if (orientation != null) drawable.setOrientation(orientation);
        } else {
            drawable.setColor(colors != null && colors.length == 1 ? colors[0] : solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * App colour resource ids start with 0x7f; any other value is taken as a colour.
     */
    private static int resolveColor(Context context, int colorOrRes) {
        return (colorOrRes >>> 24) == 0x7f ? ContextCompat.getColor(context, colorOrRes) : colorOrRes;
    }
}
