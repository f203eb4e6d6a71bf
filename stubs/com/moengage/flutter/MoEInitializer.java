package com.moengage.flutter;

import android.content.Context;
import android.util.Log;

import com.moengage.core.MoEngage;
import com.moengage.core.model.SdkState;

/** Stand-in for MoEngage's Flutter initialiser: logs the set-up under "MoEngage". */
public final class MoEInitializer {
    private MoEInitializer() {}

    /** Initialises MoEngage for the app from the builder, in the given SDK state. */
    public static void initialiseDefaultInstance(Context context, MoEngage.Builder builder, SdkState sdkState) {
        // Only logs here; MoEngage's version initialises the SDK.
        Log.i("MoEngage", "initialise " + context.getPackageName() + ": " + builder + ", state=" + sdkState);
    }
}
