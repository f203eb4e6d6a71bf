/*
 * Drives PaymentBridgePlugin's onMethodCall against a Robolectric activity and the stubbed payment
 * SDK. Each outcome is read from an Answer that records which Result callback fired. Transaction
 * calls launch an activity for a result and stay unanswered until onActivityResult hands that
 * result back, which the last two tests trace.
 */
package phonepe.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The payment SDK keeps its init for the whole run, so the call before init runs first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentBridgePluginTest {
  /**
   * JUnit builds a new instance for each test, so the activity and plugin are fresh every time,
   * while the SDK stub's static init state carries over.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PaymentBridgePlugin plugin = new PaymentBridgePlugin(activity);

  /** What the plug-in answered. */
  private static class Answer implements MethodChannel.Result {
    Object success;
    String error;
    boolean notImplemented;

    @Override
    public void success(Object result) {
      success = result;
    }

    @Override
    public void error(String code, String message, Object details) {
      // Joins code and message and drops details: code FAILURE with message "Invalid appId!" gives
      // "FAILURE: Invalid appId!".
      error = code + ": " + message;
    }

    @Override
    public void notImplemented() {
      notImplemented = true;
    }
  }

  /**
   * Arguments come as key, value pairs, so their count must be even; call("init", "environment",
   * "UAT", "merchantId", "M1") sends {environment=UAT, merchantId=M1}.
   */
  private Answer call(String method, String... arguments) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < arguments.length; i += 2) map.put(arguments[i], arguments[i + 1]);
    Answer answer = new Answer();
    plugin.onMethodCall(method, map, answer);
    return answer;
  }

  private void init() {
    assertEquals(true, call("init", "environment", "UAT", "merchantId", "M1").success);
  }

  @Test
  public void beforeInitACallAsksForInit() {
    // The name sorts first under NAME_ASCENDING, so this runs before any test has called init.
    assertEquals("FAILURE: Please, Initialize PhonePe SDK!", call("isPhonePeInstalled").error);
  }

  @Test
  public void dispatchAnswersUnknownNamesNotImplemented() {
    assertTrue(call("refund").notImplemented);
    Answer answer = new Answer();
    plugin.onMethodCall(null, null, answer);
    assertTrue(answer.notImplemented);
  }

  @Test
  public void initChecksItsArguments() {
    // An empty merchantId fails; UAT needs no appId (see init), while PRODUCTION and STAGING fail
    // with a missing or empty one.
    assertEquals("FAILURE: Invalid environment or merchantId!",
        call("init", "environment", "UAT", "merchantId", "").error);
    assertEquals("FAILURE: Invalid appId!",
        call("init", "environment", "PRODUCTION", "merchantId", "M1").error);
    assertEquals("FAILURE: Invalid appId!",
        call("init", "environment", "STAGING", "merchantId", "M1", "appId", "").error);
    assertEquals(true, call("init", "environment", "PRODUCTION", "merchantId", "M1", "appId", "A1").success);
    init();
  }

  @Test
  public void debugLoggingIsOffUntilSwitchedOn() {
    // Map.of is used because enableLogging is a Boolean, which call's string pairs cannot carry;
    // the empty merchantId makes init fail so there is something to log.
    plugin.onMethodCall("init", Map.of("environment", "UAT", "merchantId", "", "enableLogging", false), new Answer());
    assertTrue(ShadowLog.getLogsForTag("phonepe_payment_sdk").isEmpty());
    plugin.onMethodCall("init", Map.of("environment", "UAT", "merchantId", "", "enableLogging", true), new Answer());
    // With logging on, the same failure is logged under the tag, and it is entry 0 because the
    // first failure logged nothing.
    assertEquals("handleException: Invalid environment or merchantId!",
        ShadowLog.getLogsForTag("phonepe_payment_sdk").get(0).msg);
    plugin.onMethodCall("init", Map.of("environment", "UAT", "merchantId", "M1", "enableLogging", false), new Answer());
  }

  @Test
  public void installedAppsAreReadFromThePackageManager() {
    init();
    PackageInfo upiApp = new PackageInfo();
    upiApp.packageName = "com.phonepe.app";
    upiApp.setLongVersionCode(42);
    shadowOf(activity.getPackageManager()).installPackage(upiApp);
    ResolveInfo handler = new ResolveInfo();
    handler.activityInfo = new ActivityInfo();
    handler.activityInfo.packageName = "com.phonepe.app";
    handler.nonLocalizedLabel = "Pay";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), handler);

    assertEquals(true, call("isPhonePeInstalled").success);
    assertEquals(false, call("isPaytmAppInstalled").success);
    assertEquals(false, call("isGPayAppInstalled").success);
    // The list comes back as a JSON string, with the label taken from nonLocalizedLabel and
    // version 42 as the text "42".
    assertEquals("[{\"packageName\":\"com.phonepe.app\",\"applicationName\":\"Pay\",\"version\":\"42\"}]",
        call("getInstalledUpiAppsForAndroid").success);

    // The signature is read from this app's own package, so that package is installed with one
    // signature to hash.
    PackageInfo self = new PackageInfo();
    self.packageName = activity.getPackageName();
    self.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
    shadowOf(activity.getPackageManager()).installPackage(self);
    // SHA-256 of the bytes 1, 2, 3.
    assertEquals("A5BYxvLAy0ksUzsKTRTvd8wPeKvMztUofYShogEc+4E=",
        call("getPackageSignatureForAndroid").success);
  }

  @Test
  public void startPgTransactionLaunchesThePaymentAppAndAnswersWithItsResult() {
    init();
    assertEquals("FAILURE: Invalid checksum or apiEndpoint or body!",
        call("startPGTransaction", "body", "b", "checksum", "").error);
    Answer answer = call("startPGTransaction", "body", "b64", "checksum", "c1", "apiEndPoint", "/pg/v1/pay");
    ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(101, launched.requestCode);
    assertEquals("com.phonepe.app", launched.intent.getPackage());
    assertEquals("b64", launched.intent.getStringExtra("data"));
    assertEquals("c1", launched.intent.getStringExtra("checksum"));
    // No answer yet: the plugin answers only when the activity result comes back.
    assertNull(answer.success);

    plugin.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("txn", "done"));
    // RESULT_OK maps to SUCCESS, and the result intent's extras come back as key:value lines, here
    // txn=done as "txn:done\n".
    assertEquals(Map.of("status", "SUCCESS", "error", "txn:done\n"), answer.success);
  }

  @Test
  public void startContainerTransactionLaunchesThePackageAndAnswersWithItsResult() {
    init();
    Answer answer = call("startContainerTransaction", "body", "b64", "checksum", "c1",
        "apiEndPoint", "/pg/v1/pay", "packageName", "net.one97.paytm");
    ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
    // The container call uses request code 725 and launches the packageName it was given, not the
    // fixed payment-app package.
    assertEquals(725, launched.requestCode);
    assertEquals("net.one97.paytm", launched.intent.getPackage());

    // A cancelled result with no intent answers FAILURE with empty error text.
    plugin.onActivityResult(725, Activity.RESULT_CANCELED, null);
    assertEquals(Map.of("status", "FAILURE", "error", ""), answer.success);
  }
}
