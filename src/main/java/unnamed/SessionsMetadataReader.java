/*
 * Reads session settings from the app's manifest meta-data, which is loaded once in the
 * constructor. Each getter returns its value only when its key is present and null otherwise, so
 * callers can tell an absent key from a stored false or zero. waitForConfig returns Unit straight
 * away.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;

public final class SessionsMetadataReader implements SessionSettingsProvider {
    public final Bundle metaData;

    public SessionsMetadataReader(Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA, which makes metaData filled in. An app with no
            // meta-data gives null, replaced by Bundle.EMPTY so the getters need no null check.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so a failure such as an unknown package name leaves the
            // constructor as the original exception and the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final kotlin.time.b getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer is read as seconds, so 1800 becomes a 30-minute duration.
            return new kotlin.time.b(kotlin.time.c.g(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // Bundle.getDouble returns 0.0 when the key holds a value of another type, so a
            // present but mistyped key reads as 0.0, not null.
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object waitForConfig(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
