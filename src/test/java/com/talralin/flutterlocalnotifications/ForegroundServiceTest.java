/*
 * Drives ForegroundService under Robolectric the way the plugin starts it.
 * FlutterLocalNotificationsPlugin.startForegroundService sends an intent, and the shadow
 * application records that intent instead of running the service. run then builds the service with
 * the recorded intent and calls onStartCommand by hand. The tests read the shadow service for the
 * foreground notification and types, and also cover a restart that arrives with no intent.
 */
package com.talralin.flutterlocalnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.talralin.flutterlocalnotifications.models.NotificationDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

  /**
   * Returns a created service whose onStartCommand has already run once, and fails unless that
   * call returned startMode unchanged.
   */
  private ForegroundService run(ArrayList<Integer> types, int startMode) {
    Application app = RuntimeEnvironment.getApplication();
    // The tests below read 7 back as the foreground notification id, "sync" as its channel and
    // "Syncing" as its title.
    NotificationDetails details = new NotificationDetails(7, "sync", "Syncing", "Please wait");
    FlutterLocalNotificationsPlugin.startForegroundService(
        app, new ForegroundServiceStartParameter(details, startMode, types));
    Intent intent = shadowOf(app).getNextStartedService();
    ForegroundService service = Robolectric.buildService(ForegroundService.class, intent).create().get();
    assertEquals(startMode, service.onStartCommand(intent, 0, 1));
    return service;
  }

  @Test
  public void runsInTheForegroundWithItsNotificationAndCombinedTypes() {
    // run takes an ArrayList, so List.of is copied into one; the two types must come out combined
    // as 9 (1 | 8).
    ForegroundService service = run(new ArrayList<>(List.of(1, 8)), Service.START_STICKY);
    ShadowService shadow = shadowOf(service);
    assertEquals(7, shadow.getLastForegroundNotificationId());
    assertEquals("sync", shadow.getLastForegroundNotification().getChannelId());
    assertEquals("Syncing", shadow.getLastForegroundNotification().extras.getString("android.title"));
    assertEquals(9, service.getForegroundServiceType());
  }

  @Test
  public void withoutTypesTakesTheTwoArgumentPath() {
    ForegroundService service = run(null, Service.START_NOT_STICKY);
    assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
    assertEquals(0, service.getForegroundServiceType());
  }

  @Test
  public void aStickyRestartWithoutAnIntentStopsInsteadOfCrashing() {
    ForegroundService service = Robolectric.buildService(ForegroundService.class).create().get();
    // A null intent with START_FLAG_RETRY, as a sticky restart delivers; the service must stop
    // itself and must not ask to be restarted.
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 2));
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
