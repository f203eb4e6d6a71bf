package sc;

import android.app.Application;
import android.util.Log;

import com.moengage.core.MoEngage;

/** Stand-in for MoEngage's initialiser (renamed in the app): logs the set-up under "MoEngage". */
public final class b_2 {
    private b_2() {}

    public static final class a_5 {
        private a_5() {}

        /** Initialises MoEngage for the app from the builder, in the given SDK state. */
        public static void a(Application application, MoEngage.Builder builder, lc.h_2 state) {
            Log.i("MoEngage", "initialise " + application.getPackageName() + ": " + builder + ", state=" + state);
        }
    }
}
