/*
 * Binds the dailog_single_number_picker layout: one NumberPicker from the
 * com.shawnlin.numberpicker library and cancel and OK text views under a LinearLayout root. Both
 * inflate overloads end in bind. bind resolves number_picker_weight, txtCancel and txtOk in that
 * order, throwing with the resource name of the first missing id. The txtCancel and txtOk ids are
 * also used by DailogDoubleNumberPickerBinding, and each binding resolves them only within its own
 * root.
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

public final class DailogSingleNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerWeight;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtOk;

  private DailogSingleNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerWeight, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.numberPickerWeight = numberPickerWeight;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSingleNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSingleNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; attachment below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_single_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSingleNumberPickerBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // If the picker is present but both text views are absent, the exception names txtCancel,
    // since it is looked up before txtOk.
    missingId: {
      id = R.id.number_picker_weight;
      NumberPicker numberPickerWeight = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerWeight == null) {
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

      // The two text views share a type, so the argument order here must follow the constructor's
      // parameter order.
      return new DailogSingleNumberPickerBinding((LinearLayout) rootView, numberPickerWeight,
          txtCancel, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
