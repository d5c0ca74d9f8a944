/*
 * Stateless static helpers for analytics events, network checks and a no-internet dialog; the
 * private constructor keeps the class from being instantiated.
 */
package com.dorneto.water.reminder.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.valrato.water.reminder.tracker.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ViewUtils {

    private ViewUtils() {
        // private constructor
    }


    /**
     * Logs the named event with an empty parameter bundle; exceptions are caught and only logged,
     * so they do not reach the caller.
     */
    public static void set_FirebaseAnalytics_Events(AppCompatActivity mActivity, String event_name) {

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(event_name, bundle);
            Log.e("set_FirebaseAnalytics_Events logEvent : ", " " + event_name);
        } catch (Exception e) {
            Log.e("set_FirebaseAnalytics_Events logEvent : ", "" + e);
        }
    }


    /**
     * Below Android M it needs a connected Wi-Fi or mobile network. From M it checks only whether
     * the active network has a cellular, Wi-Fi or VPN transport, not whether that network is
     * connected. A null capabilities result throws inside the try and ends in false, as does a
     * missing service or a missing active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                    if (ni != null) {
                        return (ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE));
                    }
                } else {
                    final Network n = connectivityManager.getActiveNetwork();

                    if (n != null) {
                        final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);


                        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
                    }
                }
            } catch (Exception e) {
                AppLog.e("Exception" + e);
            }
        }
        return false;
    }


    public static void showAlertDialog_InterNet(Context mContext) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();

        alertDialog.setTitle(mContext.getString(R.string.dialog_Title_No_InternetConncetion));
        alertDialog.setMessage(mContext.getString(R.string.dialog_check_internet_connection));

        // The empty listener still closes the dialog, because AlertDialog dismisses itself after a
        // button click.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.dailog_ok),
                (dialog, which) -> {

                });

        alertDialog.show();
    }


}
