/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls, under the names it calls them. It shows no real ads and reaches no server.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
