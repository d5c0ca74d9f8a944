// A small stand-in for the rate-app pop-up library's listener, which is not served here.
package com.appaspect.rateapp.ratinglibrary;

/** Called after Later is pressed. */
public interface LaterListener {
    void onLater();
}
