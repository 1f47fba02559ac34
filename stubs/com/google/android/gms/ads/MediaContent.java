// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members this app calls.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad; the stand-in's placeholder ad has none. */
public interface MediaContent {
}
