/*
 * Checks the ad layer through the app's ad manager: native banners filled from a pending ad,
 * banners that fail or stay silent, and full-screen caches that answer a callback after the ad
 * closes. Each test records listener events in order in a shared list. Loads are driven by setting
 * a pending ad on the ad classes and then idling the main looper.
 */
package com.velrania.file;

import static app.ads.AdManager.getInstance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrania.file.ads.AdManager;
import com.velrania.file.ads.FullScreenAdCache;
import com.velrania.file.ads.FullScreenAdCacheThree;
import com.velrania.file.ads.FullScreenAdCacheTwo;
import com.velrania.file.mvp.activity.HelpIntroActivity;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager.AdUnit;
import app.ads.listener.AdListener;
import app.ads.model.AdModel;

public class AdsTest extends AppTestCase {
    /**
     * Events are kept in arrival order, and each assertion compares the whole list, so it also
     * shows that no extra event fired.
     */
    private final List<String> events = new ArrayList<>();
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad() {
            events.add("failed");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }
    };

    /**
     * Each request builds a fresh activity and container, then idles the main looper so the load's
     * result arrives before the caller inspects the container.
     */
    private FrameLayout requestBanner(String key, AdModel model) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        AdManager.getInstance().loadBannerAd(activity, container, key, model, true, listener);
        idle();
        return container;
    }

    @Test
    public void handedNativeAdFillsTheModelsLayoutHidingMissingAssets() {
        NativeAd ad = new NativeAd();
        ad.headline = "Photo Editor";
        ad.callToAction = "Install";
        ad.starRating = 4.5;
        // The next native load picks up the pending ad. The fields left unset here (body, icon,
        // price, store, advertiser) are the assets expected to be hidden.
        AdLoader.pendingAd = ad;
        NativeAdView view = (NativeAdView) requestBanner("base_key", AdModel.AD_MODEL_LIGHT_BIG).getChildAt(0);
        // The light-big model colours the view's background with the app's light colour.
        assertEquals(app.getColor(R.color.light), ((ColorDrawable) view.getBackground()).getColor());
        assertEquals("Install", ((Button) view.getCallToActionView()).getText().toString());
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
        assertEquals(View.GONE, view.getBodyView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertEquals(View.GONE, view.getPriceView().getVisibility());
        assertEquals(View.GONE, view.getStoreView().getVisibility());
        assertEquals(View.GONE, view.getAdvertiserView().getVisibility());
        view.getCallToActionView().performClick();
        // A click on the call-to-action reaches the listener after the load event.
        assertEquals(List.of("loaded", "clicked"), events);

        // Loading again with a body set shows that a present asset is made visible. The
        // light-middle model uses an opaque white background.
        ad.body = "Edit photos";
        AdLoader.pendingAd = ad;
        view = (NativeAdView) requestBanner("restore_result_key", AdModel.AD_MODEL_LIGHT_MIDDLE).getChildAt(0);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(View.VISIBLE, view.getBodyView().getVisibility());
    }

    @Test
    public void bannerWithoutFillFailsAndUnknownKeyOrEmptyUnitStaysSilent() {
        // This load is expected to fail: no view is added and exactly one failure is reported.
        assertEquals(0, requestBanner("base_key", AdModel.AD_MODEL_BIG).getChildCount());
        assertEquals(List.of("failed"), events);

        AdLoader.pendingAd = new NativeAd();
        // An unknown key produces no event at all, even with an ad pending.
        requestBanner("unknown_key", AdModel.AD_MODEL_BIG);
        AdUnit unit = new AdUnit();
        unit.setKey("base_key");
        unit.setAdUnitId("");
        // Re-registers base_key with an empty unit id through app.ads.AdManager. The next request
        // also stays silent, so the list still holds only the first failure.
        getInstance().initialize(app, List.of(unit));
        requestBanner("base_key", AdModel.AD_MODEL_BIG);
        assertEquals(List.of("failed"), events);
        // The pending ad is static, so it is cleared here to keep it out of later tests.
        AdLoader.pendingAd = null;
    }

    @Test
    public void fullScreenCachesFallBackAndAnswerAfterTheAdCloses() {
        // The intro's own preload fails (no ad handed in yet), so its fallback preload gets the ad.
        ActivityController<HelpIntroActivity> created = Robolectric.buildActivity(HelpIntroActivity.class).create();
        InterstitialAd.pendingAd = new InterstitialAd();
        HelpIntroActivity intro = created.start().resume().visible().get();
        idle();
        // The pending ad is null after idling, which shows that a load consumed it.
        assertNull(InterstitialAd.pendingAd);
        List<Boolean> results = new ArrayList<>();
        // Nothing is cached for this call yet, so the callback answers false at once.
        AdManager.getInstance().showSecondaryAd(intro, results::add);
        assertEquals(List.of(false), results);
        // This call shows the loaded ad, so no answer arrives until its dialog is dismissed; then
        // true follows.
        AdManager.getInstance().showAdOrCallback(intro, true, results::add);
        assertEquals(List.of(false), results);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of(false, true), results);
        // The ad was used up by the previous show, so this call answers false immediately.
        AdManager.getInstance().showAdOrCallback(intro, true, results::add);
        assertEquals(List.of(false, true, false), results);

        // The lambda passed to cache two's preload starts cache three's preload. The ad is handed
        // in afterwards, and idling delivers it.
        FullScreenAdCacheTwo.getInstance().preload(() -> FullScreenAdCacheThree.getInstance().preload(null));
        InterstitialAd.pendingAd = new InterstitialAd();
        idle();
        AdManager.getInstance().showFallbackAd(intro, results::add);
        // The fallback call has nothing to show and answers false, while the secondary call below
        // opens a dialog and answers true only after it is dismissed.
        assertEquals(List.of(false, true, false, false), results);
        AdManager.getInstance().showSecondaryAd(intro, results::add);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of(false, true, false, false, true), results);
    }
}
