package unnamed;

import app.metro.digital.leto.metro_android.core.optional.None;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The command handlers' Rx helpers: each runs its source on the io scheduler and turns it into an
 * Observable of the messages' inputs. The "Retryable" forms wrap each value in a [Resource]: a
 * loading item first, then Success for each value, and a failure as a final Failure item, so
 * subscribers never receive onError from them. Each getClass() call fails fast with
 * NullPointerException on a null argument, before any stream is assembled.
 */
public final class ObservableSchedulers {
    public static Observable<Resource<Unit>> completableToRetryableIo(Completable completable) {
        completable.getClass();
        return toResource(completable.subscribeOn(Schedulers.io()).toSingleDefault(Unit.INSTANCE).toFlowable());
    }

    public static <T> Observable<Resource<T>> flowableToRetryableIo(Flowable<T> flowable) {
        flowable.getClass();
        // Upstream subscription happens on the io scheduler.
        return toResource(flowable.subscribeOn(Schedulers.io()));
    }

    public static <T> Observable<Resource<T>> singleToRetryableIo(Single<T> single) {
        single.getClass();
        return toResource(single.subscribeOn(Schedulers.io()).toFlowable());
    }

    /**
     * Only moves subscription onto io; no mapping, error handling or initial item is added, unlike
     * the other flowable helpers.
     */
    public static <T> Observable<T> flowableSubscribeOnIo(Flowable<T> flowable) {
        flowable.getClass();
        return flowable.subscribeOn(Schedulers.io()).toObservable();
    }

    /**
     * Runs the completable for its effect: it emits nothing, and a failure is logged and ends it
     * quietly, so the store that listens goes on.
     */
    public static <T> Observable<T> completableToObservableIo(Completable completable) {
        completable.getClass();
        return completable.doOnError(Throwable::printStackTrace).onErrorComplete().subscribeOn(Schedulers.io()).toObservable();
    }

    public static <T> Observable<T> observableSubscribeOnIo(Observable<T> observable) {
        observable.getClass();
        // subscribeOn only decides where subscription work runs; items are still delivered on
        // whatever thread emits them.
        return observable.subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> singleToObservableIo(Single<T> single) {
        single.getClass();
        return single.subscribeOn(Schedulers.io()).toObservable();
    }

    public static <T> Observable<Resource<T>> flowableToRetryableIoNoDelay(Flowable<T> flowable) {
        flowable.getClass();
        return toResource(flowable.subscribeOn(Schedulers.io()));
    }

    public static <T> Observable<Resource<T>> singleToRetryableIoNoDelay(Single<T> single) {
        single.getClass();
        return toResource(single.subscribeOn(Schedulers.io()).toFlowable());
    }

    /**
     * The same as the Retryable forms, in the other resource type: Loading first, then Success
     * for each value, and a failure as a final Failure item.
     */
    public static <T> Observable<Resource2<T>> observableWithErrorFallbackIo(Observable<T> observable) {
        observable.getClass();
        return observable.subscribeOn(Schedulers.io())
                .<Resource2<T>>map(value -> new Resource2.Data<>(System.currentTimeMillis(), value))
                .onErrorReturn(error -> new Resource2.Error(System.currentTimeMillis(), error))
                .startWith(new Resource2.Loading());
    }

    /** Each value as Some, None first, and a failure as a final None. */
    public static <T> Flowable<Optional<T>> flowableRetryOnError(Flowable<T> flowable) {
        flowable.getClass();
        return flowable.<Optional<T>>map(OptionalFunctionsKt::toOptional)
                .onErrorReturnItem((Optional<T>) None.INSTANCE)
                .startWith((Optional<T>) None.INSTANCE);
    }

    /**
     * The retry signal of a retryWhen: the n-th error that [function] accepts is retried after
     * d1^n seconds on [scheduler], up to i times; any other error ends the stream with it.
     */
    public static final Flowable<Long> retryWithDelay(Flowable<Throwable> flowable, int i, double d1, Scheduler scheduler, Function1<? super Throwable, Boolean> function) {
        flowable.getClass();
        return flowable.zipWith(Flowable.range(1, i + 1), (error, attempt) ->
                attempt > i || !function.invoke(error) ? Flowable.<Long>error(error)
                        : Flowable.timer((long) (Math.pow(d1, attempt) * 1000), TimeUnit.MILLISECONDS, scheduler))
                .flatMap(delay -> delay);
    }

    /**
     * No scheduler is applied here; threading comes from the single passed in.
     */
    public static final <T, R> Single<R> singleFlatMapIo(Single<T> on, Function1<? super T, ? extends Single<R>> function) {
        return on.flatMap(function::invoke);
    }

    public static Completable completableRetryWithBackoff(Completable completable, int i, double d1) {
        completable.getClass();
        // retryWhen resubscribes to the source each time the handler emits, and ends when the
        // handler completes or fails.
        return completable.retryWhen(errors -> retryWithDelay(errors, i, d1, Schedulers.io(), error -> true));
    }

    public static final <T> Observable<T> observeOnIo(Observable<T> observable, SchedulerProvider al) {
        observable.getClass();
        al.getClass();
        // Order matters: subscription runs on the io scheduler, then results are delivered on the
        // main one.
        return observable.subscribeOn(al.io()).observeOn(al.ui());
    }

    /** Shares one subscription and replays the latest value to each new subscriber. */
    public static final <T> Flowable<T> replayRefCount(Flowable<T> flowable) {
        flowable.getClass();
        // refCount connects on the first subscriber and disconnects once the last one disposes.
        return flowable.replay(1).refCount();
    }

    /** The stored values, with [value] in place of each None (and first when nothing is stored). */
    public static final <T> Flowable<T> startWithValue(Flowable<Optional<T>> flowable, T value) {
        flowable.getClass();
        return flowable.map(optional -> OptionalFunctionsKt.orElseNullable(optional, value));
    }

    /** The single's value, or [key] in place of a None. */
    public static final <T> Single<T> singleWithKey(Single<Optional<T>> single, Serializable key) {
        single.getClass();
        // A null key throws here rather than later, when the single emits.
        key.getClass();
        return single.map(optional -> (T) OptionalFunctionsKt.orElseNullable(optional, (T) key));
    }

    private static <T> Observable<Resource<T>> toResource(Flowable<T> flowable) {
        return flowable.<Resource<T>>map(value -> new Resource.Success<>(value))
                .onErrorReturn(error -> new Resource.Failure(error))
                .startWith(new Resource.Loading())
                .toObservable();
    }
}
