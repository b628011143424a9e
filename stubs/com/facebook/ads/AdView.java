// Stand-in for the ad SDK: no ads are fetched or shown; only what PlayerActivity calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A plain bar with the word Ad, as high as its size. */
public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setHeight((int) (adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Empty here, so no banner is ever fetched, unlike the SDK.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
