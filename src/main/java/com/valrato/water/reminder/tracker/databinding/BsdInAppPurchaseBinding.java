/*
 * Binds the bsd_in_app_purchase layout: an image, a nested header binding, an upgrade-option
 * container and four text views under a LinearLayoutCompat root. inflate builds the view tree and
 * passes it to bind. bind resolves each id in a fixed order, stops at the first absent one and
 * throws with that id's resource name. The header is found as a plain View and then wrapped by
 * BsdHeaderBinding.bind, so the nested binding reuses the already inflated views instead of
 * inflating its own.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class BsdInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgRemoveAds;

  /**
   * Nested binding whose root is the view found under the llBsdHeader id.
   */
  @NonNull
  public final BsdHeaderBinding llBsdHeader;

  /**
   * Refers to the same object as the root; bind assigns it from rootView instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat llFontLanguage;

  @NonNull
  public final LinearLayout llUpgradeOption;

  @NonNull
  public final AppCompatTextView txtLifetimePrice;

  @NonNull
  public final AppCompatTextView txtNotNow;

  @NonNull
  public final AppCompatTextView txtPurchase;

  @NonNull
  public final AppCompatTextView txtRestore;

  private BsdInAppPurchaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgRemoveAds, @NonNull BsdHeaderBinding llBsdHeader,
      @NonNull LinearLayoutCompat llFontLanguage, @NonNull LinearLayout llUpgradeOption,
      @NonNull AppCompatTextView txtLifetimePrice, @NonNull AppCompatTextView txtNotNow,
      @NonNull AppCompatTextView txtPurchase, @NonNull AppCompatTextView txtRestore) {
    this.rootView = rootView;
    this.imgRemoveAds = imgRemoveAds;
    this.llBsdHeader = llBsdHeader;
    this.llFontLanguage = llFontLanguage;
    this.llUpgradeOption = llUpgradeOption;
    this.txtLifetimePrice = txtLifetimePrice;
    this.txtNotNow = txtNotNow;
    this.txtPurchase = txtPurchase;
    this.txtRestore = txtRestore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bsd_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdInAppPurchaseBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. For example, if both txtNotNow and
    // txtRestore are absent, the exception names txtNotNow because it is checked first.
    missingId: {
      id = R.id.imgRemoveAds;
      AppCompatImageView imgRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAds == null) {
        break missingId;
      }

      id = R.id.llBsdHeader;
      View llBsdHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBsdHeader == null) {
        break missingId;
      }
      // BsdHeaderBinding.bind casts the found view to LinearLayout, so the included header's root
      // must be of that type or bind throws ClassCastException.
      BsdHeaderBinding binding_llBsdHeader = BsdHeaderBinding.bind(llBsdHeader);

      // No lookup happens here: the root itself is reused, so this step cannot fail and leaves id
      // unchanged.
      LinearLayoutCompat llFontLanguage = (LinearLayoutCompat) rootView;

      id = R.id.llUpgradeOption;
      LinearLayout llUpgradeOption = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeOption == null) {
        break missingId;
      }

      id = R.id.txtLifetimePrice;
      AppCompatTextView txtLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimePrice == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      AppCompatTextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      AppCompatTextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtRestore;
      AppCompatTextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llFontLanguage, so both fields hold
      // the same object.
      return new BsdInAppPurchaseBinding((LinearLayoutCompat) rootView, imgRemoveAds,
          binding_llBsdHeader, llFontLanguage, llUpgradeOption, txtLifetimePrice, txtNotNow,
          txtPurchase, txtRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
