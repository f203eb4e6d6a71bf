/*
 * Keeps init's arguments in static fields; each other call first requires init to have stored a
 * non-null context, else throws PhonePeInitException. Both intent methods give the same view
 * intent carrying the request and stored values, differing only in target package; the Context
 * passed to getImplicitIntent is not used. Install checks look up a fixed package, ignoring the
 * flag argument.
 */
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the payment SDK's entry point. It builds the intents that hand a payment to the
 * payment app and reads installed apps from the PackageManager; it never reports a payment itself,
 * only the payment app's activity result does.
 */
public final class PhonePe {
    private static final String PHONEPE_PACKAGE = "com.phonepe.app";
    private static Context context;
    private static PhonePeEnvironment environment;
    private static String merchantId;
    private static String appId;

    private PhonePe() {}

    public static boolean init(Context context, PhonePeEnvironment environment, String merchantId, String appId) {
        PhonePe.context = context;
        PhonePe.environment = environment;
        PhonePe.merchantId = merchantId;
        PhonePe.appId = appId;
        return true;
    }

    private static Context context() throws PhonePeInitException {
        if (context == null) throw new PhonePeInitException("PhonePe SDK is not initialised");
        return context;
    }

    public static Intent getTransactionIntent(TransactionRequest request) throws PhonePeInitException {
        return intentFor(request, PHONEPE_PACKAGE);
    }

    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName)
            throws PhonePeInitException {
        return intentFor(request, packageName);
    }

    /** An intent for the payment app in packageName, carrying the request. */
    private static Intent intentFor(TransactionRequest request, String packageName) throws PhonePeInitException {
        context();
        return new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
                .setPackage(packageName)
                .putExtra("data", request.data)
                .putExtra("checksum", request.checksum)
                .putExtra("url", request.url)
                .putExtra("merchantId", merchantId)
                .putExtra("appId", appId)
                .putExtra("environment", environment.name());
    }

    /** The installed apps that handle upi://pay. */
    public static List<UPIApplicationInfo> getUpiApps() throws Exception {
        PackageManager packageManager = context().getPackageManager();
        List<UPIApplicationInfo> apps = new ArrayList<>();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        for (ResolveInfo info : packageManager.queryIntentActivities(upiIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            apps.add(new UPIApplicationInfo(packageName,
                    String.valueOf(info.loadLabel(packageManager)), packageInfo.getLongVersionCode()));
        }
        return apps;
    }

    /** Base64 of the SHA-256 digest of this app's signing certificate. */
    public static String getPackageSignature() throws Exception {
        Context context = context();
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    public static boolean isPhonePeAppInstalled(boolean flag) throws PhonePeInitException {
        return isInstalled(PHONEPE_PACKAGE);
    }

    public static boolean isPayTMAppInstalled(boolean flag) throws PhonePeInitException {
        return isInstalled("net.one97.paytm");
    }

    public static boolean isGooglePayAppInstalled(boolean flag) throws PhonePeInitException {
        return isInstalled("com.google.android.apps.nbu.paisa.user");
    }

    private static boolean isInstalled(String packageName) throws PhonePeInitException {
        try {
            context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
