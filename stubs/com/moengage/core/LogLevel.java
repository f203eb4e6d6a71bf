package com.moengage.core;

/** Stand-in for MoEngage's log levels. */
public final class LogLevel {
    public static final int VERBOSE = 5;

    private LogLevel() {}
}
