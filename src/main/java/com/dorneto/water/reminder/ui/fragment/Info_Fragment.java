/*
 * Builds the info screen from a view binding and shows the installed version name. Every row click
 * goes to a single onClick that branches on the view id. Links open in three ways: policy and
 * licences in WebViewActivity, store pages through openStore with a web fallback, and other
 * addresses through openUrl. Contact and share use mail and chooser intents, and remove ads opens
 * AppPurchase's bottom sheet. A native ad is requested for the medium rectangle only while the
 * remove-ads flag is unset.
 */
package com.dorneto.water.reminder.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valrato.water.reminder.tracker.R;
import com.valrato.water.reminder.tracker.databinding.FragmentInfoBinding;
import com.dorneto.water.reminder.data.prefs.SharedPreferenceUtils;
import com.dorneto.water.reminder.inAppBilling.AppPurchase;
import com.dorneto.water.reminder.ui.activity.WebViewActivity;
import com.dorneto.water.reminder.utils.AppAdmob;

/**
 * Info screen: app version, privacy policy, contact, rate, share, more apps, social pages,
 * website, licences and remove ads.
 */
public class Info_Fragment extends Fragment implements View.OnClickListener {
    // Placeholder addresses of the app's own.
    private static final String PRIVACY_URL = "https://www.example.com/privacy";
    private static final String LICENSES_URL = "https://www.example.com/licenses";
    private static final String WEBSITE_URL = "https://www.example.com";
    private static final String FACEBOOK_URL = "https://www.example.com/facebook";
    private static final String INSTAGRAM_URL = "https://www.example.com/instagram";
    private static final String TWITTER_URL = "https://www.example.com/twitter";
    /**
     * Becomes the recipient of the mailto: address in the contact intent.
     */
    private static final String CONTACT_EMAIL = "support@example.com";
    /**
     * Encoded into the store's pub: search for the publisher's apps.
     */
    private static final String DEVELOPER_NAME = "Example Developer";

    /**
     * Fetched again from the host activity on every onResume.
     */
    public ActionBar mActionBar;
    private FragmentInfoBinding binding;
    /**
     * Read only in onCreateView, so it holds the flag as it was when the view was created.
     */
    private boolean Ad_Remove_Flag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);

        try {
            // The versionName of this installed package. If the package is not found, the text
            // stays as the layout set it.
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            binding.txtAppVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("txt_app_version ", e.toString());
        }

        binding.txtPrivacy.setOnClickListener(this);
        binding.llContactUS.setOnClickListener(this);
        binding.llRateThisApp.setOnClickListener(this);
        binding.llShareApp.setOnClickListener(this);
        binding.llMoreApps.setOnClickListener(this);
        binding.llLikeUsOnFacebook.setOnClickListener(this);
        binding.llFollowUsOnInstagram.setOnClickListener(this);
        binding.llFollowUsOnTwitter.setOnClickListener(this);
        binding.llVisitOurWebsite.setOnClickListener(this);
        binding.llLicenses.setOnClickListener(this);
        binding.llRemoveAd.setOnClickListener(this);

        // Puts the instance into the static field that is read on the next line.
        SharedPreferenceUtils.sharedPreferenceUtils = SharedPreferenceUtils.getInstance(getActivity());
        Ad_Remove_Flag = SharedPreferenceUtils.sharedPreferenceUtils.getBoolean("Ad_Remove_Count", false);

        /********** Adding Native Ads **********/
        if (!Ad_Remove_Flag) {
            // AppAdmob repeats the purchase check, and hides the container if loading fails.
            AppAdmob.Companion.populateNativeAdRowView(getActivity(), getActivity(), binding.mediumRectangleView, R.layout.ad_unified);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActionBar = getActionBar();
        // Set on every resume, so the title reads Info whenever this fragment resumes.
        mActionBar.setTitle(getString(R.string.str_Info));
    }

    public ActionBar getActionBar() {
        // The host must be an AppCompatActivity, or this cast throws.
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        return actionBar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Used by share and rate to build this app's store address.
        String packageName = getActivity().getPackageName();
        if (id == R.id.txt_privacy) {
            openWebView(PRIVACY_URL);
        } else if (id == R.id.ll_licenses) {
            openWebView(LICENSES_URL);
        } else if (id == R.id.ll_ContactUS) {
            // Any failure, such as having no mail app, is only logged, and the tap does nothing
            // visible.
            try {
                // ACTION_SENDTO with a mailto: URI targets mail apps. The subject is the
                // feedback_for text, a space, then the app name.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_for) + " " + getString(R.string.app_name));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("ll_ContactUS ", e.toString());
            }
        } else if (id == R.id.ll_Share_App) {
            try {
                // Joins the three body strings with blank lines and inserts the store link after
                // the middle one.
                String text = getString(R.string.Share_App_Body_top) + "\n\n" + getString(R.string.Share_App_Body_middle)
                        + " https://play.google.com/store/apps/details?id=" + packageName + "\n\n" + getString(R.string.Share_App_Body_bottom);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Share_App_Sub));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser asks every time instead of going straight to a default app.
                startActivity(Intent.createChooser(intent, getString(R.string.Share_Application)));
            } catch (Exception e) {
                Log.e("ll_Share_App ", e.toString());
            }
        } else if (id == R.id.ll_Rate_This_App) {
            openStore("market://details?id=" + packageName, "https://play.google.com/store/apps/details?id=" + packageName);
        } else if (id == R.id.ll_More_Apps) {
            // Encoding keeps the name as one query value; for example, a space becomes %20.
            String publisher = Uri.encode(DEVELOPER_NAME);
            openStore("market://search?q=pub:" + publisher, "https://play.google.com/store/search?q=pub:" + publisher);
        } else if (id == R.id.ll_like_us_on_facebook) {
            openUrl(FACEBOOK_URL);
        } else if (id == R.id.ll_follow_us_on_instagram) {
            openUrl(INSTAGRAM_URL);
        } else if (id == R.id.ll_follow_us_on_twitter) {
            openUrl(TWITTER_URL);
        } else if (id == R.id.ll_visit_our_website) {
            openUrl(WEBSITE_URL);
        } else if (id == R.id.ll_remove_ad) {
            // A null activity makes the call return without opening anything.
            AppPurchase.Companion.openInAppPurchaseBottomFragment((AppCompatActivity) getActivity());
        }
    }

    /**
     * Opens the page inside the app, with the address passed in the ARGUMENT_URL extra.
     */
    private void openWebView(String url) {
        try {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(WebViewActivity.ARGUMENT_URL, url);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("openWebView ", e.toString());
        }
    }

    // The store app handles market: addresses; without it the same page opens on the web.
    private void openStore(String marketUrl, String webUrl) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException falls back. The web address goes through openUrl,
            // which logs its own failures.
            openUrl(webUrl);
        }
    }

    /**
     * ACTION_VIEW leaves the choice of app to the system. If no app can open it, the exception is
     * logged and the tap does nothing.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("openUrl ", e.toString());
        }
    }
}
