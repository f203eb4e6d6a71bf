/*
 * Robolectric tests of the app's start-up and push handling. They read back the log output of the
 * Application and MyFirebaseMessagingService under the MoEngage, WebEngage and Error tags.
 */
package com.app.stockcash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    /**
     * Messages for one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void appStartSetsUpMoEngageAndWebEngageAndRegistersThePushToken() {
        // Robolectric builds the Application named in the manifest before the test, so its
        // start-up logging is already there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        String moEngage = logs("MoEngage").get(0);
        for (String part : new String[] {"appId=YOUR_MOENGAGE_APP_ID", "dataCenter=DATA_CENTER_3",
                "smallIcon=" + R.drawable.ic_app_icon + " largeIcon=" + R.drawable.ic_app_icon, "state=ENABLED"}) {
            assertTrue(moEngage, moEngage.contains(part));
        }
        List<String> webEngage = logs("WebEngage");
        for (String part : new String[] {"key=YOUR_WEBENGAGE_LICENSE_CODE", "pushSmallIcon=" + R.drawable.ic_app_icon,
                "locationTracking=ACCURACY_BEST", "debug=true"}) {
            assertTrue(webEngage.get(0), webEngage.get(0).contains(part));
        }
        // The second WebEngage entry must carry the current Firebase token as the registration id.
        assertEquals("registration id " + FirebaseMessaging.getInstance().getToken().getResult(), webEngage.get(1));
    }

    @Test
    public void pushReachesWebEngageOnlyFromWebEngage() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Drops the start-up logs so that only the messages below are counted.
        ShadowLog.clear();
        service.onMessageReceived(new RemoteMessage(Map.of("source", "webengage", "title", "Hi")));
        service.onMessageReceived(new RemoteMessage(Map.of("source", "other")));
        // Only the message whose source is webengage is passed on. The other source and the
        // missing source each log once under Error.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "no source")));
        List<String> received = logs("WebEngage");
        assertEquals(1, received.size());
        assertTrue(received.get(0).startsWith("received {") && received.get(0).contains("title=Hi"));
        assertEquals(2, logs("Error").size());
    }

    @Test
    public void newTokenIsRegisteredWithWebEngage() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("token-42");
        List<String> webEngage = logs("WebEngage");
        // The last entry is read because app start already logged a registration for the start-up
        // token.
        assertEquals("registration id token-42", webEngage.get(webEngage.size() - 1));
    }
}
