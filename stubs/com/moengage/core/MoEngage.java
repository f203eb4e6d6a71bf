package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

/** Stand-in for the MoEngage SDK's builder: keeps the settings the app hands over. */
public final class MoEngage {
    private MoEngage() {}

    public static final class Builder {
        private final StringBuilder settings = new StringBuilder();

        public Builder(Application application, String appId) {
            settings.append("appId=").append(appId);
        }

        /**
         * Only appends name=value text here; MoEngage's builder stores the setting in the SDK
         * config.
         */
        private Builder set(String name, Object value) {
            settings.append(", ").append(name).append('=').append(value);
            return this;
        }

        public Builder setDataCenter(DataCenter dataCenter) {
            return set("dataCenter", dataCenter);
        }

        public Builder configureNotificationMetaData(NotificationConfig notification) {
            return set("notification", notification);
        }

        public Builder configureFcm(FcmConfig config) {
            return set("fcm", config);
        }

        public Builder configureLogs(LogConfig config) {
            return set("logs", config);
        }

        @Override
        public String toString() {
            return settings.toString();
        }
    }
}
