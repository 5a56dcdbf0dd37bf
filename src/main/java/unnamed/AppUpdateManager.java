/*
 * Holds an Android context and six values that are each built by their Lazy only on first access.
 * Constructing the manager only stores the context and creates the six Lazy wrappers.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.rustore.sdk.appupdate.e0$b;
import ru.rustore.sdk.appupdate.e0$c;
import ru.rustore.sdk.appupdate.e0$d;
import ru.rustore.sdk.appupdate.e0$e;
import ru.rustore.sdk.appupdate.e0$f;
import ru.rustore.sdk.appupdate.e0$g;

public final class AppUpdateManager {
    /**
     * This field is volatile, so a value written by one thread is visible to other threads that
     * read it.
     */
    public static volatile AppUpdateManager instance;
    public final Context context;
    public final Lazy client;
    public final Lazy serviceBundle;
    public final Lazy handler;
    public final Lazy executor;
    public final Lazy preferences;
    public final Lazy settings;

    /**
     * Four of the six initializers receive this manager, so when first evaluated they can read the
     * context and the other lazies; the executor and settings initializers do not receive it.
     */
    public AppUpdateManager(Context context) {
        this.context = context;
        this.client = LazyKt.lazy(new e0$d(this));
        this.serviceBundle = LazyKt.lazy(new e0$c(this));
        this.handler = LazyKt.lazy(new e0$e(this));
        this.executor = LazyKt.lazy(e0$b.e);
        this.preferences = LazyKt.lazy(new e0$f(this));
        this.settings = LazyKt.lazy(new e0$g(0));
    }

    public static final class Builder {
    }
}
