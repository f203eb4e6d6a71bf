/*
 * Wraps single PhonePe SDK queries for the method channel: each method sends the SDK's answer
 * through result.success and routes any exception to PluginHelper.handleException, so every call
 * answers the result exactly once.
 */
package phonepe.bridge;

import io.flutter.plugin.common.MethodChannel;

import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpiAppsHandler {
  public static final UpiAppsHandler INSTANCE = new UpiAppsHandler();

  private UpiAppsHandler() {}

  public final void getInstalledUpiApps(MethodChannel.Result result) {
    try {
      JSONArray appInfoArray = new JSONArray();
      // Serializes each UPI app to an object, with the version stringified, e.g.
      // [{"packageName":"a.b","applicationName":"B","version":"12"}]; the array is returned as a
      // JSON string, "[]" when no apps are found.
      for (UPIApplicationInfo upiApp : PhonePe.getUpiApps()) {
        JSONObject appInfo = new JSONObject();
        appInfo.put("packageName", upiApp.getPackageName());
        appInfo.put("applicationName", upiApp.getApplicationName());
        appInfo.put("version", String.valueOf(upiApp.getVersion()));
        appInfoArray.put(appInfo);
      }
      result.success(appInfoArray.toString());
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void getPackageSignature(MethodChannel.Result result) {
    try {
      result.success(PhonePe.getPackageSignature());
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isGooglePayInstalled(MethodChannel.Result result) {
    try {
      // The true argument is passed to the SDK as is; the three install checks all use the same
      // value.
      result.success(PhonePe.isGooglePayAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isPaytmInstalled(MethodChannel.Result result) {
    try {
      result.success(PhonePe.isPayTMAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isPhonePeInstalled(MethodChannel.Result result) {
    try {
      result.success(PhonePe.isPhonePeAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }
}
