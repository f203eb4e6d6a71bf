/*
 * Immutable holder of one app id; toString quotes it, e.g. AccountMeta(appId='x').
 */
package app.userdata;

public final class AccountMeta {
    private final String appId;

    public AccountMeta(String appId) {
        this.appId = appId;
    }

    public final String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "AccountMeta(appId='" + appId + "')";
    }
}
