/*
 * Two-state switch whose values are enabled and disabled.
 */
package app.userdata;

public enum ToggleState {
    ENABLED,
    DISABLED;
}
