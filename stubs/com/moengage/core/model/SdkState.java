package com.moengage.core.model;

/** Stand-in for MoEngage's SDK-state enum. */
public enum SdkState {
    ENABLED
}
