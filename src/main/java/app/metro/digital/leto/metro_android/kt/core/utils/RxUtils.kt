/*
 * Extension helpers for RxJava 2 streams. Each schedulersIoToMain variant does the upstream work
 * on the IO scheduler and delivers results on the Android main thread. disposeIfNotNull ends a
 * subscription only when one exists and is still active. The zip helpers build combiner functions
 * for zip-style operators.
 */
package app.metro.digital.leto.metro_android.kt.core.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

fun <T : Any> Single<T>.schedulersIoToMain(): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Observable<T>.schedulersIoToMain(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Flowable<T>.schedulersIoToMain(): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.schedulersIoToMain(): Completable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Maybe<T>.schedulersIoToMain(): Maybe<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * The result is an Observable rather than a Subject, because subscribeOn and observeOn wrap the
 * subject and the wrapper cannot receive onNext.
 */
fun <T : Any> Subject<T>.schedulersIoToMain(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Does nothing when called on null or on a handle that is already disposed.
 */
fun Disposable?.disposeIfNotNull() {
    if (this != null && !this.isDisposed) {
        dispose()
    }
}

/**
 * Zipping 1 with "a" gives the pair (1, "a").
 */
fun <A, B> zipToPair() = BiFunction { t: A, u: B -> t to u }

fun <A, B, C> zipToTriple() = Function3 { t: A, u: B, s: C -> Triple(t, u, s) }

/**
 * Concatenates in argument order and keeps duplicates: [1, 2] and [2] give [1, 2, 2].
 */
fun <T> zipToOneList() = BiFunction { a: List<T>, b: List<T> -> a + b }

/**
 * Discards the first source's value and emits the second's, so the first stream only controls when
 * items are emitted.
 */
fun <A : Any, B : Any> zipIgnoreFirst() = BiFunction { _: A, u: B -> u }
