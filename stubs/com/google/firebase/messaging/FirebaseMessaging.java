package com.google.firebase.messaging;

import java.util.UUID;

import u6.i_2;

/** Stand-in for Firebase Cloud Messaging: hands out this install's push token. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {}

    /** The one instance. */
    public static FirebaseMessaging r() {
        return INSTANCE;
    }

    /** A task completed with this install's push token. */
    public i_2 u() {
        return new i_2(token);
    }
}
