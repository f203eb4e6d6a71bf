package com.webengage.sdk.android;

/** Stand-in for WebEngage's location tracking strategies. */
public enum LocationTrackingStrategy {
    ACCURACY_BEST
}
