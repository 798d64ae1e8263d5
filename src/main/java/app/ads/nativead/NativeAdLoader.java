/*
 * Loads one native ad with the Mobile Ads SDK, using the unit id and config held by an
 * AdRequestBuilder that must be set through setBuilder before load. On success it inflates a
 * layout chosen from the config's model, binds each ad asset to its view, replaces the contents of
 * the config's container with the ad view and reports loaded. Failures and clicks from the SDK
 * listener are forwarded to the builder's listener when one is set.
 */
package app.ads.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdRequestBuilder;
import app.ads.nativead.base.AdHandler;
import com.restore.deleted.photos.deleted.photo.recovery.R;

public class NativeAdLoader implements AdHandler {
    /**
     * Set by setBuilder; every later step reads the context, unit id, config and listener from it.
     */
    private AdRequestBuilder builder;


    private void loadNativeAd() {
        // The config's context serves both this SDK loader and the layout inflater used later.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this.builder.getConfig().getContext(), this.builder.getAdUnitId());
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Default layout: a null model or any model other than AD_MODEL_LIGHT_BIG keeps
                // it, so AD_MODEL_BIG, for example, inflates ad_native.
                int layoutId = R.layout.ad_native;
                // A switch on a null enum would throw, hence this check.
                if (builder.getConfig().getModel() != null) {
                    switch (builder.getConfig().getModel()) {
                        case AD_MODEL_LIGHT_BIG:
                            layoutId = R.layout.ad_native_light_big;
                            break;
                    }
                }
                // Inflated with no parent; the layout's root must be a NativeAdView or the cast
                // fails.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(builder.getConfig().getContext())
                        .inflate(layoutId, null);
                populateView(nativeAd, adView);
                // Clearing first leaves the container holding a single ad view when the slot is
                // loaded again.
                builder.getConfig().getContainer().removeAllViews();
                builder.getConfig().getContainer().addView(adView);
                if (builder.getListener() != null) {
                    builder.getListener().onAdLoaded();
                }
            }
        });

        // Video assets start muted; these options are attached to the loader below.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true)
                        .build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        adLoaderBuilder.withNativeAdOptions(adOptions);

        // Only failure and click are overridden here; the loaded event reaches the listener
        // through the native-ad callback above instead.
        adLoaderBuilder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (builder.getListener() != null) {
                    builder.getListener().onAdFailedToLoad();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (builder.getListener() != null) {
                    builder.getListener().onAdClicked();
                }
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }


    /**
     * Registers each asset view on the NativeAdView, then fills it or hides it. Any asset the ad
     * returns as null is set to GONE; otherwise its text, image or rating is set and the view is
     * shown. The headline is set without a null check.
     */
    private void populateView(NativeAd nativeAd, NativeAdView adView) {
        // Each id must exist in both layouts, and the casts below expect TextView, Button,
        // ImageView and RatingBar views.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // The rating is a Double; floatValue narrows it for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaches the ad to the view once every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        // The lifecycle callback is registered only for ads with video, and its end handler only
        // calls the default.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }

            });
        }
    }


    @Override
    public void setBuilder(AdRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void load() {
        loadNativeAd();
    }
}
