package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for androidx.core's ActivityCompat: only the member the payment bridge calls. */
public final class ActivityCompat {
    private ActivityCompat() {}

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
