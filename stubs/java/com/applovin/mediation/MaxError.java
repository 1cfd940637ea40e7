/*
 * Stand-in for the AppLovin MAX SDK, which is not served here: only the members the app calls.
 * Initialising completes; every load reports that no ad is available; no ad is ever shown.
 */
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
