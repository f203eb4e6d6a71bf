/*
 * Bridges plugin calls to the PhonePe SDK: initSdk validates its arguments, maps the environment
 * name and initializes the SDK, and the two transaction methods build a signed request and launch
 * it from the Activity. Each method takes the Activity as a WeakReference and fails fast if it has
 * been cleared. Every failure, including the IllegalArgumentExceptions thrown by the checks, goes
 * to PluginHelper.handleException, which answers the MethodChannel result.
 */
package phonepe.bridge;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import io.flutter.plugin.common.MethodChannel;

import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.TransactionRequest;
import com.phonepe.intent.sdk.api.TransactionRequestBuilder;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PhonePeLauncher {
  public static final PhonePeLauncher INSTANCE = new PhonePeLauncher();

  private PhonePeLauncher() {}

  public final void initSdk(
      WeakReference<Activity> weakContext,
      String environment,
      String merchantId,
      String appId,
      MethodChannel.Result result
  ) {
    try {
      // A null or empty environment or merchantId, or a cleared Activity, is rejected before the
      // switch, so the switch never sees a null string.
      if ((environment == null || environment.length() == 0)
          || (merchantId == null || merchantId.length() == 0)
          || weakContext.get() == null) {
        throw new IllegalArgumentException("Invalid environment or merchantId!");
      } else {
        PhonePeEnvironment envType = null;
        // Only exact, case-sensitive names match; for example "uat" matches no case and ends up as
        // RELEASE.
        switch (environment) {
          case "PRODUCTION":
            envType = PhonePeEnvironment.RELEASE;
            break;
          case "UAT":
            envType = PhonePeEnvironment.UAT;
            break;
          case "UAT_SIM":
            envType = PhonePeEnvironment.UAT_SIMULATOR;
            break;
        }

        // Unknown environment names fall back to RELEASE, which requires an appId
        if (envType == null) envType = PhonePeEnvironment.RELEASE;
        // Only RELEASE needs an appId: "UAT" with an empty appId passes, while "PRODUCTION" or an
        // unknown name like "STAGE" with an empty appId throws.
        if (envType == PhonePeEnvironment.RELEASE && (appId == null || appId.length() == 0)) {
          throw new IllegalArgumentException("Invalid appId!");
        }

        // The value returned by PhonePe.init is sent back as the call's result; init uses the
        // application context rather than the Activity.
        result.success(
            PhonePe.init(
                Objects.requireNonNull(weakContext.get()).getApplicationContext(),
                envType,
                merchantId,
                appId
            )
        );
      }
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void startTransaction(
      WeakReference<Activity> weakContext,
      String body,
      String checksum,
      String apiEndPoint,
      MethodChannel.Result result
  ) {
    try {
      if ((checksum == null || checksum.length() == 0)
          || (apiEndPoint == null || apiEndPoint.length() == 0)
          || (body == null || body.length() == 0)
          || weakContext.get() == null) {
        throw new IllegalArgumentException("Invalid checksum or apiEndpoint or body!");
      } else {
        // Request code 101 tags standard transactions so their activity result can be told apart
        // from B2B ones (725).
        int LAUNCH_REQUEST_CODE = 101;
        TransactionRequest request = new TransactionRequestBuilder()
            .setData(body)
            .setChecksum(checksum)
            .setUrl(apiEndPoint)
            .build();
        // On success this method does not answer the result; it is only answered here when an
        // exception is caught.
        ActivityCompat.startActivityForResult(
            Objects.requireNonNull(weakContext.get()),
            Objects.requireNonNull(PhonePe.getTransactionIntent(request)),
            LAUNCH_REQUEST_CODE,
            null
        );
      }
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }

  public final void startB2BTransaction(
      WeakReference<Activity> weakContext,
      String body,
      String checksum,
      String apiEndPoint,
      String packageName,
      MethodChannel.Result result
  ) {
    try {
      if ((checksum == null || checksum.length() == 0)
          || (apiEndPoint == null || apiEndPoint.length() == 0)
          || (body == null || body.length() == 0)
          || weakContext.get() == null) {
        throw new IllegalArgumentException("Invalid checksum or apiEndpoint or body!");
      } else {
        // Request code 725 marks B2B launches, distinct from the 101 used by startTransaction.
        int B2B_LAUNCH_REQUEST_CODE = 725;
        B2BPGRequest b2BPGRequest = new B2BPGRequestBuilder()
            .setChecksum(checksum)
            .setUrl(apiEndPoint)
            .setData(body)
            .build();
        // packageName is not checked above and is passed to getImplicitIntent as given; a null
        // intent makes requireNonNull throw, which reaches handleException.
        ActivityCompat.startActivityForResult(
            Objects.requireNonNull(weakContext.get()),
            Objects.requireNonNull(
                PhonePe.getImplicitIntent(
                    Objects.requireNonNull(weakContext.get()).getApplicationContext(),
                    b2BPGRequest,
                    packageName
                )
            ),
            B2B_LAUNCH_REQUEST_CODE,
            null
        );
      }
    } catch (Exception e) {
      PluginHelper.INSTANCE.handleException(e, result);
    }
  }
}
