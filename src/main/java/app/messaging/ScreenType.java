/*
 * Lists three screen kinds: plain screen, deep link and rich landing.
 */
package app.messaging;

public enum ScreenType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING,
}
