package com.webengage.webengage_plugin;

import android.app.Application;
import android.util.Log;

import com.webengage.sdk.android.WebEngageConfig;

/** Stand-in for WebEngage's Flutter initialiser: logs the set-up under "WebEngage". */
public final class WebengageInitializer {
    private WebengageInitializer() {}

    public static void initialize(Application application, WebEngageConfig config) {
        // Only logs here; WebEngage's initialiser starts the SDK.
        Log.i("WebEngage", "initialise " + application.getPackageName() + ": " + config);
    }
}
