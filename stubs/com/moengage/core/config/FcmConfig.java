/*
 * Keeps the flag only for toString.
 */
package com.moengage.core.config;

/** Stand-in for MoEngage's Firebase push config. */
public final class FcmConfig {
    private final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    @Override
    public String toString() {
        return "FcmConfig(isRegistrationEnabled=" + isRegistrationEnabled + ")";
    }
}
