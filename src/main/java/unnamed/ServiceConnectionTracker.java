/*
 * Process-wide singleton that wraps Context.bindService and unbindService and keeps a concurrent
 * map of the connections it has bound. bindSafely refuses an explicit component whose package
 * carries the stopped flag. It then records the connection, binds, and drops the record again if
 * binding throws or returns false. UntrackedServiceConnection instances skip the map entirely.
 * unbindSafely unbinds while swallowing IllegalArgumentException, IllegalStateException and
 * NoSuchElementException, and removes any record even if unbinding fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceConnectionTracker {

    @Nullable
    public static volatile ServiceConnectionTracker instance = null;
    public static final Object lock = new Object();
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second check inside the lock stops two threads from both creating one.
     */
    public static ServiceConnectionTracker getInstance() {
        if (ServiceConnectionTracker.instance == null) {
            synchronized (ServiceConnectionTracker.lock) {
                if (ServiceConnectionTracker.instance == null) {
                    ServiceConnectionTracker.instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = ServiceConnectionTracker.instance;
        NullChecks.checkNotNull(tracker);
        return tracker;
    }

    /**
     * The result is true only if bindService reports success. An intent with no explicit component
     * skips the stopped-package check, and a package that cannot be found counts as not stopped.
     */
    public final boolean bindSafely(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean z = false;
            try {
                // Flag of an application that has been force-stopped
                if ((AppWrappers.wrap(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    z = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (z) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean z2;
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            // Key and value are the same object, so putIfAbsent keeps the first registration. The
            // warning fires only when a different object that is equal to this one is already
            // stored.
            ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // From API 29, a non-null executor selects the bindService overload that takes an
                // executor; otherwise the flags-only overload is used.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    z2 = context.bindService(intent, serviceConnection, i);
                } else {
                    z2 = context.bindService(intent, i, executor, serviceConnection);
                }
            } catch (Throwable th) {
                this.connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!z2) {
                this.connections.remove(serviceConnection, serviceConnection);
                return false;
            }
            return z2;
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                z2 = context.bindService(intent, serviceConnection, i);
            } else {
                z2 = context.bindService(intent, i, executor, serviceConnection);
            }
            return z2;
        }
    }

    /**
     * Untracked or unrecorded connections are unbound directly. A recorded one is unbound through
     * the stored instance, which is the object first passed to bindService, and its record is
     * removed in the finally block even when unbinding throws.
     */
    public final void unbindSafely(Context context, ServiceConnection serviceConnection) {
        if ((serviceConnection instanceof UntrackedServiceConnection) || !this.connections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else {
            try {
                try {
                    context.unbindService((ServiceConnection) this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
        }
    }
}
