/*
 * Binds the dailog_double_number_picker layout: two NumberPicker widgets from the
 * com.shawnlin.numberpicker library plus cancel and OK text views under a LinearLayout root. Both
 * inflate overloads end in bind. bind resolves the four ids in sequence and throws with the
 * resource name of the first one missing. The binding only hands out view references; picker
 * ranges and click handling are left to the caller.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DailogDoubleNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Picker found under number_picker_ft; a separate widget from numberPickerIn, with its own
   * state.
   */
  @NonNull
  public final NumberPicker numberPickerFt;

  @NonNull
  public final NumberPicker numberPickerIn;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtOk;

  private DailogDoubleNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerFt, @NonNull NumberPicker numberPickerIn,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.numberPickerFt = numberPickerFt;
    this.numberPickerIn = numberPickerIn;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDoubleNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDoubleNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_double_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDoubleNumberPickerBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run pickers first, then txtCancel, then txtOk. If both pickers are absent the
    // exception names number_picker_ft, the first one checked.
    missingId: {
      id = R.id.number_picker_ft;
      NumberPicker numberPickerFt = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerFt == null) {
        break missingId;
      }

      id = R.id.number_picker_in;
      NumberPicker numberPickerIn = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIn == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The two pickers share a type, so swapping their argument order would still compile but
      // would put each view in the other's field.
      return new DailogDoubleNumberPickerBinding((LinearLayout) rootView, numberPickerFt,
          numberPickerIn, txtCancel, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
