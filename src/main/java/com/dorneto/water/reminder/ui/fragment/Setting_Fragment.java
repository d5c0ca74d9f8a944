/*
 * Shows the app's settings screen and lets the user edit each stored reminder setting in place. On
 * every resume it reads the saved values from the SharedPreferenceUtils singleton into fields and
 * shows them as row labels. A tap on a row either starts the reminder-sound activity or opens a
 * single-choice list, a number-picker dialog or a 24-hour time picker. Confirming a dialog writes
 * the new value back to preferences and updates the label at once, and the wake-up and interval
 * editors also call DW_Constants.setAlarm. The number-picker dialogs share the `dialog` field so
 * their OK and Cancel handlers can close the dialog that is currently open.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valrato.water.reminder.tracker.R;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.ui.activity.Reminder_Sounds_Activity;
import com.dorneto.water.reminder.utils.AppAdmob;
import com.dorneto.water.reminder.utils.DW_Constants;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * Serves as the single click listener for every settings row, so onClick tells the rows apart by
 * view id.
 */
public class Setting_Fragment extends Fragment implements View.OnClickListener {

    /**
     * Fetched again on each onResume so the title is set on whatever action bar the host activity
     * has at that moment.
     */
    public ActionBar mActionBar;
    public LinearLayout medium_rectangle_view;
    private LinearLayout ll_reminder_sound, ll_weight, ll_daily_need_water, ll_alert_types, ll_notifications_sounds, ll_wake_up, ll_sleep, ll_notification_time_interval;
    /**
     * Labels that show each current setting and are rewritten whenever the matching value is
     * loaded or saved.
     */
    private TextView txt_sounds_name, txt_alertType, txt_weight, txt_water_need, txt_wakeUp, txt_sleep, txt_interval;
    /**
     * In-memory copies of stored preferences: reminderSounds is the saved sound position where 0
     * means the default sound, alertTypes is an index 0 to 2 into the alert list, and the other
     * three are the plain values the pickers edit.
     */
    private int reminderSounds, alertTypes, userWeight, dailyWaterNeed, notificationTimeInterval;
    private MediaPlayer mediaPlayer;
    private String selectedSound = "";
    /**
     * Wake and sleep hours come from a 24-hour picker, so they range from 0 to 23, and minutes
     * range from 0 to 59.
     */
    private int wakeUpHours, sleepHours, wakeUpMins, sleepMins;
    /**
     * Zero-padded "HH:mm" texts built from the hour and minute fields.
     */
    private String strWakeUpTime, strSleepTime;
    /**
     * Holds the most recently built number-picker dialog; each picker dialog overwrites it, and
     * its OK and Cancel handlers dismiss whatever it refers to when they are clicked.
     */
    private AlertDialog dialog;
    /**
     * Set from the "Ad_Remove_Count" preference and decides whether the native ad is filled in.
     */
    private boolean Ad_Remove_Flag;

    public Setting_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the singleton in the static field that every preference read and write in this
        // class goes through.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container.
        View rootView = inflater.inflate(R.layout.setting_fragment, container, false);

        ll_reminder_sound = rootView.findViewById(R.id.ll_reminder_sound);
        ll_weight = rootView.findViewById(R.id.ll_weight);
        ll_daily_need_water = rootView.findViewById(R.id.ll_daily_need_water);
        ll_alert_types = rootView.findViewById(R.id.ll_alert_types);
        ll_wake_up = rootView.findViewById(R.id.ll_wake_up);
        ll_sleep = rootView.findViewById(R.id.ll_sleep);
        ll_notification_time_interval = rootView.findViewById(R.id.ll_notification_time_interval);
        txt_sounds_name = rootView.findViewById(R.id.txt_sounds_name);
        txt_weight = rootView.findViewById(R.id.txt_weight);
        txt_water_need = rootView.findViewById(R.id.txt_water_need);
        txt_wakeUp = rootView.findViewById(R.id.txt_wakeUp);
        txt_sleep = rootView.findViewById(R.id.txt_sleep);
        txt_interval = rootView.findViewById(R.id.txt_interval);
        txt_alertType = rootView.findViewById(R.id.txt_alertType);
        medium_rectangle_view = rootView.findViewById(R.id.medium_rectangle_view);

