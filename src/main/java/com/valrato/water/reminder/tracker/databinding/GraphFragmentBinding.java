/*
 * Binds the graph layout, whose LinearLayout root holds one BarChart with id chart1. inflate
 * creates the tree from graph_fragment and hands it to bind, which looks up the chart. bind builds
 * the binding if the chart is found and otherwise throws with the id's resource name.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;
import com.github.mikephil.charting.charts.BarChart;

public final class GraphFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart1;

  /**
   * Private; created only by bind once chart1 has been found.
   */
  private GraphFragmentBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart1) {
    this.rootView = rootView;
    this.chart1 = chart1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional parent only shapes the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.graph_fragment, parent, false);
    // attachToParent true with a null parent calls addView on null, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The cast requires the graph layout's root to be a LinearLayout.
      return new GraphFragmentBinding((LinearLayout) rootView, chart1);
    }
    // Converts the unresolved id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
