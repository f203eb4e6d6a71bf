/*
 * Dispatches host method calls by name to the PhonePe launcher or to the UPI app checks, and turns
 * the payment activity's result into the reply for a started transaction. Both start cases park
 * their MethodChannel.Result in pendingResult until onActivityResult answers it and clears it. The
 * activity is held through a WeakReference, so this object does not keep it alive.
 */
package phonepe.bridge;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The plug-in the host calls: each method call is dispatched by name, and the payment app's
 * activity result answers the transaction that launched it.
 */
public final class PaymentBridgePlugin {
  private static final int LAUNCH_REQUEST_CODE = 101;
  private static final int B2B_LAUNCH_REQUEST_CODE = 725;

  private final WeakReference<Activity> activity;
  private MethodChannel.Result pendingResult;

  public PaymentBridgePlugin(Activity activity) {
    this.activity = new WeakReference<>(activity);
  }

  public void onMethodCall(
      String method, Map<String, Object> arguments, MethodChannel.Result result) {
    // A method name mapped to a constant without a case here falls to default and is reported as
    // not implemented.
    switch (PluginMethod.lookup.findByName(method)) {
      case INIT:
        // Only a Boolean true turns logging on. A missing key, a null map or any other value, such
        // as the string "true", leaves it off.
        DebugLogger.INSTANCE.setDebugEnabled(Boolean.TRUE.equals(argument(arguments, "enableLogging")));
        PhonePeLauncher.INSTANCE.initSdk(
            activity,
            (String) argument(arguments, "environment"),
            (String) argument(arguments, "merchantId"),
            (String) argument(arguments, "appId"),
            result);
        break;
      case START_PG_TRANSACTION:
        // Stored before launching so that the later activity result can find it.
        pendingResult = result;
        PhonePeLauncher.INSTANCE.startTransaction(
            activity,
            (String) argument(arguments, "body"),
            (String) argument(arguments, "checksum"),
            (String) argument(arguments, "apiEndPoint"),
            result);
        break;
      case START_CONTAINER_TRANSACTION:
        pendingResult = result;
        PhonePeLauncher.INSTANCE.startB2BTransaction(
            activity,
            (String) argument(arguments, "body"),
            (String) argument(arguments, "checksum"),
            (String) argument(arguments, "apiEndPoint"),
            (String) argument(arguments, "packageName"),
            result);
        break;
      case IS_PHONEPE_INSTALLED:
        UpiAppsHandler.INSTANCE.isPhonePeInstalled(result);
        break;
      case IS_PAYTM_APP_INSTALLED:
        UpiAppsHandler.INSTANCE.isPaytmInstalled(result);
        break;
      case IS_GPAY_APP_INSTALLED:
        UpiAppsHandler.INSTANCE.isGooglePayInstalled(result);
        break;
      case GET_PACKAGE_SIGNATURE:
        UpiAppsHandler.INSTANCE.getPackageSignature(result);
        break;
      case GET_INSTALLED_UPI_APPS:
        UpiAppsHandler.INSTANCE.getInstalledUpiApps(result);
        break;
      default:
        result.notImplemented();
    }
  }

  /**
   * Answers the pending transaction with {status, error}: SUCCESS for RESULT_OK, else FAILURE.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results for any other request code, or with no transaction waiting, are ignored.
    if ((requestCode != LAUNCH_REQUEST_CODE && requestCode != B2B_LAUNCH_REQUEST_CODE)
        || pendingResult == null) {
      return;
    }
    pendingResult.success(
        MapsKt.mapOf(
            TuplesKt.to("status", resultCode == Activity.RESULT_OK ? "SUCCESS" : "FAILURE"),
            TuplesKt.to("error", PluginHelper.INSTANCE.extractIntentExtras(data))));
    // Cleared so that a second result cannot reply to the same call again, which MethodChannel
    // does not allow.
    pendingResult = null;
  }

  private static Object argument(Map<String, Object> arguments, String name) {
    // A null map makes every argument null, and the String casts at the call sites accept null.
    return arguments == null ? null : arguments.get(name);
  }
}
