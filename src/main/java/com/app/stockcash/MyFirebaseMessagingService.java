/*
 * Handles Firebase push callbacks for WebEngage. Messages whose data has source equal to webengage
 * go to WebEngage.receive, and each refreshed token replaces WebEngage's registration ID. Both
 * callbacks catch and log every exception.
 */
package com.app.stockcash;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        try {
            Map<String, String> messageData = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(messageData, "remoteMessage.data");
            // Any other message, including one with no source key, is only logged and then
            // dropped.
            if (messageData.containsKey("source") && Intrinsics.areEqual("webengage", messageData.get("source"))) {
                WebEngage.get().receive(messageData);
                Log.d("Success", "onMessageReceived() : ");
            } else {
                Log.d("Error", "onMessageReceived() : ");
            }
        } catch (Exception exception) {
            // Exceptions from WebEngage.get() or receive are caught here, so a bad message does
            // not propagate out of the service callback.
            Log.d("Error", "onMessageReceived() : ");
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        try {
            WebEngage.get().setRegistrationID(token);
            Log.d("Success", "onNewToken() : ");
        } catch (Exception exception) {
            Log.d("Error", "onNewToken() : ");
        }
    }
}
