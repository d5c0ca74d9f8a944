/*
 * Hosts the first-run data entry screen by placing a Data_Entry_Fragment in the fragment
 * container. startMainActivity ends that flow: it marks the intro as finished, stores the default
 * water need and opens MainActivity.
 */
package com.dorneto.water.reminder.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.fragment.Data_Entry_Fragment;
import com.dorneto.water.reminder.utils.DW_Constants;

public class Data_Entry_Activity extends AppCompatActivity {

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_data_entry);

        // Sets the shared preference singleton that startMainActivity writes through, so it must
        // run before that method is called.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        final Data_Entry_Fragment data_entry_fragment = new Data_Entry_Fragment();
        // The "Data_Entry_Fragment" tag lets the fragment be found later by tag.
        fragmentTransaction.replace(R.id.fragment_container, data_entry_fragment, "Data_Entry_Fragment");
        fragmentTransaction.commit();
    }

    public void startMainActivity() {
        SharedPreferenceUtils.sharedPreferenceUtils.putBoolean("Key_Intro_Finish", true);
        SharedPreferenceUtils.sharedPreferenceUtils.putInt("WATER_NEED_VALUE", DW_Constants.WATER_NEED_DEFALUT_VALUE);

        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen, so going back from MainActivity does not return to it.
        finish();
    }
}
