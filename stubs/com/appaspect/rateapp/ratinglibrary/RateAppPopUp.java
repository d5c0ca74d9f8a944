// A small working stand-in for the rate-app pop-up library, which is not served here.
package com.appaspect.rateapp.ratinglibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A dialog asking for a star rating, with Rate, Later and No thanks. It shows from the n-th
 * showAfter(n) call on; the listeners are read when a button is pressed, so they may be set after.
 */
public class RateAppPopUp {
    private final Activity activity;
    private String title = "";
    private int headerBackgroundColor = 0xFF3F51B5;
    private int headerTextColor = 0xFFFFFFFF;
    private int theme;
    private int ratingRestriction;
    private RateAppListener rateAppListener;
    private LaterListener laterListener;
    private NoThanksListener noThanksListener;

    /** The second argument is not used by this stand-in. */
    public RateAppPopUp(Activity activity, String unused) {
        this.activity = activity;
    }

    public RateAppPopUp setTitle(String title) {
        this.title = title;
        return this;
    }

    public RateAppPopUp setHeader_Background_Color(int color) {
        headerBackgroundColor = color;
        return this;
    }

    public RateAppPopUp setHeader_Text_Color(int color) {
        headerTextColor = color;
        return this;
    }

    /** Kept only: the dialog is built in code. */
    public RateAppPopUp setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    /** Ratings at or above this open the store page on Rate. */
    public RateAppPopUp setRatingRestriction(int stars) {
        ratingRestriction = stars;
        return this;
    }

    public void setRateAppListener(RateAppListener listener) {
        rateAppListener = listener;
    }

    public void setLaterListener(LaterListener listener) {
        laterListener = listener;
    }

    public void setNoThanksListener(NoThanksListener listener) {
        noThanksListener = listener;
    }

    /** Counts this call in the preferences and shows the dialog once the count reaches calls. */
    public void showAfter(int calls) {
        SharedPreferences prefs = activity.getSharedPreferences("rate_app_pop_up", Activity.MODE_PRIVATE);
        int count = prefs.getInt("show_calls", 0) + 1;
        prefs.edit().putInt("show_calls", count).apply();
        if (count >= calls) {
            show();
        }
    }

    private void show() {
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(activity);
        header.setText(title);
        header.setTextSize(20);
        header.setTextColor(headerTextColor);
        header.setBackgroundColor(headerBackgroundColor);
        header.setGravity(Gravity.CENTER);
        header.setPadding(pad, pad, pad, pad);
        root.addView(header);

        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        barParams.gravity = Gravity.CENTER_HORIZONTAL;
        barParams.setMargins(0, pad, 0, pad);
        root.addView(ratingBar, barParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.CENTER);
        root.addView(buttons);
        Button rate = addButton(buttons, "Rate");
        Button later = addButton(buttons, "Later");
        Button noThanks = addButton(buttons, "No thanks");

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).create();
        rate.setOnClickListener(v -> {
            if (ratingBar.getRating() >= ratingRestriction) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            }
            dialog.dismiss();
            if (rateAppListener != null) {
                rateAppListener.onRateApp();
            }
        });
        later.setOnClickListener(v -> {
            dialog.dismiss();
            if (laterListener != null) {
                laterListener.onLater();
            }
        });
        noThanks.setOnClickListener(v -> {
            dialog.dismiss();
            if (noThanksListener != null) {
                noThanksListener.onNoThanks();
            }
        });
        dialog.show();
    }

    private Button addButton(LinearLayout row, String text) {
        Button button = new Button(activity);
        button.setText(text);
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }
}
