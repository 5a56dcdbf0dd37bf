/*
 * Decorates another PreferenceStore. The constructor calls the delegate's singleFor for
 * MigrationSuccessfulKey once and wraps the result, with a FlatMapFunction, into cachedSingle.
 * Each call to sharedSingle wraps cachedSingle again in a function bound to this instance. Every
 * read or write override then flat-maps that value into a Completable, Flowable or Single built
 * for its key. An AuthTokenProvider is resolved from Koin lazily, only when koinScope is first
 * read.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another PreferenceStore so that every operation is chained after sharedSingle(), which
 * depends on the delegate's MigrationSuccessfulKey value.
 */
public final class TaskChain extends PreferenceStore implements KoinComponentLike {
    public final io.reactivex.internal.operators.single.a cachedSingle;
    public final PreferenceStore delegate;
    /**
     * Uses SYNCHRONIZED mode, so the resolution runs at most once even if several threads read it
     * together.
     */
    public final Lazy koinScope;

    public TaskChain(final PreferenceStore actionDispatcher) {
        super();
        this.delegate = actionDispatcher;
        final ValueHolder3 valueHolder3 = new ValueHolder3(o49.a.b(RxPreferenceStore.class));
        this.koinScope = kotlin.b.a(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Object obj = TaskChain.this;
                // Resolves from this object's own scope if it is a ScopeProvider, and otherwise
                // from the root scope of the global Koin instance.
                Scope3 scope = obj instanceof ScopeProvider ? ((ScopeProvider) obj).getScope() : KoinComponentLike.Companion.getInstance().scopeRegistry.rootScope;
                ReflectKClass orCreateKotlinClass = o49.a.b(AuthTokenProvider.class);
                // valueHolder3, built around the RxPreferenceStore class, is passed as the third
                // argument to resolve.
                return scope.resolve(orCreateKotlinClass, null, valueHolder3);
            }
        });
        // The delegate's singleFor runs once, here in the constructor, and every later operation
        // reuses this Single.
        io.reactivex.internal.operators.single.a cached = new io.reactivex.internal.operators.single.a(actionDispatcher.singleFor(PreferenceKey.MigrationSuccessfulKey.INSTANCE), new FlatMapFunction(10, new CategoriesMapperFactory(7)));
        this.cachedSingle = cached;
    }

    public final io.reactivex.internal.operators.single.a sharedSingle() {
        // Each call makes a new wrapper, but all of them sit on the same cachedSingle.
        return new io.reactivex.internal.operators.single.a(this.cachedSingle, new CallbackAdapter2(14, new CaseLambda2(7, this)));
    }

    @Override // unnamed.PreferenceStore
    public final Completable completeAll(List<? extends PreferenceKey<? extends Object>> keys) {
        // Nothing in the key list is processed until the Single from sharedSingle emits a value.
        // If that Single fails, the Completable fails too.
        return new SingleFlatMapCompletable(sharedSingle(), new DispatchingCallback(8, new MultiCaseFunction2(7, keys)));
    }

    @Override // unnamed.PreferenceStore
    public final <T> Completable completeOnNull(PreferenceKey<? extends T> key) {
        return new SingleFlatMapCompletable(sharedSingle(), new DispatchingCallback2(11, new ActionInvoker2(6, key)));
    }

    @Override // unnamed.PreferenceStore
    public final <T> Completable dispatchValue(PreferenceKey<? extends T> key, T value) {
        // The key and value are captured together, and the write only starts once sharedSingle has
        // emitted.
        return new SingleFlatMapCompletable(sharedSingle(), new RxFunctionAdapter2(7, new ItemHoverAction(1, key, value)));
    }

    @Override // unnamed.PreferenceStore
    public final <T> Flowable<Optional<T>> flowableFor(PreferenceKey<? extends T> key) {
        // The Flowable for the key is only subscribed after sharedSingle's value arrives.
        return new SingleFlatMapPublisher(sharedSingle(), new RxFunctionAdapter(7, new MultiLambda2(9, key)));
    }

    @Override // unnamed.KoinComponentLike
    public final ScopeConfig getScopeConfig() {
        // Returns the global Koin instance, the same one the root scope above comes from.
        return KoinComponentLike.Companion.getInstance();
    }

    @Override // unnamed.PreferenceStore
    public final <T> Single<Optional<T>> singleFor(PreferenceKey<? extends T> key) {
        // Same chaining as the other reads: sharedSingle first, then a function built for this key
        // produces the result Single.
        return new SingleFlatMap(sharedSingle(), new DelegatingFunction(16, new SwitchedFunction1(5, key)));
    }
}