        // All seven rows send their clicks to this fragment's onClick.
        ll_reminder_sound.setOnClickListener(this);
        ll_weight.setOnClickListener(this);
        ll_daily_need_water.setOnClickListener(this);
        ll_alert_types.setOnClickListener(this);
        ll_wake_up.setOnClickListener(this);
        ll_sleep.setOnClickListener(this);
        ll_notification_time_interval.setOnClickListener(this);
        // Assigned again here so this method's preference read has an instance even when it runs
        // on its own.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
        // The default is false, so the ad is shown unless the flag has been saved as true.
        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);
        if (!Ad_Remove_Flag) {
            // Fills medium_rectangle_view with a native ad using the custom unified layout.
            AppAdmob.Companion.populateNativeAdFullView(getActivity(), getActivity(), medium_rectangle_view, R.layout.native_ad_unified_custom);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume because the screen can come back after another screen changed the
        // title.
        mActionBar = getActionBar();
        mActionBar.setTitle(getString(R.string.action_settings));
        // All settings are read again on every resume, so a sound chosen in
        // Reminder_Sounds_Activity shows up when the user returns here.
        selectedSound = SharedPreferenceUtils.sharedPreferenceUtils.getString("REMIDER_SOUND_NAME");
        reminderSounds = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMIDER_SOUND_POS", 0);
        // The default of 2 makes the label read as the alert dialog option when nothing has been
        // saved yet.
        alertTypes = SharedPreferenceUtils.sharedPreferenceUtils.getInt("ALERT_TYPES", 2);
        userWeight = SharedPreferenceUtils.sharedPreferenceUtils.getInt("Weight", 0);
        dailyWaterNeed = SharedPreferenceUtils.sharedPreferenceUtils.getInt("WATER_NEED_VALUE");
        // The default of 1 matches the lowest value the interval picker allows.
        notificationTimeInterval = SharedPreferenceUtils.sharedPreferenceUtils.getInt("REMINDER_NOTIFICATION_TIME_INTERVAL", 1);
        wakeUpHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_hours");
        wakeUpMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_mins");
        sleepHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_hours");
        sleepMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_mins");
        txt_weight.setText(String.valueOf(userWeight));
        txt_water_need.setText(String.valueOf(dailyWaterNeed));
        txt_interval.setText(String.valueOf(notificationTimeInterval));

        // Each part below 10 gets a leading zero. For example, hours 7 and minutes 5 become "07"
        // and "05".
        String strWakeUpHoursTxt, strWakeUpMinsTxt, strSleepHoursTxt, strSleepMinTxt;
        if (wakeUpMins < 10) {
            strWakeUpMinsTxt = "0" + wakeUpMins;
        } else {
            strWakeUpMinsTxt = String.valueOf(wakeUpMins);
        }
        if (wakeUpHours < 10) {
            strWakeUpHoursTxt = "0" + wakeUpHours;
        } else {
            strWakeUpHoursTxt = String.valueOf(wakeUpHours);
        }

        // Continuing the example, the label reads "07:05", while 22 and 30 would give "22:30"
        // without padding.
        strWakeUpTime = strWakeUpHoursTxt + ":" + strWakeUpMinsTxt;

        if (sleepMins < 10) {
            strSleepMinTxt = "0" + sleepMins;
        } else {
            strSleepMinTxt = String.valueOf(sleepMins);
        }
        if (sleepHours < 10) {
            strSleepHoursTxt = "0" + sleepHours;
        } else {
            strSleepHoursTxt = String.valueOf(sleepHours);
        }
        strSleepTime = strSleepHoursTxt + ":" + strSleepMinTxt;

        txt_wakeUp.setText(strWakeUpTime);
        txt_sleep.setText(strSleepTime);

        // Position 0 shows the localized default label instead of the stored name, so any name
        // saved for position 0 is ignored.
        if (reminderSounds == 0) {
            txt_sounds_name.setText(getString(R.string.str_default));
        } else {
            txt_sounds_name.setText(selectedSound);
        }
        // Only the values 0, 1 and 2 have labels, so any other stored value leaves the text as it
        // was.
        if (alertTypes == 0) {
            txt_alertType.setText(getString(R.string.str_no_alert));
        } else if (alertTypes == 1) {
            txt_alertType.setText(getString(R.string.str_notification));
        } else if (alertTypes == 2) {
            txt_alertType.setText(getString(R.string.str_alert_dailog));
        }
    }

    /**
     * Casts the host to AppCompatActivity, so this fragment must be hosted by one or the cast
     * throws.
     */
    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    @Override
    public void onClick(View v) {
        // Chooses the editor from the clicked row's id; ids outside these seven do nothing.
        int id = v.getId();
        if (id == R.id.ll_reminder_sound) {
            // The sound choice is made in a separate activity, and this screen's label only picks
            // it up in onResume when the user comes back.
            Intent intent = new Intent(getActivity(), Reminder_Sounds_Activity.class);
            startActivity(intent);
        } else if (id == R.id.ll_weight) {
            dailogWeightManage();
        } else if (id == R.id.ll_daily_need_water) {
            dailogDailyWaterNeed();
        } else if (id == R.id.ll_alert_types) {
            dailogalertTypes();
        } else if (id == R.id.ll_wake_up) {
            wakeUpTime();
        } else if (id == R.id.ll_sleep) {
            sleepTime();
        } else if (id == R.id.ll_notification_time_interval) {
            dailogSetTimeInterval();
        }
    }

    private void dailogForReminderSounds() {
        reminderSounds = SharedPreferenceUtils.sharedPreferenceUtils.getInt("adjusting_reminder_sounds", 0);
        try {
            final CharSequence[] soundList = {getString(R.string.str_water_fill), getString(R.string.str_water_bubbles),
                    getString(R.string.str_water_glass)};
            AlertDialog.Builder dialog = new AlertDialog.Builder(getDialogContext());
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getString(R.string.str_reminder_sound));
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                            }
                            if (reminderSounds == 1) {
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("adjusting_reminder_sounds", 0);
                                txt_sounds_name.setText(getString(R.string.str_water_fill));
                            } else if (reminderSounds == 2) {
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("adjusting_reminder_sounds", 0);
                                txt_sounds_name.setText(getString(R.string.str_water_bubbles));
                            } else if (reminderSounds == 3) {
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("adjusting_reminder_sounds", 0);
                                txt_sounds_name.setText(getString(R.string.str_water_glass));
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                            }
                            break;
                    }
                }
            };
            dialog.setPositiveButton(getResources().getString(R.string.dailog_ok), onClickListener);
            dialog.setNegativeButton(getResources().getString(R.string.dailog_cancle), onClickListener);
            dialog.setSingleChoiceItems(soundList, reminderSounds - 1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    int mark = which + 1;
                    if (mark == 1) {
                        reminderSounds = 1;
                    } else if (mark == 2) {
                        reminderSounds = 2;
                    } else if (mark == 3) {
                        reminderSounds = 3;
                    }
                }
            });
            dialog.create().show();
        } catch (Exception e) {
            Log.e("Error playing file:- ", "" + e.toString());
        }
    }

    /**
     * Returns the parent activity when the host is nested inside another activity, and the host
     * itself otherwise, so dialogs built on it attach to the outermost window.
     */
    private Context getDialogContext() {
        Context context;
        if (getActivity().getParent() != null)
            context = getActivity().getParent();
        else
            context = getActivity();
        return context;
    }

    /**
     * Shows the three alert modes as a single-choice list with OK and Cancel, and saves the choice
     * only when OK is pressed.
     */
    private void dailogalertTypes() {
        // Reloaded from preferences before the dialog is built, so a selection left over from an
        // earlier cancelled dialog does not become the checked item.
        alertTypes = SharedPreferenceUtils.sharedPreferenceUtils.getInt("ALERT_TYPES", 2);
        try {
            final CharSequence[] alertTypeList = {getString(R.string.str_no_alert), getString(R.string.str_notification),
                    getString(R.string.str_alert_dailog)};
            AlertDialog.Builder dialog = new AlertDialog.Builder(getDialogContext());
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getString(R.string.str_alert_type));
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Label and preference are written together from the working value, so
                            // both always agree after OK. For example, picking "notification" then
                            // OK stores 1.
                            if (alertTypes == 0) {
                                txt_alertType.setText(getString(R.string.str_no_alert));
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("ALERT_TYPES", 0);
                            } else if (alertTypes == 1) {
                                txt_alertType.setText(getString(R.string.str_notification));
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("ALERT_TYPES", 1);
                            } else if (alertTypes == 2) {
                                txt_alertType.setText(getString(R.string.str_alert_dailog));
                                SharedPreferenceUtils.sharedPreferenceUtils.putInt("ALERT_TYPES", 2);
                            }
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };
            dialog.setPositiveButton(getResources().getString(R.string.dailog_ok), onClickListener);
            dialog.setNegativeButton(getResources().getString(R.string.dailog_cancle), onClickListener);
            // List positions match the stored codes directly, so the stored value is used as the
            // checked index, and with nothing saved index 2 is preselected.
            dialog.setSingleChoiceItems(alertTypeList, alertTypes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A tap only changes the in-memory value; nothing is saved until OK.
                    alertTypes = which;
                    if (which == 0) {
                        alertTypes = 0;
                    } else if (which == 1) {
                        alertTypes = 1;
                    } else if (which == 2) {
                        alertTypes = 2;
                    }
                }
            });
            dialog.create().show();
        } catch (Exception e) {
            Log.e("Error playing file:- ", "" + e.toString());
        }
    }

    /**
     * Builds a number-picker dialog for body weight and, on OK, saves the picked value, updates
     * the label and closes the dialog.
     */
    private void dailogWeightManage() {
        try {
            // Inflate the dialog layout
            LayoutInflater inflater = this.getLayoutInflater();
            // The same picker layout and picker id are reused by the water-need and interval
            // dialogs, each with its own range.
            View dialogLayout = inflater.inflate(R.layout.dailog_single_number_picker, null);
            final NumberPicker number_picker_weight = dialogLayout.findViewById(R.id.number_picker_weight);
            final AppCompatTextView cancelView = dialogLayout.findViewById(R.id.txtCancel);
            final AppCompatTextView okView = dialogLayout.findViewById(R.id.txtOk);
            // If a picker setup step throws, the error is logged and the dialog is still built and
            // shown, but without any setup that comes after the failing step, including the button
            // handlers.
            try {
                number_picker_weight.setDividerColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                number_picker_weight.setDividerColorResource(R.color.colorPrimary);
                // The weight range is 0 to 750, and the picker starts at the weight last loaded on
                // resume or saved here.
                number_picker_weight.setMinValue(0);
                number_picker_weight.setMaxValue(750);
                number_picker_weight.setValue(userWeight);
                number_picker_weight.setFadingEdgeEnabled(true);
                number_picker_weight.setScrollerEnabled(true);
                // With wrapping on, scrolling past 750 goes back to 0, and the reverse.
                number_picker_weight.setWrapSelectorWheel(true);
                number_picker_weight.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Changes are only logged; the value is read from the picker when OK is
                        // pressed.
                        Log.e("weight_kilo", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                    }
                });
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving to the field, to preferences and to the label together keeps all
                        // three in step without waiting for the next resume.
                        userWeight = number_picker_weight.getValue();
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("Weight", userWeight);
                        txt_weight.setText(String.valueOf(userWeight));
                        // The field is read when the button is clicked, after it was assigned the
                        // dialog below, so the handler closes this dialog.
                        dialog.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e.toString());
            }

            // Built on the activity rather than getDialogContext; a cancelable dialog can also be
            // closed with back or an outside tap without saving.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(dialogLayout);
            builder.setCancelable(true);
            // Assigned before show, so the OK and Cancel handlers set up above can reach the
            // dialog.
            dialog = builder.create();
            dialog.setTitle(getString(R.string.title_weight));
            dialog.show();

        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e.toString());
        }
    }

    /**
     * Same flow as the weight dialog, but edits the daily water need and saves it under
     * "WATER_NEED_VALUE".
     */
    private void dailogDailyWaterNeed() {
        try {
            LayoutInflater inflater = this.getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dailog_single_number_picker, null);
            final NumberPicker number_picker_water_need = dialogLayout.findViewById(R.id.number_picker_weight);
            final AppCompatTextView cancelView = dialogLayout.findViewById(R.id.txtCancel);
            final AppCompatTextView okView = dialogLayout.findViewById(R.id.txtOk);
            try {
                number_picker_water_need.setDividerColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                number_picker_water_need.setDividerColorResource(R.color.colorPrimary);
                // The allowed range is 100 to 5000, wrapping at both ends.
                number_picker_water_need.setMinValue(100);
                number_picker_water_need.setMaxValue(5000);
                number_picker_water_need.setValue(dailyWaterNeed);
                number_picker_water_need.setFadingEdgeEnabled(true);
                number_picker_water_need.setScrollerEnabled(true);
                number_picker_water_need.setWrapSelectorWheel(true);
                number_picker_water_need.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Log.e("weight_kilo", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                    }
                });
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On OK the picked amount replaces the field, the stored preference and
                        // the label.
                        dailyWaterNeed = number_picker_water_need.getValue();
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("WATER_NEED_VALUE", dailyWaterNeed);
                        txt_water_need.setText(String.valueOf(dailyWaterNeed));
                        dialog.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e.toString());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(dialogLayout);
            builder.setCancelable(true);
            dialog = builder.create();
            dialog.setTitle(getString(R.string.str_water_need));
            dialog.show();

        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e.toString());
        }
    }

    /**
     * Opens a 24-hour time picker for the wake-up time, and saves it only when DW_Constants
     * accepts it against the saved sleep hour.
     */
    private void wakeUpTime() {
        TimePickerDialog.OnTimeSetListener myTimeListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The new time is applied only while the picker's view is still on screen when the
                // callback runs.
                if (view.isShown()) {

                    Log.e("hourOfDay", ":::" + hourOfDay);
                    Log.e("minute", ":::" + minute);
                    // The saved sleep hour is read fresh rather than taken from the field, so the
                    // check uses the stored value.
                    int sleepHrs = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_hours");
                    // Only hours are compared, with the sleep hour passed first and the wake hour
                    // second, the same order sleepTime uses; a rejected time shows a toast and
                    // nothing is saved.
                    if (DW_Constants.difference_sleep_wake(sleepHrs, hourOfDay)) {
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_hours", hourOfDay);
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("wake_up_mins", minute);
                        String strMin, strHours;
                        if (minute < 10)
                            strMin = "0" + minute;
                        else
                            strMin = String.valueOf(minute);
                        if (hourOfDay < 10)
                            strHours = "0" + hourOfDay;
                        else
                            strHours = String.valueOf(hourOfDay);

                        // Formatted the same way as in onResume; for example, 6 and 0 become
                        // "06:00".
                        strWakeUpTime = strHours + ":" + strMin;
                        txt_wakeUp.setText(strWakeUpTime);
                        // After the new wake-up time is saved, the reminder alarm is set again
                        // through DW_Constants.
                        DW_Constants.setAlarm(getActivity(), false);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.str_wake_sleep_time), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // The picker opens on the stored time, not on the fields loaded at resume.
        wakeUpHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_hours");
        wakeUpMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_mins");
        // The final true selects 24-hour mode, which is why the listener receives hours from 0 to
        // 23.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener, wakeUpHours, wakeUpMins, true);
        dialog.setTitle("Set WakeUp Time");
        // The window background is made transparent so only the Holo dialog's own frame is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Mirror of wakeUpTime for the sleep time; it checks the picked hour against the saved wake-up
     * hour before storing it.
     */
    private void sleepTime() {
        TimePickerDialog.OnTimeSetListener myTimeListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (view.isShown()) {
                    Log.e("hourOfDay", ":::" + hourOfDay);
                    Log.e("minute", ":::" + minute);
                    int wake_hrs = SharedPreferenceUtils.sharedPreferenceUtils.getInt("wake_up_hours");
                    // The picked hour goes first as the sleep hour and the stored wake hour
                    // second, matching the order in wakeUpTime.
                    if (DW_Constants.difference_sleep_wake(hourOfDay, wake_hrs)) {
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_hours", hourOfDay);
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("sleep_mins", minute);
                        String strHours, strMin;
                        if (minute < 10)
                            strMin = "0" + minute;
                        else
                            strMin = String.valueOf(minute);
                        if (hourOfDay < 10)
                            strHours = "0" + hourOfDay;
                        else
                            strHours = String.valueOf(hourOfDay);
                        // Shown as "HH:mm"; for example, 23 and 5 become "23:05".
                        strSleepTime = strHours + ":" + strMin;
                        txt_sleep.setText(strSleepTime);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.str_wake_sleep_time), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // The dialog is seeded from preferences so it reflects the last saved sleep time.
        sleepHours = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_hours");
        sleepMins = SharedPreferenceUtils.sharedPreferenceUtils.getInt("sleep_mins");
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener, sleepHours, sleepMins, true);
        dialog.setTitle("Set Sleep Time");
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Number-picker dialog for the reminder interval; on OK it saves the value, updates the label
     * and sets the alarm again.
     */
    private void dailogSetTimeInterval() {
        try {
            LayoutInflater inflater = this.getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dailog_single_number_picker, null);
            final NumberPicker number_picker_time_interval = dialogLayout.findViewById(R.id.number_picker_weight);
            final AppCompatTextView cancelView = dialogLayout.findViewById(R.id.txtCancel);
            final AppCompatTextView okView = dialogLayout.findViewById(R.id.txtOk);
            try {
                number_picker_time_interval.setDividerColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                number_picker_time_interval.setDividerColorResource(R.color.colorPrimary);
                // The allowed values are 1 to 5, and with wrapping, moving past 5 returns to 1.
                number_picker_time_interval.setMinValue(1);
                number_picker_time_interval.setMaxValue(5);
                number_picker_time_interval.setValue(notificationTimeInterval);
                number_picker_time_interval.setFadingEdgeEnabled(true);
                number_picker_time_interval.setScrollerEnabled(true);
                number_picker_time_interval.setWrapSelectorWheel(true);
                number_picker_time_interval.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        Log.e("notificationTimeInterval", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                    }
                });
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notificationTimeInterval = number_picker_time_interval.getValue();
                        // Saved under the same key onResume reads, so the label stays the same
                        // after the screen resumes.
                        SharedPreferenceUtils.sharedPreferenceUtils.putInt("REMINDER_NOTIFICATION_TIME_INTERVAL", notificationTimeInterval);
                        txt_interval.setText(String.valueOf(notificationTimeInterval));
                        // The alarm is set again right after the new interval is stored, so
                        // scheduling uses the saved value.
                        DW_Constants.setAlarm(getActivity(), false);
                        dialog.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e.toString());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(dialogLayout);
            builder.setCancelable(true);
            // Overwrites the shared field, so the OK and Cancel handlers above dismiss this
            // interval dialog.
            dialog = builder.create();
            dialog.setTitle(getString(R.string.str_time_intervel));
            dialog.show();

        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e.toString());
        }
    }
}
