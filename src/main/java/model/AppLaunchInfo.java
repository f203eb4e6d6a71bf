package model;

/**
 * What AppOpenCallback reports about an install or an open.
 */
public class AppLaunchInfo {
}
