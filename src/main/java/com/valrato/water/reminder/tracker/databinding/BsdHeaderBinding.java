/*
 * Wraps the bsd_header layout, whose LinearLayout root has no id-bound children, so the binding
 * holds only the root. inflate creates the view and hands it to bind, which checks for null and
 * casts. BsdInAppPurchaseBinding.bind also reaches this bind with a view it found by id.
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

public final class BsdHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BsdHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it on the next lines only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bsd_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit guard is the only null check, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new BsdHeaderBinding((LinearLayout) rootView);
  }
}
