/*
 * A lazily built singleton: initialize builds the component once from a Context, and getInstance
 * returns the runtime from that component's f or fails with "Not initialized!". Constructing a
 * runtime submits a DispatchRunnable8 to the provider's executor. createFactory turns a
 * CreationContext into a TransportFactory tied to this runtime, with backend name cct and extras
 * built from the context's two strings.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    /**
     * volatile, so the unlocked check in initialize sees a component only once another thread has
     * fully published it.
     */
    public static volatile eb2 instance = null;
    public final ak1 a;
    public final ak1 b;
    public final Scheduler c;
    public final TaskDispatcher d;

    public TransportRuntime(ak1 primaryClock, ak1 secondaryClock, Scheduler dispatcher2, TaskDispatcher taskDispatcher, ExecutorProvider jobExecutorProvider) {
        this.a = primaryClock;
        this.b = secondaryClock;
        this.c = dispatcher2;
        this.d = taskDispatcher;
        jobExecutorProvider.a.execute(new DispatchRunnable8(6, jobExecutorProvider));
    }

    public static TransportRuntime getInstance() {
        eb2 component = instance;
        if (component != null) {
            return component.f.get();
        }
        ParameterJsonAdapter.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            // Rechecked under the lock, so two threads racing past the first check still build
            // only one component; a null context throws and leaves instance null.
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    DependencyHolder4 dependencyHolder4 = new DependencyHolder4();
                    if (context != null) {
                        dependencyHolder4.holder = context;
                        instance = dependencyHolder4.buildComponent();
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        }
    }

    public final TransportFactory createFactory(CreationContext dependencies) {
        Set unmodifiableSet;
        if (dependencies != null) {
            unmodifiableSet = Collections.unmodifiableSet(CreationContext.d);
        } else {
            unmodifiableSet = Collections.singleton(new Encoding("proto"));
        }
        EventContext.Builder a = TransportContext.a();
        dependencies.getClass();
        a.a = "cct";
        String str = dependencies.a;
        String str2 = dependencies.b;
        // Extras are set when either string is present, with a null second string replaced by
        // empty, and are encoded as UTF-8; when both strings are null, extras stay null.
        if (str2 != null || str != null) {
            if (str2 == null) {
                str2 = "";
            }
            a.b = MessageHelpers.concatFourStrings("1$", str, "\\", str2).getBytes(Charset.forName("UTF-8"));
        } else {
            a.b = null;
        }
        return new TransportFactory(unmodifiableSet, a.a(), this);
    }
}
