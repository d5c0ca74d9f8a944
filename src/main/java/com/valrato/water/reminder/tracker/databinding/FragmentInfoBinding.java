/*
 * Binds the info screen layout to typed fields: ten LinearLayout rows for contact, social, rating,
 * sharing, licence, ad and website entries, a medium_rectangle_view container, and two
 * AppCompatTextViews for the app version and privacy text. inflate creates the tree from
 * fragment_info and forwards its root to bind, optionally adding it to a parent first. bind
 * resolves the thirteen child ids one after another. It stops at the first id with no matching
 * view and throws an exception carrying that id's resource name. Only a fully resolved tree
 * produces an instance, so no field is ever null.
 */
package com.valrato.water.reminder.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrato.water.reminder.tracker.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactUS;

  @NonNull
  public final LinearLayout llFollowUsOnInstagram;

  @NonNull
  public final LinearLayout llFollowUsOnTwitter;

  @NonNull
  public final LinearLayout llLicenses;

  @NonNull
  public final LinearLayout llLikeUsOnFacebook;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llRateThisApp;

  @NonNull
  public final LinearLayout llRemoveAd;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llVisitOurWebsite;

  /**
   * A LinearLayout like the rows above, but found by the separate id medium_rectangle_view.
   */
  @NonNull
  public final LinearLayout mediumRectangleView;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  /**
   * Private constructor; bind is its only caller and passes it views already checked for null.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContactUS,
      @NonNull LinearLayout llFollowUsOnInstagram, @NonNull LinearLayout llFollowUsOnTwitter,
      @NonNull LinearLayout llLicenses, @NonNull LinearLayout llLikeUsOnFacebook,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llRateThisApp,
      @NonNull LinearLayout llRemoveAd, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llVisitOurWebsite, @NonNull LinearLayout mediumRectangleView,
      @NonNull AppCompatTextView txtAppVersion, @NonNull AppCompatTextView txtPrivacy) {
    this.rootView = rootView;
    this.llContactUS = llContactUS;
    this.llFollowUsOnInstagram = llFollowUsOnInstagram;
    this.llFollowUsOnTwitter = llFollowUsOnTwitter;
    this.llLicenses = llLicenses;
    this.llLikeUsOnFacebook = llLikeUsOnFacebook;
    this.llMoreApps = llMoreApps;
    this.llRateThisApp = llRateThisApp;
    this.llRemoveAd = llRemoveAd;
    this.llShareApp = llShareApp;
    this.llVisitOurWebsite = llVisitOurWebsite;
    this.mediumRectangleView = mediumRectangleView;
    this.txtAppVersion = txtAppVersion;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params here; attachment is left
    // to the addView call so that bind always receives the newly inflated root.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // The ids mix letter cases (ll_ContactUS, ll_More_Apps, ll_Rate_This_App beside
      // ll_licenses); each must match the layout's id exactly or the lookup returns null.
      id = R.id.ll_ContactUS;
      LinearLayout llContactUS = ViewBindings.findChildViewById(rootView, id);
      if (llContactUS == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_instagram;
      LinearLayout llFollowUsOnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnInstagram == null) {
        break missingId;
      }

      id = R.id.ll_follow_us_on_twitter;
      LinearLayout llFollowUsOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUsOnTwitter == null) {
        break missingId;
      }

      id = R.id.ll_licenses;
      LinearLayout llLicenses = ViewBindings.findChildViewById(rootView, id);
      if (llLicenses == null) {
        break missingId;
      }

      id = R.id.ll_like_us_on_facebook;
      LinearLayout llLikeUsOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLikeUsOnFacebook == null) {
        break missingId;
      }

      id = R.id.ll_More_Apps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.ll_Rate_This_App;
      LinearLayout llRateThisApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateThisApp == null) {
        break missingId;
      }

      id = R.id.ll_remove_ad;
      LinearLayout llRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAd == null) {
        break missingId;
      }

      id = R.id.ll_Share_App;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_visit_our_website;
      LinearLayout llVisitOurWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llVisitOurWebsite == null) {
        break missingId;
      }

      // This container is resolved like the rows; if the layout drops it, bind throws even though
      // every row was found.
      id = R.id.medium_rectangle_view;
      LinearLayout mediumRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleView == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      AppCompatTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      AppCompatTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast then requires the root itself
      // to be a LinearLayout.
      return new FragmentInfoBinding((LinearLayout) rootView, llContactUS, llFollowUsOnInstagram,
          llFollowUsOnTwitter, llLicenses, llLikeUsOnFacebook, llMoreApps, llRateThisApp, llRemoveAd,
          llShareApp, llVisitOurWebsite, mediumRectangleView, txtAppVersion, txtPrivacy);
    }
    // id still holds the value that failed, because each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with text such as Missing required view with
    // ID: followed by the package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
