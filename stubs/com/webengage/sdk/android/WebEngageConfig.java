/*
 * Records each builder setting as name=value text, comma-separated in call order, which build
 * freezes into the config's toString; nothing else is kept.
 */
package com.webengage.sdk.android;

/** Stand-in for WebEngage's configuration: keeps what the app sets. */
public final class WebEngageConfig {
    private final String text;

    private WebEngageConfig(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Builder {
        private final StringBuilder settings = new StringBuilder();

        private Builder set(String name, Object value) {
            settings.append(settings.length() == 0 ? "" : ", ").append(name).append('=').append(value);
            return this;
        }

        public Builder setWebEngageKey(String key) {
            return set("key", key);
        }

        public Builder setAutoGCMRegistrationFlag(boolean flag) {
            return set("autoGcmRegistration", flag);
        }

        public Builder setPushLargeIcon(int icon) {
            return set("pushLargeIcon", icon);
        }

        public Builder setPushSmallIcon(int icon) {
            return set("pushSmallIcon", icon);
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            return set("locationTracking", strategy);
        }

        public Builder setDebugMode(boolean debug) {
            return set("debug", debug);
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(settings.toString());
        }
    }
}
