package com.phonepe.intent.sdk.api.models;

/** Stand-in for the payment SDK's environments. */
public enum PhonePeEnvironment {
    RELEASE,
    UAT,
    UAT_SIMULATOR
}
