/*
 * Wraps the devider layout, whose LinearLayout root has no id-bound children, so the binding holds
 * only that root. inflate creates the view and passes it to bind, which null-checks it and casts
 * it.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrato.water.reminder.tracker.R;

public final class DeviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.devider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviderBinding bind(@NonNull View rootView) {
    // This guard is the only validation, since there are no child ids to look up; it throws with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new DeviderBinding((LinearLayout) rootView);
  }
}
