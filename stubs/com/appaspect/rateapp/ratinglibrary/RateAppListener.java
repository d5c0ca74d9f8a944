// A small stand-in for the rate-app pop-up library's listener, which is not served here.
package com.appaspect.rateapp.ratinglibrary;

/** Called after Rate is pressed. */
public interface RateAppListener {
    void onRateApp();
}
