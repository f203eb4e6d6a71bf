package com.moengage.core;

import android.app.Application;

/** Stand-in for the MoEngage SDK's builder: keeps the settings the app hands over. */
public final class MoEngage {
    private MoEngage() {}

    public static final class Builder {
        private final StringBuilder settings = new StringBuilder();

        public Builder(Application application, String appId) {
            settings.append("appId=").append(appId);
        }

        private Builder set(String name, Object value) {
            settings.append(", ").append(name).append('=').append(value);
            return this;
        }

        /** Data centre. */
        public Builder h(oa.a_2 dataCenter) {
            return set("dataCenter", dataCenter);
        }

        /** Notification config. */
        public Builder d(qa.k_2 notification) {
            return set("notification", notification);
        }

        public Builder b(qa.c_2 config) {
            return set("config", config);
        }

        public Builder c(qa.h_2 config) {
            return set("config", config);
        }

        @Override
        public String toString() {
            return settings.toString();
        }
    }
}
