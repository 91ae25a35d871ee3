/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
 * calls, under the names it calls them. It shows no real ads and reaches no server.
 */
package com.google.android.gms.ads;

/**
 * The SDK's AdError also carries a code and a domain.
 */
public class AdError {
    final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
