package io.flutter.plugin.common;

/** Stand-in for Flutter's method channel: the callback through which a plug-in answers a call. */
public final class MethodChannel {
    private MethodChannel() {}

    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
