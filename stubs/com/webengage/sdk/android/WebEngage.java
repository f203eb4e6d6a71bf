package com.webengage.sdk.android;

import android.util.Log;

import java.util.Map;

/** Stand-in for the WebEngage SDK: logs what the app hands it under "WebEngage". */
public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private WebEngage() {}

    public static WebEngage get() {
        return INSTANCE;
    }

    /**
     * Only logs here; the WebEngage SDK registers this token.
     */
    public void setRegistrationID(String registrationId) {
        Log.i("WebEngage", "registration id " + registrationId);
    }

    public void receive(Map<String, String> data) {
        Log.i("WebEngage", "received " + data);
    }
}
