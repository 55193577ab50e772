/*
 * Screen helpers: resource flags for phone and tablet, dp-to-pixel conversion, vertical offsets
 * built from the action bar, status bar and resource dimensions, and a device type taken from the
 * smallest-width flag, aspect ratio and orientation. getActionBarHeight and getStatusBarHeight
 * feed each offset method, and getAspectRatio feeds getDeviceType.
 */
package de.jallalio.app.android.clean.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.IntDef;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import de.jallalio.app.android.R;

public class UIUtils {

    @IntDef({PHONE, TABLET_NORMAL, TABLET_NORMAL_LAND, TABLET_WIDE, TABLET_WIDE_LAND})
    public @interface DeviceType {
    }

    /**
     * Distinct values listed in DeviceType, and getDeviceType returns one of them.
     */
    public static final int PHONE = 1;
    public static final int TABLET_NORMAL = 2;
    public static final int TABLET_NORMAL_LAND = 3;
    public static final int TABLET_WIDE = 4;
    public static final int TABLET_WIDE_LAND = 5;

    /**
     * Aspect ratio from which a tablet counts as wide.
     */
    private static final float TRESHHOLD_RATIO_WIDE = 1.6f;

    /**
     * @return true if it's a phone.
     * @deprecated Instead use {@link UIUtils#isSmallerTablet(android.content.Context)}.
     */
    @Deprecated
    public static boolean isPhone(Context context) {
        // True when the is_sw600dp boolean resource is false, the same flag getDeviceType uses to
        // pick tablets.
        return !context.getResources().getBoolean(R.bool.is_sw600dp);
    }

    /**
     * @param context the Context
     * @return true if the device counts as a smaller tablet
     */
    public static boolean isSmallerTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_smaller_tablet);
    }

    public static float dpToPixels(Context context, float dp) {
        // Scales by display density, so 16 dp at density 2.0 gives 32 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;
    }

    public static int dpToPixelsInt(Context context, float dp) {
        // Rounds half up, so 3 dp at density 1.5 is 4.5 px and becomes 5.
        return Math.round(dpToPixels(context, dp));
    }

    public static int getLoadingSpinnerVerticalOffset(Context context) {
        Resources res = context.getResources();
        int actionBarHeight = getActionBarHeight(context);
        int statusBarHeight = getStatusBarHeight(res);
        int verticalMargin = res.getDimensionPixelSize(R.dimen.c1a_label_container_top_margin);
        int spinnerHeight = res.getDimensionPixelSize(R.dimen.c1a_label_height);
        // Sum of action bar, status bar, label top margin and label height;
        // getLabelContainerVerticalOffset is the same sum without the label height.
        return actionBarHeight + statusBarHeight + verticalMargin + spinnerHeight;
    }

    public static int getLabelContainerVerticalOffset(Context context) {
        Resources res = context.getResources();
        int actionBarHeight = getActionBarHeight(context);
        int statusBarHeight = getStatusBarHeight(res);
        int verticalMargin = res.getDimensionPixelSize(R.dimen.c1a_label_container_top_margin);
        return actionBarHeight + statusBarHeight + verticalMargin;
    }

    /*
    * Get the ActionBar height from styles.
    */
    private static int getActionBarHeight(Context context) {
        // Reads one attribute, so its value sits at index 0, and 0 is the default when the theme
        // lacks it.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{
                R.attr.actionBarSize
        });

        int actionBarHeight = a.getDimensionPixelSize(0, 0);
        // recycle returns the TypedArray for reuse and must come after the read.
        a.recycle();

        return actionBarHeight;
    }

    /*
     * Translucent StatusBar => status bar height otherwise no height added
     */
    private static int getStatusBarHeight(Resources res) {
        int statusBarHeight = 0;
        // Below KitKat the status bar adds nothing; from KitKat on, the status_bar_height
        // dimension resource is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = res.getDimensionPixelSize(R.dimen.status_bar_height);
        }
        return statusBarHeight;
    }

    public static int getContentContainerVerticalOffset(Context context) {
        Resources res = context.getResources();
        int actionBarHeight = getActionBarHeight(context);
        int topDividerHeight = res.getDimensionPixelSize(R.dimen.very_first_module_top_divider_space);
        int statusBarHeight = getStatusBarHeight(res);
        return actionBarHeight + topDividerHeight + statusBarHeight;
    }

    /**
     * Returns the greater side divided by the lower side, so the returned ratio is never below 1.
     */
    private static float getAspectRatio(Context context) {
        float aspectRatio;
        // The cast below needs an Activity context, since any other Context throws
        // ClassCastException, and getDeviceType inherits that requirement.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;

        if (width > height) {
            aspectRatio = width / (float) height;
        } else {
            // Portrait 1200x1920 gives 1.6, the same as landscape 1920x1200.
            aspectRatio = height / (float) width;
        }

        return aspectRatio;
    }

    public static int getDimensionPixelOffset(Resources res, int dimensionId) {
        return res.getDimensionPixelOffset(dimensionId);
    }

    /**
     * @return the {@link DeviceType} derived from screen width, aspect ratio and orientation
     */
    @DeviceType
    public static int getDeviceType(Context context) {
        final boolean is_sw600dp = context.getResources().getBoolean(R.bool.is_sw600dp);

        // Computed before the branch, so phones also need an Activity context. A ratio of exactly
        // 1.6 counts as wide, while 2048x1536 gives about 1.33 and is normal.
        boolean isWide = getAspectRatio(context) >= TRESHHOLD_RATIO_WIDE;
        final int orientation = context.getResources().getConfiguration().orientation;

        if (is_sw600dp) { // Tablets
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    return isWide ? TABLET_WIDE_LAND : TABLET_NORMAL_LAND;
                case Configuration.ORIENTATION_PORTRAIT:
                    return isWide ? TABLET_WIDE : TABLET_NORMAL;
                // Orientations other than landscape or portrait fall back to TABLET_NORMAL
                // regardless of isWide.
                default:
                    return TABLET_NORMAL;
            }
        } else { // Phones
            // Landscape is not distinguished for phones
            return PHONE;
        }
    }
}
