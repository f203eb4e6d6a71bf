/*
 * Shared helpers for the bridge: flattening Intent extras into text and turning exceptions into
 * MethodChannel replies.
 */
package phonepe.bridge;

import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel;

import com.phonepe.intent.sdk.api.PhonePeInitException;

import kotlin.TuplesKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.MapsKt;

public final class PluginHelper {
  public static final PluginHelper INSTANCE = new PluginHelper();

  private PluginHelper() {}

  /**
   * Builds one "key:value\n" line per extra, e.g. extras {status=SUCCESS} give "status:SUCCESS\n";
   * returns "" for a null intent or no extras.
   */
  public final String extractIntentExtras(Intent intent) {
    Bundle bundle = intent != null ? intent.getExtras() : null;
    String extra = "";
    if (bundle != null && intent.getExtras().keySet().size() > 0) {
      for (String key : intent.getExtras().keySet()) {
        extra = extra + key + ":" + intent.getExtras().get(key) + "\n";
      }
    }
    return extra;
  }

  /**
   * Init errors get a fixed message, argument errors pass their own message (e.g. "Invalid
   * appId!"), and other exceptions succeed with {status: FAILURE, error: message}.
   */
  public final void handleException(Exception e, MethodChannel.Result result) {
    DebugLogger.INSTANCE.log("handleException: " + e.getLocalizedMessage());

    String errMessage = "Please, Initialize PhonePe SDK!";

    // Init and argument errors are reported as errors, anything else as a FAILURE status map
    if ((e instanceof PhonePeInitException) || e instanceof UninitializedPropertyAccessException) {
      result.error("FAILURE", errMessage, null);
    } else if (e instanceof IllegalArgumentException) {
      errMessage = e.getLocalizedMessage();
      result.error("FAILURE", errMessage, null);
    } else {
      result.success(
          MapsKt.mapOf(
              TuplesKt.to("status", "FAILURE"),
              TuplesKt.to("error", e.getLocalizedMessage())
          )
      );
    }
  }
}
