/*
 * Reports whether the app runs on a television by asking the system UiModeManager, so adapters can
 * choose between TV and touch behaviour.
 */
package com.easebuzz.payment.kit;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The device type that decides how the payment kit's lists react to taps.
 */
public class PaymentSettings {
    private Context context;

    public PaymentSettings(Context context) {
        this.context = context;
    }

    /**
     * "TV" on a television, else "NORMAL".
     */
    public String getDeviceType() {
        // The mode is queried on every call, so a change is seen without recreating this object.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "TV";
        }
        return "NORMAL";
    }
}
