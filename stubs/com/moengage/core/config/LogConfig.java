/*
 * Keeps both values only for toString.
 */
package com.moengage.core.config;

/** Stand-in for MoEngage's log config. */
public final class LogConfig {
    private final int level;
    private final boolean isEnabledForReleaseBuild;

    public LogConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }

    @Override
    public String toString() {
        return "LogConfig(level=" + level + ", isEnabledForReleaseBuild=" + isEnabledForReleaseBuild + ")";
    }
}
