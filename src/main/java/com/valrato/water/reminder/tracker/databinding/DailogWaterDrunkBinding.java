/*
 * Binds the dailog_water_drunk layout, exposing two TextViews, six ImageViews and six
 * LinearLayouts under a LinearLayout root. Both inflate overloads end in bind. bind looks up all
 * fourteen ids in a fixed sequence and throws with the resource name of the first id that is
 * absent. The images and containers share name suffixes (bottle, cup, glass, jar, mug, sipper),
 * but each is resolved as an independent id, and nothing in this class links an image to its
 * container.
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

public final class DailogWaterDrunkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the dailog_cancle id; the field name follows that id spelling.
   */
  @NonNull
  public final TextView dailogCancle;

  @NonNull
  public final TextView dailogOk;

  @NonNull
  public final ImageView imgBottle;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final ImageView imgGlass;

  @NonNull
  public final ImageView imgJar;

  @NonNull
  public final ImageView imgMug;

  @NonNull
  public final ImageView imgSipper;

  /**
   * One of six containers resolved by id alongside the six images; nothing here checks that an
   * image sits inside its same-named container.
   */
  @NonNull
  public final LinearLayout llWaterBottle;

  @NonNull
  public final LinearLayout llWaterCup;

  @NonNull
  public final LinearLayout llWaterGlass;

  @NonNull
  public final LinearLayout llWaterJar;

  @NonNull
  public final LinearLayout llWaterMug;

  @NonNull
  public final LinearLayout llWaterSipper;

  private DailogWaterDrunkBinding(@NonNull LinearLayout rootView, @NonNull TextView dailogCancle,
      @NonNull TextView dailogOk, @NonNull ImageView imgBottle, @NonNull ImageView imgCup,
      @NonNull ImageView imgGlass, @NonNull ImageView imgJar, @NonNull ImageView imgMug,
      @NonNull ImageView imgSipper, @NonNull LinearLayout llWaterBottle,
      @NonNull LinearLayout llWaterCup, @NonNull LinearLayout llWaterGlass,
      @NonNull LinearLayout llWaterJar, @NonNull LinearLayout llWaterMug,
      @NonNull LinearLayout llWaterSipper) {
    this.rootView = rootView;
    this.dailogCancle = dailogCancle;
    this.dailogOk = dailogOk;
    this.imgBottle = imgBottle;
    this.imgCup = imgCup;
    this.imgGlass = imgGlass;
    this.imgJar = imgJar;
    this.imgMug = imgMug;
    this.imgSipper = imgSipper;
    this.llWaterBottle = llWaterBottle;
    this.llWaterCup = llWaterCup;
    this.llWaterGlass = llWaterGlass;
    this.llWaterJar = llWaterJar;
    this.llWaterMug = llWaterMug;
    this.llWaterSipper = llWaterSipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogWaterDrunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogWaterDrunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without attaching; addView below runs only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dailog_water_drunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogWaterDrunkBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is: the two text views, then the six images, then the six containers. For
    // example, if img_jar and ll_water_cup are both absent, the exception names img_jar because
    // images are checked first.
    missingId: {
      id = R.id.dailog_cancle;
      TextView dailogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dailogCancle == null) {
        break missingId;
      }

      id = R.id.dailog_ok;
      TextView dailogOk = ViewBindings.findChildViewById(rootView, id);
      if (dailogOk == null) {
        break missingId;
      }

      // Image lookups begin here; each failure leaves id at the failing image's id for the error
      // message.
      id = R.id.img_bottle;
      ImageView imgBottle = ViewBindings.findChildViewById(rootView, id);
      if (imgBottle == null) {
        break missingId;
      }

      id = R.id.img_cup;
      ImageView imgCup = ViewBindings.findChildViewById(rootView, id);
      if (imgCup == null) {
        break missingId;
      }

      id = R.id.img_glass;
      ImageView imgGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgGlass == null) {
        break missingId;
      }

      id = R.id.img_jar;
      ImageView imgJar = ViewBindings.findChildViewById(rootView, id);
      if (imgJar == null) {
        break missingId;
      }

      id = R.id.img_mug;
      ImageView imgMug = ViewBindings.findChildViewById(rootView, id);
      if (imgMug == null) {
        break missingId;
      }

      id = R.id.img_sipper;
      ImageView imgSipper = ViewBindings.findChildViewById(rootView, id);
      if (imgSipper == null) {
        break missingId;
      }

      // Container lookups begin here, reached only after all six images have been found.
      id = R.id.ll_water_bottle;
      LinearLayout llWaterBottle = ViewBindings.findChildViewById(rootView, id);
      if (llWaterBottle == null) {
        break missingId;
      }

      id = R.id.ll_water_cup;
      LinearLayout llWaterCup = ViewBindings.findChildViewById(rootView, id);
      if (llWaterCup == null) {
        break missingId;
      }

      id = R.id.ll_water_glass;
      LinearLayout llWaterGlass = ViewBindings.findChildViewById(rootView, id);
      if (llWaterGlass == null) {
        break missingId;
      }

      id = R.id.ll_water_jar;
      LinearLayout llWaterJar = ViewBindings.findChildViewById(rootView, id);
      if (llWaterJar == null) {
        break missingId;
      }

      id = R.id.ll_water_mug;
      LinearLayout llWaterMug = ViewBindings.findChildViewById(rootView, id);
      if (llWaterMug == null) {
        break missingId;
      }

      id = R.id.ll_water_sipper;
      LinearLayout llWaterSipper = ViewBindings.findChildViewById(rootView, id);
      if (llWaterSipper == null) {
        break missingId;
      }

      // Many of these arguments share a type (six ImageViews, six LinearLayouts), so a swap in
      // this list would compile but bind views to the wrong fields; the order must match the
      // constructor parameters.
      return new DailogWaterDrunkBinding((LinearLayout) rootView, dailogCancle, dailogOk, imgBottle,
          imgCup, imgGlass, imgJar, imgMug, imgSipper, llWaterBottle, llWaterCup, llWaterGlass,
          llWaterJar, llWaterMug, llWaterSipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
