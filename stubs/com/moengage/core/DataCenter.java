package com.moengage.core;

/** Stand-in for MoEngage's data-centre enum. */
public enum DataCenter {
    DATA_CENTER_3
}
