/*
 * Folds all six arguments into one string that toString returns.
 */
package com.moengage.core.config;

/** Stand-in for MoEngage's notification config. */
public final class NotificationConfig {
    private final String text;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor,
            boolean isMultipleNotificationInDrawerEnabled, boolean isBuildingBackStackEnabled,
            boolean isLargeIconDisplayEnabled) {
        text = "smallIcon=" + smallIcon + " largeIcon=" + largeIcon + " colour=" + notificationColor
                + " flags=" + isMultipleNotificationInDrawerEnabled + "," + isBuildingBackStackEnabled + ","
                + isLargeIconDisplayEnabled;
    }

    @Override
    public String toString() {
        return text;
    }
}
