/*
 * Holds typed, final references to the twelve child views of the data entry layout and to its
 * LinearLayout root. These are a RecyclerView, four gender images, a start container, skip and
 * start texts, and four NumberPickers for sleep and wake-up hours and minutes. inflate builds the
 * view tree from fragment_data_entry, attaches it to a parent only if asked, and passes the root
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind either resolves
 * every child id and builds the object, or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentDataEntryBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to LinearLayout; getRoot hands it back so the caller
   * can place or return the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalNumberPicker;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgGenderNiddle;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final NumberPicker sleepHours;

  @NonNull
  public final NumberPicker sleepMins;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final NumberPicker wakeUpHours;

  @NonNull
  public final NumberPicker wakeUpMins;

  /**
   * Private, so instances come only from bind after all twelve lookups have returned non-null
   * views.
   */
  private FragmentDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalNumberPicker, @NonNull ImageView imgFemale,
      @NonNull ImageView imgGenderNiddle, @NonNull ImageView imgMale, @NonNull ImageView imgOther,
      @NonNull LinearLayout llStart, @NonNull NumberPicker sleepHours,
      @NonNull NumberPicker sleepMins, @NonNull TextView txtSkip, @NonNull TextView txtStart,
      @NonNull NumberPicker wakeUpHours, @NonNull NumberPicker wakeUpMins) {
    this.rootView = rootView;
    this.horizontalNumberPicker = horizontalNumberPicker;
    this.imgFemale = imgFemale;
    this.imgGenderNiddle = imgGenderNiddle;
    this.imgMale = imgMale;
    this.imgOther = imgOther;
    this.llStart = llStart;
    this.sleepHours = sleepHours;
    this.sleepMins = sleepMins;
    this.txtSkip = txtSkip;
    this.txtStart = txtStart;
    this.wakeUpHours = wakeUpHours;
    this.wakeUpMins = wakeUpMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent: the parent only supplies layout params for the
    // root, and attaching, if wanted, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_data_entry, parent, false);
    // Passing true with a null parent reaches addView on null, so callers that attach must give a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one; with both imgMale and txtSkip missing, the message reports imgMale.
      id = R.id.horizontalNumberPicker;
      RecyclerView horizontalNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (horizontalNumberPicker == null) {
        break missingId;
      }

      id = R.id.imgFemale;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.imgGenderNiddle;
      ImageView imgGenderNiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderNiddle == null) {
        break missingId;
      }

      id = R.id.imgMale;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.imgOther;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      // The resource id is ll_start while the field is llStart; error messages show the resource
      // name, not the field name.
      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.sleepHours;
      NumberPicker sleepHours = ViewBindings.findChildViewById(rootView, id);
      if (sleepHours == null) {
        break missingId;
      }

      id = R.id.sleepMins;
      NumberPicker sleepMins = ViewBindings.findChildViewById(rootView, id);
      if (sleepMins == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.wakeUpHours;
      NumberPicker wakeUpHours = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpHours == null) {
        break missingId;
      }

      id = R.id.wakeUpMins;
      NumberPicker wakeUpMins = ViewBindings.findChildViewById(rootView, id);
      if (wakeUpMins == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentDataEntryBinding((LinearLayout) rootView, horizontalNumberPicker, imgFemale,
          imgGenderNiddle, imgMale, imgOther, llStart, sleepHours, sleepMins, txtSkip, txtStart,
          wakeUpHours, wakeUpMins);
    }
    // getResourceName turns the int id into its full package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
