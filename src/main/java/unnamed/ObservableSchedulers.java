package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.flowable.FlowablePublishAlt;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.flowable.FlowableReplay;
import io.reactivex.internal.operators.flowable.FlowableRetryWhen;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Each getClass() call fails fast with NullPointerException on a null argument, before any stream
 * is assembled.
 */
public final class ObservableSchedulers {
    public static ObservableFromPublisher completableToRetryableIo(Completable completable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        completable.getClass();
        FlowableOnErrorReturn fallback = CompletableFallbacks.withFallback(completable.o(scheduler));
        return new ObservableFromPublisher(fallback);
    }

    public static ObservableFromPublisher flowableToRetryableIo(Flowable flowable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        flowable.getClass();
        // The variable type is FlowableSubscribeOn, so upstream subscription happens on the io
        // scheduler.
        FlowableSubscribeOn on = flowable.A(scheduler);
        DispatchFunction15 mapper = new DispatchFunction15(6);
        LambdaAdapter mapFunction = new LambdaAdapter(11, mapper);
        io.reactivex.internal.operators.flowable.b retrySource = new io.reactivex.internal.operators.flowable.b(on, mapFunction);
        
        DispatchFunction3 errorMapper = new DispatchFunction3(7);
        DispatchingCallback errorFunction = new DispatchingCallback(7, errorMapper);
        // FlowableOnErrorReturn turns an upstream error into one final item and completion, so
        // subscribers never receive onError from this chain.
        FlowableConcatArray array = new FlowableOnErrorReturn(retrySource, errorFunction).w(new Resource.Idle(0));
        return new ObservableFromPublisher(array);
    }

    public static ObservableFromPublisher singleToRetryableIo(Single single) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        single.getClass();
        SingleSubscribeOn on = single.k(scheduler);
        DependencyRegistrar mapper = new DependencyRegistrar(4);
        RxFunctionAdapter mapFunction = new RxFunctionAdapter(6, mapper);
        io.reactivex.internal.operators.single.a mapped = new io.reactivex.internal.operators.single.a(on, mapFunction);
        
