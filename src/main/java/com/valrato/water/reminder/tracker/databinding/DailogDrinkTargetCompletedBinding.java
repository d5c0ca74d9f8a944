/*
 * Binds the dailog_drink_target_completed layout, holding its LinearLayout root and two Button
 * children. Both inflate overloads route to bind. bind looks up drinkWaterRemindmeBTN and then
 * noThanksBTN by id, and throws with the resource name of the first one absent. A returned binding
 * therefore always has both buttons; wiring their click listeners is up to the caller.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class DailogDrinkTargetCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drinkWaterRemindmeBTN;

  @NonNull
  public final Button noThanksBTN;

  private DailogDrinkTargetCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull Button drinkWaterRemindmeBTN, @NonNull Button noThanksBTN) {
    this.rootView = rootView;
    this.drinkWaterRemindmeBTN = drinkWaterRemindmeBTN;
    this.noThanksBTN = noThanksBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDrinkTargetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDrinkTargetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params; addView below runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_drink_target_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDrinkTargetCompletedBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // If both buttons are missing, only drinkWaterRemindmeBTN is reported, because the block
    // breaks at the first failed lookup.
    missingId: {
      id = R.id.drinkWaterRemindmeBTN;
      Button drinkWaterRemindmeBTN = ViewBindings.findChildViewById(rootView, id);
      if (drinkWaterRemindmeBTN == null) {
        break missingId;
      }

      id = R.id.noThanksBTN;
      Button noThanksBTN = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBTN == null) {
        break missingId;
      }

      // Both fields are Buttons, so the argument order must match the constructor's parameter
      // order; a swap would compile and mix the two fields up.
      return new DailogDrinkTargetCompletedBinding((LinearLayout) rootView, drinkWaterRemindmeBTN,
          noThanksBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
