package app.ads.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.nativead.c_2;
import com.google.android.gms.ads.x;
import com.google.android.gms.ads.y;

import app.ads.AdRequestBuilder;
import app.ads.nativead.base.AdHandler;
import com.restore.deleted.photos.deleted.photo.recovery.R;

/**
 * Created by reflection in AdRequestBuilder.load, so it keeps the implicit public no-arg
 * constructor. setBuilder must run before load.
 */
public class NativeAdLoader implements AdHandler {
    private AdRequestBuilder builder;


    private void loadNativeAd() {
        e_2.a_2 builder1 = new e_2.a_2(this.builder.getConfig().getContext(), this.builder.getAdUnitId());
        builder1.c(new b_2.c_2() {
            @Override
            public void a(b_2 nativeAd) {
                // Default layout; only AD_MODEL_LIGHT_BIG switches it, and every other model or a
                // null model keeps this one.
                int layoutId = R.layout.ad_native;
                if (builder.getConfig().getModel() != null) {
                    switch (builder.getConfig().getModel()) {
                        case AD_MODEL_LIGHT_BIG:
                            layoutId = R.layout.ad_native_light_big;
                            break;
                    }
                }
                // Inflated without a parent, because it is attached to the container below.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(builder.getConfig().getContext())
                        .inflate(layoutId, null);
                populateView(nativeAd, adView);
                // Clears the container first, so it holds only the newest ad view.
                builder.getConfig().getContainer().removeAllViews();
                builder.getConfig().getContainer().addView(adView);
                // The listener is optional; every callback here checks it for null.
                if (builder.getListener() != null) {
                    builder.getListener().onAdLoaded();
                }
            }
        });

        y videoOptions =
                new y.a_2().b(true)
                        .a();

        c_2 adOptions =
                new c_2.a_2().h(videoOptions).a();

        builder1.g(adOptions);

        // Failure and click events are forwarded to the builder's listener. The error object is
        // not passed on.
        builder1.e(new com.google.android.gms.ads.c_2() {
            @Override
            public void e(m loadAdError) {
                if (builder.getListener() != null) {
                    builder.getListener().onAdFailedToLoad();
                }
            }

            @Override
            public void w() {
                super.w();
                if (builder.getListener() != null) {
                    builder.getListener().onAdClicked();
                }
            }
        }).a().a(new f_2.a_2().c());
    }


    /**
     * The chosen layout must provide every id below with the view type it is cast to, or a
     * ClassCastException follows.
     */
    private void populateView(b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Each optional asset is hidden when the ad returns null for it and shown again otherwise.
        // A recycled view therefore never keeps a stale visibility.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }
        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        x vc = nativeAd.f().getVideoController();
        if (vc.a()) {
            vc.b(new x.a_2() {
                @Override
                public void a() {
                    super.a();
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
