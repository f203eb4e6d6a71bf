package channel;

/** Stand-in for Flutter's method channel: the callback through which a plug-in answers a call. */
public final class PluginChannel {
    private PluginChannel() {}

    public interface ResultCallback {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
