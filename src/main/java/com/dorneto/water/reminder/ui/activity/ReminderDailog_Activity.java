/*
 * Shows the reminder alert screen. It plays the chosen sound each time the screen comes to the
 * foreground, shows a native ad unless ads have been removed, and asks for the draw-over-apps
 * permission from Android 10 on. The REMIDER_SOUND_POS preference picks the sound: 0 means the
 * system default notification sound, and any other value indexes
 * DW_Constants.reminder_sounds_list. The drink button opens MainActivity and closes this screen.
 * The later and close buttons end the whole task.
 */
package com.dorneto.water.reminder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.DW_Constants;

public class ReminderDailog_Activity extends Activity implements View.OnClickListener {

    public LinearLayout ll_native_ads_main;
    public LinearLayout medium_rectangle_view;
    private boolean Ad_Remove_Flag;
    private MediaPlayer mediaPlayer;
    private Button drinkWaterBTN, drinkWaterLaterBTN;
    private ImageView imgClose;
    private View divider;
    /**
     * Read in onCreate and used in onResume to choose which sound plays.
     */
    private int reminderSounds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reminder_alert_dailog);

        // The static preferences holder is set here too, so the reads below do not depend on
        // MainActivity having run first.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(ReminderDailog_Activity.this);

        drinkWaterBTN = findViewById(R.id.drinkWaterBTN);
        drinkWaterLaterBTN = findViewById(R.id.drinkWaterLaterBTN);
        imgClose = findViewById(R.id.imgClose);
        medium_rectangle_view = findViewById(R.id.medium_rectangle_view);
        divider = findViewById(R.id.divider);

        reminderSounds = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMIDER_SOUND_POS", 0);
        drinkWaterBTN.setOnClickListener(this);
        drinkWaterLaterBTN.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);

        if (!Ad_Remove_Flag) {
            AppAdmob.Companion.populateNativeAdFullView(this, this, medium_rectangle_view, R.layout.native_ad_unified_custom);
        }

        RequestPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Each resume creates a new player and replaces the field. For example, a stored value
            // of 2 plays reminder_sounds_list[2]. An out-of-range index or a failed create is
            // caught below, and the screen shows without sound.
            if (reminderSounds == 0) {
                mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            }else {
                playReminderSounds(DW_Constants.reminder_sounds_list[reminderSounds]);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playReminderSounds(int soundResId) {
        mediaPlayer = MediaPlayer.create(this, soundResId);
        mediaPlayer.start();

        // Releases the player when the sound ends, as the default-sound path in onResume does.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.drinkWaterLaterBTN) {
            try {
                // finishAndRemoveTask closes this screen and also removes its task from the recent
                // apps list.
                finishAndRemoveTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (id == R.id.drinkWaterBTN) {
            // Only this activity finishes, so MainActivity opens in its place.
            startActivity(new Intent(ReminderDailog_Activity.this, MainActivity.class));

            finish();
        }else if (id == R.id.imgClose) {
            try {
                finishAndRemoveTask();
                // The null check covers a player that was never created. Any exception from
                // stopping is caught and printed.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void RequestPermission() {
        // From Android 10 on, without the overlay grant, this opens the system settings page for
        // this package with request code 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Settings.canDrawOverlays(this)) {
                Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(i, 10);
            }
        }
    }
}
