// Stand-in for the ad SDK: no ads are fetched or shown; only what PlayerActivity calls.
package com.facebook.ads;

public interface Ad {
}