        MessageHelpers helpers = new MessageHelpers();
        FlowableConcatArray array = new MenuSingle(mapped, helpers, null).n().w(new Resource.Idle(0));
        return new ObservableFromPublisher(array);
    }

    /**
     * Only moves subscription onto io; no mapping, error handling or initial item is added, unlike
     * the other flowable helpers.
     */
    public static ObservableFromPublisher flowableSubscribeOnIo(Flowable flowable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        flowable.getClass();
        FlowableSubscribeOn on = flowable.A(scheduler);
        return new ObservableFromPublisher(on);
    }

    public static Observable completableToObservableIo(Completable completable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        completable.getClass();
        ModuleInitializer2 handler = new ModuleInitializer2(18);
        CompletableWrapper wrapped = completable.i(new UnitResultConsumer(1, handler));
        return new CouponsCompletableSingle(wrapped).o(scheduler).q();
    }

    public static Observable observableSubscribeOnIo(Observable observable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        observable.getClass();
        // subscribeOn only decides where subscription work runs; items are still delivered on
        // whatever thread emits them.
        return observable.subscribeOn(scheduler);
    }

    public static Observable singleToObservableIo(Single single) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        single.getClass();
        return single.k(scheduler).o();
    }

    public static ObservableFromPublisher flowableToRetryableIoNoDelay(Flowable flowable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        flowable.getClass();
        FlowableConcatArray array = ResultMappers.fromFlowable(flowable.A(scheduler));
        return new ObservableFromPublisher(array);
    }

    public static ObservableFromPublisher singleToRetryableIoNoDelay(Single single) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        single.getClass();
        FlowableConcatArray array = ResultMappers.fromSingle(single.k(scheduler));
        return new ObservableFromPublisher(array);
    }

    public static Observable observableWithErrorFallbackIo(Observable observable) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        observable.getClass();
        Observable sub = observable.subscribeOn(scheduler);
        sub.getClass();
        
        ModuleLambda2 modelMapper = new ModuleLambda2(28);
        Observable mapped = sub.map(new LambdaAdapter2(22, modelMapper));
        
        ModuleLambda errorHandler = new ModuleLambda(27);
        // startWith emits Loading before the source is subscribed, and onErrorReturn replaces an
        // error with a final item, so subscribers see a value instead of onError.
        Observable result = mapped.onErrorReturn(new DelegatingCallback(26, errorHandler)).startWith(new Resource2.Loading(0));
        result.getClass();
        return result;
    }

    public static final FlowableConcatArray flowableRetryOnError(Flowable flowable) {
        flowable.getClass();
        ModuleInitializer initializer = new ModuleInitializer(20);
        MultiAdapter2 adapter = new MultiAdapter2(initializer);
        return new io.reactivex.internal.operators.flowable.b(flowable, adapter).w(NoneOption.NONE);
    }

    public static final Flowable<Long> retryWithDelay(Flowable<Throwable> flowable, int i, double d1, Scheduler scheduler, Function1<? super Throwable, Boolean> function) {
        Flowable flowable1 = Flowable.v(i);
        RetryPredicate predicate = new RetryPredicate(i, 1, function);
        RetryFunction retry = new RetryFunction(predicate);
        
        flowable.getClass();
        Preconditions3.requireNonNull(flowable1, "other is null");
        Flowable flowable2 = Flowable.E(flowable, retry, flowable1);
        
        ScaledTimerFunction scaled = new ScaledTimerFunction(d1, scheduler);
        MultiFunction multi = new MultiFunction(2, scaled);
        
        int bufferSize = Flowable.a_4;
        Flowable flowable3 = flowable2.p(multi, bufferSize, bufferSize);
        flowable3.getClass();
        return flowable3;
    }

    /**
     * No scheduler is applied here; threading comes from the SingleSubscribeOn passed in.
     */
    public static final SingleFlatMap singleFlatMapIo(SingleSubscribeOn on, Function1 function) {
        MultiCaseFunction3 innerFunction = new MultiCaseFunction3(17, function);
        DispatchingFunction2 flatMapper = new DispatchingFunction2(24, innerFunction);
        return new SingleFlatMap(on, flatMapper);
    }

    public static RetryWhenFlowable completableRetryWithBackoff(Completable completable, int i, double d1) {
        Scheduler scheduler = Schedulers.io;
        scheduler.getClass();
        BackoffDelay backoff = new BackoffDelay(i, d1, scheduler);
        RxFunctionAdapter2 retryHandler = new RxFunctionAdapter2(21, backoff);
        
        Flowable flowable;
        // A RetryableCompletable supplies its own flowable; any other completable is wrapped
        // before retryWhen.
        if (completable instanceof RetryableCompletable) {
            flowable = ((RetryableCompletable) completable).toFlowable();
        } else {
            flowable = new CompletableToFlowable(completable);
        }
        
        // retryWhen resubscribes to the source each time the handler emits, and ends when the
        // handler completes or fails.
        FlowableRetryWhen when = new FlowableRetryWhen(flowable, retryHandler);
        return new RetryWhenFlowable(when);
    }

    public static final <T> Observable<T> observeOnIo(Observable<T> observable, SchedulerProvider al) {
        observable.getClass();
        al.getClass();
        // Order matters: subscription runs on the subscribe scheduler, then results are delivered
        // on the observe scheduler.
        Observable<T> scheduledObservable = observable.subscribeOn(al.subscribeScheduler());
        Observable<T> finalObservable = scheduledObservable.observeOn(al.observeScheduler());
        finalObservable.getClass();
        return finalObservable;
    }

    public static final FlowableRefCount replayRefCount(Flowable flowable) {
        flowable.getClass();
        // This check always passes, since the value is the constant 1.
        Preconditions3.verifyPositive(1, "bufferSize");
        FlowableReplay.c bufferSupplier = new FlowableReplay.c();
        int bufferSize = FlowableReplay.f;
        AtomicReference reference = new AtomicReference();
        FlowableReplay.d factory = new FlowableReplay.d(reference, bufferSupplier);
        ConnectableSource replay = new FlowableReplay(factory, flowable, reference, bufferSupplier);
        
        // When the replay exposes its source and buffer size, it is rebuilt as FlowablePublishAlt
        // over that source.
        if (replay instanceof ReplayConnectable) {
            ReplayConnectable connectable = (ReplayConnectable) replay;
            Flowable source = connectable.source();
            int count = connectable.bufferSize();
            replay = new FlowablePublishAlt(source, count);
        }
        // refCount connects on the first subscriber and disconnects once the last one disposes.
        return new FlowableRefCount(replay);
    }

    public static final <T> Flowable<T> startWithValue(Flowable<Optional<T>> flowable, T value) {
        flowable.getClass();
        SwitchFunction1 switchFn = new SwitchFunction1(14, value);
        Flowable result = flowable.B(new DelegatingFunction(29, switchFn));
        result.getClass();
        return result;
    }

    public static final io.reactivex.internal.operators.single.a singleWithKey(Single single, Serializable key) {
        single.getClass();
        // A null key throws here rather than later, when the single emits.
        key.getClass();
        DispatchFunction13 keyFunction = new DispatchFunction13(15, key);
        RxFunctionAdapter2 mapper = new RxFunctionAdapter2(22, keyFunction);
        return new io.reactivex.internal.operators.single.a(single, mapper);
    }
}
