package com.app.stockcash;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.MoEngage;
import com.webengage.sdk.android.LocationTrackingStrategy;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageConfig;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.app.FlutterApplication;

import qa.c_2;
import qa.h_2;

import sc.b_2;

import xe.f_2;

public final class Application extends FlutterApplication {
    /**
     * Registers the token only when the task succeeded.
     */
    private static final void sendTokenToWebEngage(Task<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();
        Intrinsics.checkNotNullExpressionValue(token, "task.result");
        WebEngage.get().setRegistrationID(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // begin: mo engage setup
        // Initialize MoEngage for DataCenter_3 region
       MoEngage.Builder builder = (new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")).h(oa.a_2.DATA_CENTER_3).d(new qa.k_2(R.drawable.ic_app_icon, R.drawable.ic_app_icon,
                -1, true, false, true)).b(new c_2(true)).c(new h_2(5, true));
        b_2.a_5.a(this, builder, lc.h_2.ENABLED);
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
        f_2.a(this, webEngageConfig);
        // end : web-engage setup
        // begin : firebase setup
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> sendTokenToWebEngage(task));
        // end : firebase setup
    }
}
