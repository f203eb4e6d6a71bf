/*
 * Starts the app's push and engagement SDKs when the process is created: onCreate configures
 * MoEngage, then WebEngage, and only after both are set up requests the current Firebase messaging
 * token. The token arrives asynchronously and goes to sendTokenToWebEngage, which gives it to
 * WebEngage as the push registration ID. That order matters because the listener calls
 * WebEngage.get(), which needs WebEngage to be initialized first.
 */
package com.app.stockcash;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.DataCenter;
import com.moengage.core.LogLevel;
import com.moengage.core.MoEngage;
import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.SdkState;
import com.moengage.flutter.MoEInitializer;
import com.webengage.sdk.android.LocationTrackingStrategy;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.webengage_plugin.WebengageInitializer;

import io.flutter.app.FlutterApplication;

import kotlin.jvm.internal.Intrinsics;

public final class Application extends FlutterApplication {
    /**
     * Registers the token only when the task succeeded.
     */
    private static final void sendTokenToWebEngage(Task<String> task) {
        // Throws if handed a null task. A failed task is dropped without a retry, so WebEngage
        // then gets a token only when MyFirebaseMessagingService.onNewToken later receives one.
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();
        // A successful task whose result is null throws here instead of registering a null ID.
        Intrinsics.checkNotNullExpressionValue(token, "task.result");
        WebEngage.get().setRegistrationID(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // begin: mo engage setup
        // Initialize MoEngage for DataCenter_3 region
        MoEngage.Builder builder = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")
                .setDataCenter(DataCenter.DATA_CENTER_3)
                .configureNotificationMetaData(new NotificationConfig(R.drawable.ic_app_icon, R.drawable.ic_app_icon,
                        -1, true, false, true))
                .configureFcm(new FcmConfig(true))
                .configureLogs(new LogConfig(LogLevel.VERBOSE, true));
        // The builder is passed unbuilt to the Flutter plugin's initializer with the SDK state set
        // to enabled.
        MoEInitializer.initialiseDefaultInstance(this, builder, SdkState.ENABLED);
        // end : mo engage setup
        // begin: web-engage setup
        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder()
                .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
                .setAutoGCMRegistrationFlag(false)
                .setPushLargeIcon(R.drawable.ic_app_icon)
                .setPushSmallIcon(R.drawable.ic_app_icon)
                .setLocationTrackingStrategy(
                        LocationTrackingStrategy
                                .ACCURACY_BEST)
                .setDebugMode(true)
                .build();
        // Automatic registration is switched off in this config, so WebEngage gets its
        // registration ID only from sendTokenToWebEngage below and from the messaging service's
        // onNewToken.
        WebengageInitializer.initialize(this, webEngageConfig);
        // end : web-engage setup
        // begin : firebase setup
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> sendTokenToWebEngage(task));
        // end : firebase setup
    }
}
