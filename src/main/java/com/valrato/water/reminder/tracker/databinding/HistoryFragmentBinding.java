/*
 * Binds the history layout, whose LinearLayout root contains one RecyclerView with id
 * drunk_water_list. inflate creates the tree from history_fragment and passes its root to bind,
 * which looks up the list. bind returns the binding if the list is present and throws with the
 * id's resource name if it is not.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drunkWaterList;

  /**
   * Private; only bind calls it, after confirming drunk_water_list exists.
   */
  private HistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drunkWaterList) {
    this.rootView = rootView;
    this.drunkWaterList = drunkWaterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachToRoot is false and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.drunk_water_list;
      RecyclerView drunkWaterList = ViewBindings.findChildViewById(rootView, id);
      if (drunkWaterList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException
      // here.
      return new HistoryFragmentBinding((LinearLayout) rootView, drunkWaterList);
    }
    // id still holds drunk_water_list here, the only id checked, so the message names that list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
