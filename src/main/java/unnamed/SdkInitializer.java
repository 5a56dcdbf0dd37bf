/*
 * Initializes the SDK when invoked. It sets the log level, builds a client key describing the app
 * and device, and stores an extras map. It then creates the SDK from config, registers it and
 * attaches two callbacks. A failed first package lookup is tolerated, but the second lookup is
 * unguarded, and any throwable escapes through sneakyThrow.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;
import ai.valdalix.gravity_sdk.utils.LogLevel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.os.Build;

import app.metro.digital.leto.metro_android.application.MetroApplication;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkInitializer implements Function0 {
    public final MetroApplication application;
    public final SwitchFunction config;
    public final LogLevel logLevel;
    public final ContentSettings callback;

    public SdkInitializer(MetroApplication metroApplication, SwitchFunction switchFunction, LogLevel logLevel, ContentSettings contentSettings) {
        this.application = metroApplication;
        this.config = switchFunction;
        this.logLevel = logLevel;
        this.callback = contentSettings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            Context context = this.application;
            SdkLogger.logLevel = this.logLevel;
            String previousClientKey = GravityDeviceInfo.clientKey;
            PackageInfo packageInfo = null;
            try {
                // A failure here is swallowed and leaves packageInfo null, so the label and
                // version are written as null.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable th) {
                // package details are optional for the user agent
            }
            String appLabel;
            // A missing applicationInfo, a null label or a throw from loadLabel each give a null
            // label.
            if (packageInfo != null) {
                try {
                    PackageItemInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
                        if (label != null) {
                            appLabel = label.toString();
                        } else {
                            appLabel = null;
                        }
                    } else {
                        appLabel = null;
                    }
                } catch (Throwable th) {
                    appLabel = null;
                }
            } else {
                appLabel = null;
            }
            String appVersion = packageInfo != null ? packageInfo.versionName : null;
            String str2 = Build.VERSION.RELEASE;
            String str3 = Build.MODEL;
            String str4 = Build.DEVICE;
            // Takes the first ABI in the device's preference order.
            String str5 = Build.SUPPORTED_ABIS[0];
            // The builder receives label, "/", version, " (Android " and the release. The helper
            // calls then add model, device and the first ABI, separated by "; " and closed by ")".
            StringBuilder sb = new StringBuilder();
            sb.append(appLabel);
            sb.append("/");
            sb.append(appVersion);
            sb.append(" (Android ");
            sb.append(str2);
            UtilityCallbacks.appendAll(sb, "; ", str3, "; ", str4);
            GravityDeviceInfo.clientKey = StringBuilders.appendToString(sb, "; ", str5, ")");
            // Unlike the first lookup this one is unguarded, so a NameNotFoundException escapes
            // through sneakyThrow.
            PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo2.versionName;
            // A null versionName becomes an empty string, leaving app_version as + followed by the
            // long version code.
            String str6 = versionName == null ? "" : versionName;
            // Three entries: app_version as name+code (for example 2.1+1234), a fixed sdk_version,
            // and app_platform set to android.
            GravityDeviceInfo.extras = kotlin.collections.a.f(new Pair[]{new Pair("app_version", StringConcat.concat(str6, "+", Long.valueOf(packageInfo2.getLongVersionCode()).toString())), new Pair("sdk_version", "0.0.1"), new Pair("app_platform", "android")});
            GravitySDK gravitySDK = new GravitySDK(this.config);
            // The instance is registered before the two callback fields below are assigned.
            GravitySDK.setInstance(gravitySDK);
            gravitySDK.d_3 = new GravitySdkCallback(0);
            gravitySDK.e_3 = this.callback;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
