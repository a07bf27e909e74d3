/*
 * Shows a short toast from either a plain string or a string resource id; Toast.makeText resolves
 * the id against the activity.
 */
package de.branemex.scoutrx2.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts shown over an activity.
 */
public class Toaster {

    public static void showShort(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Activity activity, @StringRes int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
