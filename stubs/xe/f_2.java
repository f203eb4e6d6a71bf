package xe;

import android.app.Application;
import android.util.Log;

import com.webengage.sdk.android.WebEngageConfig;

/** Stand-in for WebEngage's initialiser (renamed in the app): logs the set-up under "WebEngage". */
public final class f_2 {
    private f_2() {}

    public static void a(Application application, WebEngageConfig config) {
        Log.i("WebEngage", "initialise " + application.getPackageName() + ": " + config);
    }
}
