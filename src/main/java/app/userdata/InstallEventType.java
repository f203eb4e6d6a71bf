/*
 * Two install event kinds: a fresh install and an update.
 */
package app.userdata;

public enum InstallEventType {
    INSTALL,
    UPDATE,
}
