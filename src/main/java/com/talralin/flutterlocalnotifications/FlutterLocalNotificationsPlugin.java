/*
 * Static helpers for notifications. One builds a Notification from NotificationDetails, and the
 * other starts ForegroundService with a ForegroundServiceStartParameter carried in the Intent. The
 * version checks keep devices below API 26 on the older Builder and on startService, because those
 * releases have no channels and no foreground-start call.
 */
package com.talralin.flutterlocalnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talralin.flutterlocalnotifications.models.NotificationDetails;

public class FlutterLocalNotificationsPlugin {
  /**
   * Extra key for the start parameter; whatever reads the Intent must use this same string.
   */
  static final String FOREGROUND_SERVICE_START_PARAMETER =
      "com.talralin.flutterlocalnotifications.ForegroundServiceStartParameter";

  /**
   * Builds the notification, with the app's icon as small icon. From API 26 on, its channel is
   * created first.
   */
  public static Notification createNotification(
      Context context, NotificationDetails notificationDetails) {
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // The channel's name is its id. Creating a channel that already exists with the same
      // settings does nothing, so repeated calls are harmless.
      notificationManager.createNotificationChannel(
          new NotificationChannel(
              notificationDetails.channelId,
              notificationDetails.channelId,
              NotificationManager.IMPORTANCE_DEFAULT));
      builder = new Notification.Builder(context, notificationDetails.channelId);
    } else {
      builder = new Notification.Builder(context);
    }
    return builder
        .setSmallIcon(context.getApplicationInfo().icon)
        .setContentTitle(notificationDetails.title)
        .setContentText(notificationDetails.body)
        .build();
  }

  /**
   * Starts ForegroundService with the parameter as its extra.
   */
  public static void startForegroundService(
      Context context, ForegroundServiceStartParameter parameter) {
    Intent intent = new Intent(context, ForegroundService.class);
    intent.putExtra(FOREGROUND_SERVICE_START_PARAMETER, parameter);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From API 26 on, a service started this way must call startForeground soon afterwards, or
      // the system stops the app.
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }
  }
}
