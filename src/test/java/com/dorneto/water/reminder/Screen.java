package com.dorneto.water.reminder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.utils.DW_Constants;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: a fresh install's static state, and what a screen shows. */
public final class Screen {

    private Screen() {
    }

    /**
     * The app keeps its preferences and database in static fields; a fresh install has neither.
     * An installed app is signed, and MainActivity logs its signature's digest at start.
     */
    public static void freshInstall() {
        SharedPreferenceUtils.sharedPreferenceUtils = null;
        DW_Constants.dw_dbAdapter = null;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("00")};
    }

    /** The title and the visible texts of the activity's window, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("title: ").append(activity.getTitle()).append('\n');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
