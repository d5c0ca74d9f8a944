/*
 * Typed view binding for the setting_fragment layout. inflate() builds the view tree and hands its
 * root to bind(), which looks up seven LinearLayout and seven TextView children by id. bind() then
 * passes them, with the root cast to LinearLayout, to the private constructor. The resulting
 * object only holds these final references, so callers reach the views through its public fields
 * and the root through getRoot(). If any child is absent, bind() throws instead of returning a
 * partly filled binding.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlertTypes;

  @NonNull
  public final LinearLayout llDailyNeedWater;

  @NonNull
  public final LinearLayout llNotificationTimeInterval;

  @NonNull
  public final LinearLayout llReminderSound;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWakeUp;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView txtAlertType;

  @NonNull
  public final TextView txtInterval;

  @NonNull
  public final TextView txtSleep;

  @NonNull
  public final TextView txtSoundsName;

  @NonNull
  public final TextView txtWakeUp;

  @NonNull
  public final TextView txtWaterNeed;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private, so instances come only from bind(), which has already null-checked every argument.
   */
  private SettingFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAlertTypes,
      @NonNull LinearLayout llDailyNeedWater, @NonNull LinearLayout llNotificationTimeInterval,
      @NonNull LinearLayout llReminderSound, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llWakeUp, @NonNull LinearLayout llWeight, @NonNull TextView txtAlertType,
      @NonNull TextView txtInterval, @NonNull TextView txtSleep, @NonNull TextView txtSoundsName,
      @NonNull TextView txtWakeUp, @NonNull TextView txtWaterNeed, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.llAlertTypes = llAlertTypes;
    this.llDailyNeedWater = llDailyNeedWater;
    this.llNotificationTimeInterval = llNotificationTimeInterval;
    this.llReminderSound = llReminderSound;
    this.llSleep = llSleep;
    this.llWakeUp = llWakeUp;
    this.llWeight = llWeight;
    this.txtAlertType = txtAlertType;
    this.txtInterval = txtInterval;
    this.txtSleep = txtSleep;
    this.txtSoundsName = txtSoundsName;
    this.txtWakeUp = txtWakeUp;
    this.txtWaterNeed = txtWaterNeed;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can build layout params
    // from the parent while the attach itself is done below.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out past the return, leaving id holding the
    // resource that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      id = R.id.ll_alert_types;
      LinearLayout llAlertTypes = ViewBindings.findChildViewById(rootView, id);
      if (llAlertTypes == null) {
        break missingId;
      }

      id = R.id.ll_daily_need_water;
      LinearLayout llDailyNeedWater = ViewBindings.findChildViewById(rootView, id);
      if (llDailyNeedWater == null) {
        break missingId;
      }

      id = R.id.ll_notification_time_interval;
      LinearLayout llNotificationTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationTimeInterval == null) {
        break missingId;
      }

      id = R.id.ll_reminder_sound;
      LinearLayout llReminderSound = ViewBindings.findChildViewById(rootView, id);
      if (llReminderSound == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_wake_up;
      LinearLayout llWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (llWakeUp == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.txt_alertType;
      TextView txtAlertType = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertType == null) {
        break missingId;
      }

      id = R.id.txt_interval;
      TextView txtInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval == null) {
        break missingId;
      }

      id = R.id.txt_sleep;
      TextView txtSleep = ViewBindings.findChildViewById(rootView, id);
      if (txtSleep == null) {
        break missingId;
      }

      id = R.id.txt_sounds_name;
      TextView txtSoundsName = ViewBindings.findChildViewById(rootView, id);
      if (txtSoundsName == null) {
        break missingId;
      }

      id = R.id.txt_wakeUp;
      TextView txtWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (txtWakeUp == null) {
        break missingId;
      }

      id = R.id.txt_water_need;
      TextView txtWaterNeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterNeed == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new SettingFragmentBinding((LinearLayout) rootView, llAlertTypes, llDailyNeedWater,
          llNotificationTimeInterval, llReminderSound, llSleep, llWakeUp, llWeight, txtAlertType,
          txtInterval, txtSleep, txtSoundsName, txtWakeUp, txtWaterNeed, txtWeight);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that the layout lacks a required view, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
