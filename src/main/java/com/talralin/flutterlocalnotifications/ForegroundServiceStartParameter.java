/*
 * Bundles the notification, the value that onStartCommand returns and optional foreground service
 * type flags into one Serializable object, so that it can travel to ForegroundService as an intent
 * extra.
 */
package com.talralin.flutterlocalnotifications;

import com.talralin.flutterlocalnotifications.models.NotificationDetails;

import java.io.Serializable;
import java.util.ArrayList;

public class ForegroundServiceStartParameter implements Serializable {
  public final NotificationDetails notificationData;
  public final int startMode;
  public final ArrayList<Integer> foregroundServiceTypes;

  public ForegroundServiceStartParameter(
      NotificationDetails notificationData,
      int startMode,
      ArrayList<Integer> foregroundServiceTypes) {
    this.notificationData = notificationData;
    this.startMode = startMode;
    // A null list makes ForegroundService use the two-argument startForeground. A non-null list
    // must not be empty.
    this.foregroundServiceTypes = foregroundServiceTypes;
  }

  @Override
  public String toString() {
    return "ForegroundServiceStartParameter{"
        + "notificationData="
        + notificationData
        + ", startMode="
        + startMode
        + ", foregroundServiceTypes="
        + foregroundServiceTypes
        + '}';
  }
}
