/*
 * Binds the header layout, a LinearLayout root holding a back-arrow image, an info image and a
 * title text. inflate creates the tree from header_layout and optionally adds it to a parent
 * before handing it to bind. bind then resolves the three ids in order and either returns the
 * binding or throws naming the first missing id. The views can be reached through a header binding
 * after bind succeeds on this tree.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the typed LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Private, so a header binding exists only after bind has found all three views.
   */
  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgInfo, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.imgInfo = imgInfo;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; any parent given serves only for the root's layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // A null parent together with attachToParent true reaches addView on null, so attaching needs
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Order matters for the error: with both img_info and txt_header_title missing, the message
      // names img_info, because it is checked first.
      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes header_layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new HeaderLayoutBinding((LinearLayout) rootView, imgBackArrow, imgInfo,
          txtHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception carrying the resource name, for example in package:id/name form, of the
    // view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
