/*
 * Custom view that inflates a native ad template layout and binds a native ad's assets into it.
 * The constructor inflates the medium template. setTemplate swaps the layout and replaces adView,
 * and setStyles stores color overrides that the next setNativeAd applies. setNativeAd fills each
 * asset view found in the current layout, hides views whose asset is missing, registers the views
 * with the ad view and attaches the ad last.
 */
package app.nativeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import you.in.spark.access.dots.R;

public final class NativeTemplateView extends FrameLayout {
    /**
     * Root of the inflated template when it is a NativeAdView, otherwise null; when null,
     * setNativeAd does nothing.
     */
    public NativeAdView adView;
    /**
     * Color overrides; until setStyles is called this is null and the layout colors stay.
     */
    public NativeTemplateStyle styles;

    public NativeTemplateView(Context context) {
        super(context, null, 0);
        // Inflates right away, so adView is ready before any ad is bound.
        inflateTemplate("medium_template");
    }

    public final void inflateTemplate(String str) {
        LayoutInflater from = LayoutInflater.from(getContext());
        // Unknown names fall back to the medium layout, so "large_template" inflates the medium
        // one. Passing false for attach leaves addView below to add it.
        View inflate = Intrinsics.areEqual(str, "medium_template") ? from.inflate(R.layout.gnt_medium_template_view, this, false) : Intrinsics.areEqual(str, "small_template") ? from.inflate(R.layout.gnt_small_template_view, this, false) : from.inflate(R.layout.gnt_medium_template_view, this, false);
        // Clears the previous template so the view holds just the new layout.
        removeAllViews();
        addView(inflate);
        if (inflate instanceof NativeAdView) {
            adView = (NativeAdView) inflate;
        } else {
            adView = null;
        }
    }

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        NativeAdView nativeAdView = adView;
        if (nativeAdView != null) {
            ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_app_icon);
            NativeAd.Image icon = nativeAd.getIcon();
            // The icon view is registered only when the ad has an icon.
            if (icon != null) {
                if (imageView != null) {
                    imageView.setImageDrawable(icon.getDrawable());
                }
                nativeAdView.setIconView(imageView);
            }
            TextView textView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
            if (textView != null) {
                textView.setText(nativeAd.getHeadline());
            }
            NativeTemplateStyle nativeTemplateStyle = styles;
            if (nativeTemplateStyle != null) {
                Integer num = nativeTemplateStyle.primaryTextColor;
                if (num != null) {
                    textView.setTextColor(num.intValue());
                }
            }
            // The headline view is registered in every case, even when the layout lacks it.
            nativeAdView.setHeadlineView(textView);
            TextView textView2 = (TextView) nativeAdView.findViewById(R.id.ad_advertiser);
            if (textView2 != null) {
                String advertiser = nativeAd.getAdvertiser();
                // A null or empty advertiser hides the view with GONE so it takes no space, and
                // the view is not registered.
                if (advertiser == null || advertiser.length() == 0) {
                    textView2.setVisibility(View.GONE);
                } else {
                    textView2.setText(nativeAd.getAdvertiser());
                    textView2.setVisibility(View.VISIBLE);
                    nativeAdView.setAdvertiserView(textView2);
                }
            }
            TextView textView3 = (TextView) nativeAdView.findViewById(R.id.ad_body);
            if (textView3 != null) {
                String body = nativeAd.getBody();
                if (body == null || body.length() == 0) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setText(nativeAd.getBody());
                    // The secondary color applies to the body only when the body is shown.
                    NativeTemplateStyle nativeTemplateStyle2 = styles;
                    if (nativeTemplateStyle2 != null) {
                        Integer num2 = nativeTemplateStyle2.secondaryTextColor;
                        if (num2 != null) {
                            textView3.setTextColor(num2.intValue());
                        }
                    }
                    textView3.setVisibility(View.VISIBLE);
                    nativeAdView.setBodyView(textView3);
                }
            }
            Button button = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
            if (button != null) {
                String callToAction = nativeAd.getCallToAction();
                // Same rule as the advertiser: a missing call to action hides the button and
                // leaves it unregistered.
                if (callToAction == null || callToAction.length() == 0) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setText(nativeAd.getCallToAction());
                    NativeTemplateStyle nativeTemplateStyle3 = styles;
                    if (nativeTemplateStyle3 != null) {
                        Integer num3 = nativeTemplateStyle3.callToActionBackgroundColor;
                        if (num3 != null) {
                            // A tint recolors the button's existing background instead of
                            // replacing it.
                            button.setBackgroundTintList(ColorStateList.valueOf(num3.intValue()));
                        }
                    }
                    NativeTemplateStyle nativeTemplateStyle4 = styles;
                    if (nativeTemplateStyle4 != null) {
                        Integer num4 = nativeTemplateStyle4.callToActionTextColor;
                        if (num4 != null) {
                            button.setTextColor(num4.intValue());
                        }
                    }
                    button.setVisibility(View.VISIBLE);
                    nativeAdView.setCallToActionView(button);
                }
            }
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            // Media is hidden when the layout has no media view or the ad has no media content;
            // the inner check avoids touching a null view.
            if (mediaView == null || nativeAd.getMediaContent() == null) {
                if (mediaView != null) {
                    mediaView.setVisibility(View.GONE);
                }
            } else {
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setVisibility(View.VISIBLE);
                nativeAdView.setMediaView(mediaView);
            }
            // Attached last, after the asset views are registered on the ad view.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    public final void setStyles(NativeTemplateStyle nativeTemplateStyle) {
        Intrinsics.checkNotNullParameter(nativeTemplateStyle, "styles");
        // Stored only; an ad already shown keeps its colors until setNativeAd runs again.
        styles = nativeTemplateStyle;
    }

    public final void setTemplate(String str) {
        Intrinsics.checkNotNullParameter(str, "template");
        // Re-inflating replaces adView, so a bound ad must be passed to setNativeAd again to
        // appear.
        inflateTemplate(str);
    }
}
