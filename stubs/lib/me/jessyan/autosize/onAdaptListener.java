/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve; written
 * for this app from its caller, not the library's code.
 */
package me.jessyan.autosize;

import android.app.Activity;

/**
 * Called around the adaptation of each activity; target is the object adapted (the activity).
 */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
