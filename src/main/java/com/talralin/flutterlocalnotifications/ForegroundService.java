/*
 * Runs an Android service that moves itself into the foreground with a notification.
 * onStartCommand reads a ForegroundServiceStartParameter from the starting intent and builds the
 * notification through FlutterLocalNotificationsPlugin. It then calls startForeground with the
 * notification ID and, where the API allows, the combined service types, and returns the stored
 * start mode.
 */
package com.talralin.flutterlocalnotifications;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;

public class ForegroundService extends Service {

  /**
   * ORs every type flag into one bitmask, so types 1 and 8 give 9. The list needs at least one
   * element, because get(0) throws on an empty list.
   */
  private static int combineTypes(ArrayList<Integer> foregroundServicesTypes) {
    int flags = foregroundServicesTypes.get(0);
    for (int i = 1; i < foregroundServicesTypes.size(); i++) {
      flags |= foregroundServicesTypes.get(i);
    }
    return flags;
  }

  @Override
  public int onStartCommand(final Intent intent, final int flags, final int startId) {
    ForegroundServiceStartParameter foregroundServiceStartParameter;

    // A sticky restart after the system killed the service brings a null intent, with no
    // parameters to rebuild the notification from, so the service stops instead.
    if (intent == null) {
      stopSelf();
      return START_NOT_STICKY;
    }

    // The typed getSerializableExtra overload exists only from API 33, so older versions use the
    // untyped call with a cast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      foregroundServiceStartParameter =
          intent.getSerializableExtra(
              FlutterLocalNotificationsPlugin.FOREGROUND_SERVICE_START_PARAMETER,
              ForegroundServiceStartParameter.class);
    } else {
      foregroundServiceStartParameter =
          (ForegroundServiceStartParameter)
              intent.getSerializableExtra(
                  FlutterLocalNotificationsPlugin.FOREGROUND_SERVICE_START_PARAMETER);
    }

    // An intent that lacks the extra throws NullPointerException here.
    final Notification notification =
        FlutterLocalNotificationsPlugin.createNotification(
            this, foregroundServiceStartParameter.notificationData);

    // The type mask is passed only when types were given and the device runs API 29 or later.
    // Otherwise any types are ignored.
    if (foregroundServiceStartParameter.foregroundServiceTypes != null
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      startForeground(
          foregroundServiceStartParameter.notificationData.id,
          notification,
          combineTypes(foregroundServiceStartParameter.foregroundServiceTypes));
    } else {
      startForeground(foregroundServiceStartParameter.notificationData.id, notification);
    }

    // The caller's start mode decides whether the system restarts the service after killing it.
    return foregroundServiceStartParameter.startMode;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
