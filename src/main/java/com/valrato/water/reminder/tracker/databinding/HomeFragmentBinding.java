/*
 * Binds the home screen layout home_fragment_ to typed fields. These are a selected-container
 * image, an inner main_view LinearLayout, a ShadowView, a switch container, three TextViews, an
 * OutlineTextView for the water level and a WaveView for drunk water. inflate creates the tree and
 * forwards its root to bind, optionally adding it to a parent first. bind resolves the nine ids in
 * a fixed order and throws on the first one not found. A binding is built only when all nine are
 * present.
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
import com.gelitenight.waveview.library.WaveView;
import com.iambedant.text.OutlineTextView;
import com.loopeer.shadow.ShadowView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The tree's root, distinct from mainView, which is a separate LinearLayout found by id under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectedContainer;

  /**
   * Looked up by main_view below the root; although it has the same type as rootView, it is a
   * separate child container.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ShadowView shadowAddDrunkWater;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final TextView txtChoosenDrink;

  @NonNull
  public final TextView txtDailyDrinkTaget;

  @NonNull
  public final TextView txtDefaultTarget;

  @NonNull
  public final OutlineTextView txtWaterLevel;

  @NonNull
  public final WaveView waveWaterDrunk;

  /**
   * Private, so only bind creates instances, and only after all nine views are non-null.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectedContainer, @NonNull LinearLayout mainView,
      @NonNull ShadowView shadowAddDrunkWater, @NonNull LinearLayout switchContainer,
      @NonNull TextView txtChoosenDrink, @NonNull TextView txtDailyDrinkTaget,
      @NonNull TextView txtDefaultTarget, @NonNull OutlineTextView txtWaterLevel,
      @NonNull WaveView waveWaterDrunk) {
    this.rootView = rootView;
    this.imgSelectedContainer = imgSelectedContainer;
    this.mainView = mainView;
    this.shadowAddDrunkWater = shadowAddDrunkWater;
    this.switchContainer = switchContainer;
    this.txtChoosenDrink = txtChoosenDrink;
    this.txtDailyDrinkTaget = txtDailyDrinkTaget;
    this.txtDefaultTarget = txtDefaultTarget;
    this.txtWaterLevel = txtWaterLevel;
    this.waveWaterDrunk = waveWaterDrunk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name home_fragment_ includes its trailing underscore; attachToRoot false means
    // the parent only provides layout params here.
    View root = inflater.inflate(R.layout.home_fragment_, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // The check order decides which id the error reports; with both shadow_addDrunkWater and
      // waveWaterDrunk missing, shadow_addDrunkWater is named.
      id = R.id.img_selected_container;
      ImageView imgSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedContainer == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This id mixes an underscore with camel case (shadow_addDrunkWater) and must match the
      // layout exactly.
      id = R.id.shadow_addDrunkWater;
      ShadowView shadowAddDrunkWater = ViewBindings.findChildViewById(rootView, id);
      if (shadowAddDrunkWater == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // The ids txt_choosen_drink and txt_daily_drink_taget are spelled as the layout declares
      // them; correcting the spelling on only one side makes this lookup return null.
      id = R.id.txt_choosen_drink;
      TextView txtChoosenDrink = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosenDrink == null) {
        break missingId;
      }

      id = R.id.txt_daily_drink_taget;
      TextView txtDailyDrinkTaget = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyDrinkTaget == null) {
        break missingId;
      }

      id = R.id.txt_default_target;
      TextView txtDefaultTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultTarget == null) {
        break missingId;
      }

      id = R.id.txt_water_level;
      OutlineTextView txtWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterLevel == null) {
        break missingId;
      }

      id = R.id.waveWaterDrunk;
      WaveView waveWaterDrunk = ViewBindings.findChildViewById(rootView, id);
      if (waveWaterDrunk == null) {
        break missingId;
      }

      // The cast requires home_fragment_'s root to be a LinearLayout; the nine children are
      // already known to be non-null here.
      return new HomeFragmentBinding((LinearLayout) rootView, imgSelectedContainer, mainView,
          shadowAddDrunkWater, switchContainer, txtChoosenDrink, txtDailyDrinkTaget,
          txtDefaultTarget, txtWaterLevel, waveWaterDrunk);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
