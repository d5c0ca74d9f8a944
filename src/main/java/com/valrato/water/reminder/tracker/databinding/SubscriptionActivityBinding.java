/*
 * Typed view binding for the subscription_activity layout, built the same way as the other
 * bindings here: inflate() creates the tree, bind() finds nine child views by id, and the
 * constructor stores them. One field, llMainSubscription, is not looked up at all but is the root
 * itself, so the binding exposes the root under two names. A missing child makes bind() throw with
 * the resource name of the first absent view.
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

public final class SubscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividerLifetime;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRemoveAds;

  @NonNull
  public final ImageView imgSounds;

  @NonNull
  public final LinearLayout lifetimeCardView;

  @NonNull
  public final TextView lifetimeLabel;

  @NonNull
  public final LinearLayout llMainSubscription;

  @NonNull
  public final TextView txtLifetimeValue;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtTapHere;

  /**
   * Private; bind() supplies every argument after its null checks, except llMainSubscription,
   * which is the root.
   */
  private SubscriptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dividerLifetime, @NonNull ImageView imgClose,
      @NonNull ImageView imgRemoveAds, @NonNull ImageView imgSounds,
      @NonNull LinearLayout lifetimeCardView, @NonNull TextView lifetimeLabel,
      @NonNull LinearLayout llMainSubscription, @NonNull TextView txtLifetimeValue,
      @NonNull TextView txtPurchase, @NonNull TextView txtTapHere) {
    this.rootView = rootView;
    this.dividerLifetime = dividerLifetime;
    this.imgClose = imgClose;
    this.imgRemoveAds = imgRemoveAds;
    this.imgSounds = imgSounds;
    this.lifetimeCardView = lifetimeCardView;
    this.lifetimeLabel = lifetimeLabel;
    this.llMainSubscription = llMainSubscription;
    this.txtLifetimeValue = txtLifetimeValue;
    this.txtPurchase = txtPurchase;
    this.txtTapHere = txtTapHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when given, only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.subscription_activity, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.divider_lifetime;
      LinearLayout dividerLifetime = ViewBindings.findChildViewById(rootView, id);
      if (dividerLifetime == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRemoveAds;
      ImageView imgRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveAds == null) {
        break missingId;
      }

      id = R.id.imgSounds;
      ImageView imgSounds = ViewBindings.findChildViewById(rootView, id);
      if (imgSounds == null) {
        break missingId;
      }

      id = R.id.lifetime_card_view;
      LinearLayout lifetimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCardView == null) {
        break missingId;
      }

      id = R.id.lifetime_label;
      TextView lifetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeLabel == null) {
        break missingId;
      }

      // The root stands in for this field with no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs only after the six
      // lookups above have succeeded.
      LinearLayout llMainSubscription = (LinearLayout) rootView;

      id = R.id.txt_lifetime_value;
      TextView txtLifetimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeValue == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txt_tap_here;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      // The root is in effect passed twice: once as rootView and once as llMainSubscription.
      return new SubscriptionActivityBinding((LinearLayout) rootView, dividerLifetime, imgClose,
          imgRemoveAds, imgSounds, lifetimeCardView, lifetimeLabel, llMainSubscription,
          txtLifetimeValue, txtPurchase, txtTapHere);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
