// A small stand-in for the Mobile Ads InitializationStatus, which is not served here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
