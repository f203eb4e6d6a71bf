/*
 * Singleton logger that writes info messages under the tag phonepe_payment_sdk only while a static
 * flag is set; the flag starts false.
 */
package phonepe.bridge;

import android.util.Log;

public final class DebugLogger {
  public static final DebugLogger INSTANCE = new DebugLogger();

  private static boolean debugEnabled;

  private DebugLogger() {}

  public final void log(String message) {
    if (debugEnabled) Log.i("phonepe_payment_sdk", message);
  }

  public final void setDebugEnabled(boolean debugEnabled) {
    DebugLogger.debugEnabled = debugEnabled;
  }
}
