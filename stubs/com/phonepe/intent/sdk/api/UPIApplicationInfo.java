/*
 * Holds three values set at construction; getters return them unchanged.
 */
package com.phonepe.intent.sdk.api;

/** Stand-in for the payment SDK's description of an installed UPI app. */
public final class UPIApplicationInfo {
    private final String packageName;
    private final String applicationName;
    private final long version;

    UPIApplicationInfo(String packageName, String applicationName, long version) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public long getVersion() {
        return version;
    }
}
