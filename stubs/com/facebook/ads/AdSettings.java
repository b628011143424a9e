// Stand-in for the ad SDK: no ads are fetched or shown; only what PlayerActivity calls.
package com.facebook.ads;

public class AdSettings {

    /**
     * Does nothing here; the SDK registers the hash as a test device.
     */
    public static void addTestDevice(String deviceIdHash) {
        // No ad server here, so there is no device to register.
    }
}
