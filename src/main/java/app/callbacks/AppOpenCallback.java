/*
 * Declares two callbacks, each given a Context and AppLaunchInfo: one for app install and one for
 * app open.
 */
package app.callbacks;

import android.content.Context;

import model.AppLaunchInfo;

public interface AppOpenCallback {
    void onAppInstall(Context context, AppLaunchInfo appLaunchInfo);

    void onAppOpen(Context context, AppLaunchInfo appLaunchInfo);
}
