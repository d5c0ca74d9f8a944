/*
 * Picks the first screen on each launch from the intro flag in preferences. It then calls
 * finish(), so this activity does not stay on the back stack.
 */
package com.dorneto.water.reminder.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;

/**
 * The launcher: onboarding until the intro is finished, then the main screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh install has no flag. The false default sends it to Data_Entry_Activity.
        boolean introFinished = SharedPreferenceUtils.getInstance(this).getBoolean("Key_Intro_Finish", false);
        startActivity(new Intent(this, introFinished ? MainActivity.class : Data_Entry_Activity.class));
        finish();
    }
}
