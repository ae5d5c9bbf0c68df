/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve; written
 * for this app from its caller, not the library's code.
 * It reads the design size from the <application> meta-data design_width_in_dp and
 * design_height_in_dp, and on each activity created sets the density so that the design width
 * (or height, when AutoSizeConfig.setBaseOnWidth(false)) fills the screen.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSize {
    private static boolean initialized;
    private static int designWidthInDp;
    private static int designHeightInDp;
    /** The system's own density and font scale, read before any adaptation. */
    private static float systemDensity;
    private static float systemScaledDensity;

    /**
     * Registers the adaptation for every activity of this process; later calls do nothing.
     */
    public static synchronized void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application application = (Application) context.getApplicationContext();
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        systemDensity = metrics.density;
        systemScaledDensity = metrics.scaledDensity;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp");
                designHeightInDp = info.metaData.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            // The stub does nothing when an activity starts, so the density is set only in
            // onActivityCreated. AndroidAutoSize also applies its adaptation again in
            // onActivityStarted.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        int designSize = baseOnWidth ? designWidthInDp : designHeightInDp;
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (designSize > 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int screenSize = baseOnWidth ? metrics.widthPixels : metrics.heightPixels;
            float density = (float) screenSize / designSize;
            float scaledDensity = density * (systemScaledDensity / systemDensity);
            int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            setDensity(metrics, density, scaledDensity, densityDpi);
            setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
