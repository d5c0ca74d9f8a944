/*
 * Binds one item layout of the horizontal picker: a LinearLayout root with a single TextView whose
 * id is txtWeight. inflate creates the item from horizontal_picker_item, can attach it to a
 * parent, and then passes it to bind. bind returns the binding when that text is found and throws
 * with the id's resource name when it is not.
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

public final class HorizontalPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private; bind calls it only after txtWeight has been found.
   */
  private HorizontalPickerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the item root without attaching it; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.horizontal_picker_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPickerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.txtWeight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      // The item root must be a LinearLayout, or the cast throws ClassCastException.
      return new HorizontalPickerItemBinding((LinearLayout) rootView, txtWeight);
    }
    // With txtWeight the only id looked up, a failure here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
