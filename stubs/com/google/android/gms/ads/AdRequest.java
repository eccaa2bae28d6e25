// Stand-in for Google Mobile Ads (no served version has the API the app calls): an ad request that
// carries nothing, since there is no ad service here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
