/*
 * Shares one untyped holder field across several roles. The constructor chosen decides what the
 * holder contains, and each method casts it to the type it needs, such as a Context, a listener
 * holder, a nested map, a lock, a corruption callback or a log level. Calling a method whose
 * expected type does not match the holder fails with ClassCastException. buildComponent assembles
 * a runtime component graph from a Context: it sets the context source first, then derives the
 * box, the store provider and the scheduling factories from it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import org.koin.core.logger.Level;

public class DependencyHolder4 implements CorruptionHandlerHook, LockHandle, Provider3 {
    public Object holder;

    public RuntimeComponent buildComponent()
    {
        Context context = (Context) this.holder;
        // buildComponent needs the holder to be a non-null Context; otherwise it throws
        // IllegalStateException naming the Context class.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            RuntimeComponent component = new RuntimeComponent();

            // The executor comes from a shared single-thread executor instance, wrapped with
            // SingletonProviders.wrap like the other providers.
            component.executorProvider = SingletonProviders.wrap(SingleThreadExecutorProvider.InstanceHolder.instance);
            VectorizedSpring contextSource = new VectorizedSpring(context);
            component.contextSource = contextSource;
            FunctionPredicate2 predicate = new FunctionPredicate2();
            predicate.source = contextSource;
            component.factoryProvider = SingletonProviders.wrap(new LocationRequestOperation(contextSource, predicate));

            // valueBox and storeProvider are built from the context source assigned above, so
            // these steps must follow that assignment.
            VectorizedSpring source = component.contextSource;
            component.valueBox = new ValueBox(source);

            LazyProvider wrapped = SingletonProviders.wrap(new Wrapper(3, source));
            ValueBox valueBox = component.valueBox;
            // The one store provider is passed in several argument positions of the scheduler and
            // service factories below.
            LazyProvider storeProvider = SingletonProviders.wrap(new SwitchProvider(5, valueBox, wrapped));
            component.storeProvider = storeProvider;

            DateAdapter dateAdapter = new DateAdapter(20);
            VectorizedSpring optionLeading = component.contextSource;

            WorkSchedulerFactory scheduler = new WorkSchedulerFactory(optionLeading, storeProvider, dateAdapter);
            LazyProvider<Executor> executorProvider = component.executorProvider;
            LazyProvider factoryProvider = component.factoryProvider;
            DefaultSchedulerFactory defaultScheduler = new DefaultSchedulerFactory(executorProvider, factoryProvider, scheduler, storeProvider, storeProvider);
            ServiceFactory3 serviceFactory = new ServiceFactory3(optionLeading, factoryProvider, storeProvider, scheduler, executorProvider, storeProvider, storeProvider);

            AutofillServiceProvider interestLeading = new AutofillServiceProvider(executorProvider, storeProvider, scheduler, storeProvider);
            // runtimeProvider is set last because it combines the default scheduler, the service
            // factory and the autofill provider, all built from the fields set earlier.
            component.runtimeProvider = SingletonProviders.wrap(new RuntimeFactory(defaultScheduler, serviceFactory, interestLeading));

            return component;
        }
    }

    @Override
    public Object getValue() {
        // getValue expects the holder to be a CallbackHolder2 whose value is a
        // WindowInsetsHandler, and it wraps that handler's target as a Context.
        Context context = (Context) ((WindowInsetsHandler) ((CallbackHolder2) this.holder).value).target;
        return new ContextValue(context);
    }

    /**
     * Treats the holder as a map from View to a map from property name to a float array, and
     * returns the array's first element.
     */
    public float getFloatValue(View target, String propertyName) {
        HashMap holderMap = (HashMap) this.holder;
        if (holderMap.containsKey(target)) {
            HashMap map = (HashMap) holderMap.get(target);
            if (map != null && map.containsKey(propertyName)) {
                float[] mValue = (float[]) map.get(propertyName);
                if (mValue != null && mValue.length > 0) {
                    return mValue[0];
                }
            }
        }
        // NaN is returned when the view or property is absent, the map or array is null, or the
        // array is empty.
        return Float.NaN;
    }

    /**
     * Kind 5 stores Level.NONE, which is the form log compares against. Every other kind stores a
     * fresh ValueBox. The flag argument is not read.
     */
    public DependencyHolder4(int kind, boolean flag) {
        switch (kind) {
            case 5:
                {
                    Level level = Level.NONE;
                    level.getClass();
                    this.holder = level;
                    return;
                }
            default:
                this.holder = new ValueBox();
                return;
        }
    }

    /**
     * lock and unlock need the holder to be a ReentrantLock and must be called in pairs on the
     * same thread.
     */
    public void lock() {
        ((ReentrantLock) this.holder).lock();
    }

    public void unlock() {
        ((ReentrantLock) this.holder).unlock();
    }

    public DependencyHolder4()
    {

    }

    @Override
    public Object handleCorruption(CorruptionException ex) throws IOException {
        // The holder must be a Function1; its result is returned as the replacement value for the
        // corrupted data.
        return ((Function1) this.holder).invoke(ex);
    }

    public void log(Level level, String msg) {
        level.getClass();
        if (((Level) this.holder).compareTo(level) <= 0) {
            level.getClass();
        }
    }

    public DependencyHolder4(Object holder)
    {
        this.holder = holder;
    }
}
