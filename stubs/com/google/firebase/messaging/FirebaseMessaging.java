package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** Stand-in for Firebase Cloud Messaging: hands out this install's push token. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * A random UUID here, not an FCM-issued token.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {}

    /** The one instance. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A task completed with this install's push token. */
    public Task<String> getToken() {
        return new Task<>(token);
    }
}
