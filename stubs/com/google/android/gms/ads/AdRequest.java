package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request. Ads are not rebuilt here. */
public final class AdRequest {

    public static final class Builder {

        /**
         * The device id is ignored here, whereas the SDK's builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
