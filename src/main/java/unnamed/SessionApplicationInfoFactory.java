/*
 * At class load, builds one shared encoder for the session model types. createApplicationInfo
 * gathers the package name, version, Firebase application id and process details into an
 * ApplicationInfo, checking that the app handle is active before each read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.firebase.sessions.LogEnvironment;

import java.util.ArrayList;

/** Builds {@link ApplicationInfo} data models that hold device data. */
public final class SessionApplicationInfoFactory {
    public static final SessionApplicationInfoFactory INSTANCE = new SessionApplicationInfoFactory();
    public static final WindowInsetsHandler encoder;

    static {
        // Each model class is registered with its encoder before the builder is handed to
        // WindowInsetsHandler.
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        builder.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
        builder.register(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.register(DataCollectionStatus.class, DataCollectionStatusEncoder.INSTANCE);
        builder.register(ApplicationInfo.class, ApplicationInfoEncoder.INSTANCE);
        builder.register(AndroidApplicationInfo.class, AndroidApplicationInfoEncoder.INSTANCE);
        builder.register(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
        // Null values are skipped when encoding, because this flag is set before the encoder is
        // created.
        builder.ignoreNullValues = true;
        encoder = new WindowInsetsHandler(builder);
    }

    public static ApplicationInfo createApplicationInfo(final FirebaseAppHandle firebaseApp) {
        try {
            firebaseApp.ensureActive();
            Context context = firebaseApp.context;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode needs API 28 or later; the code becomes a decimal string, so 1234
            // becomes "1234".
            String versionCode = String.valueOf(packageInfo.getLongVersionCode());
            firebaseApp.ensureActive();
            String appId = firebaseApp.options.applicationId;
            // The log environment is always production here.
            LogEnvironment environment = LogEnvironment.LOG_ENVIRONMENT_PROD;
            String versionName = packageInfo.versionName;
            // A missing versionName falls back to the version code string, so displayVersion is
            // never null.
            String displayVersion = versionName == null ? versionCode : versionName;
            firebaseApp.ensureActive();
            ProcessDetails currentProcess = ProcessDetailsProvider.currentProcessDetails(context);
            firebaseApp.ensureActive();
            ArrayList appProcesses = ProcessDetailsProvider.allProcessDetails(context);
            AndroidApplicationInfo androidInfo =
                    new AndroidApplicationInfo(packageName, displayVersion, versionCode, currentProcess, appProcesses);
            return new ApplicationInfo(appId, environment, androidInfo);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
