// Stand-in for the ad SDK: no ads are fetched or shown; only what PlayerActivity calls.
package com.facebook.ads;

import android.content.Context;

/** Loads nothing: loadAd marks it loaded at once, and show only tells the listener. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports success at once and on the calling thread, where the SDK loads over the network and
     * may call onError instead.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null)
            listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Only calls the listener, while the SDK shows a full-screen ad.
     */
    public void show() {
        if (listener != null)
            listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
