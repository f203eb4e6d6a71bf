package phonepe.bridge;

import channel.PluginChannel;

import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless singleton; each method reports its outcome through the callback and sends exceptions
 * to PluginHelper.handleException.
 */
public final class UpiAppsHandler {
  public static final UpiAppsHandler INSTANCE = new UpiAppsHandler();

  private UpiAppsHandler() {}

  public final void getInstalledUpiApps(PluginChannel.ResultCallback result) {
    try {
      // The list is returned as a JSON string. With no UPI apps the result is "[]".
      JSONArray appInfoArray = new JSONArray();
      for (UPIApplicationInfo upiApp : PhonePe.getUpiApps()) {
        JSONObject appInfo = new JSONObject();
        appInfo.put("packageName", upiApp.getPackageName());
        appInfo.put("applicationName", upiApp.getApplicationName());
        // Version is converted to a string, so every field in each entry is a string.
        appInfo.put("version", String.valueOf(upiApp.getVersion()));
        appInfoArray.put(appInfo);
      }
      result.success(appInfoArray.toString());
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void getPackageSignature(PluginChannel.ResultCallback result) {
    try {
      result.success(PhonePe.getPackageSignature());
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isGooglePayInstalled(PluginChannel.ResultCallback result) {
    try {
      // All three install checks pass true to the SDK unchanged.
      result.success(PhonePe.isGooglePayAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isPaytmInstalled(PluginChannel.ResultCallback result) {
    try {
      result.success(PhonePe.isPayTMAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void isPhonePeInstalled(PluginChannel.ResultCallback result) {
    try {
      result.success(PhonePe.isPhonePeAppInstalled(true));
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }
}
