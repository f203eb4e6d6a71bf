package com.phonepe.intent.sdk.api;

/** Stand-in for the payment SDK's error for a call made before init. */
public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }
}
