/*
 * Delivers the results of RxJava streams to a weakly held view only while a view is attached, and
 * queues each callback that arrives in between. attachView marks the presenter active and replays
 * the queue, and detachView stops delivery. Every subscription made through safeSubscribe goes
 * into one CompositeDisposable, so dispose cancels them together.
 */
package app.metro.digital.leto.metro_android.kt.presentation.core

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

abstract class Presenter<V>(
    view: V,
) : Disposable {

    /**
     * True only between attachView and detachView; each callback checks it at the moment it fires.
     */
    private var isActiveState = false
    /**
     * Held weakly so the presenter does not keep the view alive; view reads null once detachView
     * clears it or the view is collected.
     */
    private var viewRef = WeakReference(view)

    /**
     * Holds callbacks that fired while inactive, in arrival order; a concurrent queue because
     * stream callbacks can offer from other threads.
     */
    private val undeliveredCommandsQueue: Queue<() -> Unit> = ConcurrentLinkedQueue()
    private val disposable = CompositeDisposable()

    val view: V?
        get() = viewRef.get()

    override fun isDisposed(): Boolean = disposable.isDisposed

    /**
     * A disposed CompositeDisposable also disposes anything added to it later.
     */
    override fun dispose() {
        disposable.dispose()
    }

    fun attachView(view: V) {
        this.viewRef = WeakReference(view)
        isActiveState = true
        // Replays queued results before onAttached runs. Example: a Single succeeds while
        // detached, its onResult closure is queued, and it runs here against the new view.
        drainCommandsQueue()
        onAttached()
    }

    protected open fun onAttached() {}

    fun detachView() {
        // The hook runs before the flag drops, while the view is still reachable; callbacks that
        // arrive after this are queued.
        onDetached()
        isActiveState = false
        viewRef.clear()
    }

    protected open fun onDetached() {}

    protected fun Completable.safeSubscribe(
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit,
    ) {
        subscribe(
            /* onComplete = */ { onComplete(onComplete) },
            /* onError = */ { onError(it, onError) },
        ).saveDisposable()
    }

    /**
     * Unlike the other overloads, this one returns the Disposable so a caller can cancel this
     * stream alone.
     */
    protected fun <D> Observable<D>.safeSubscribe(
        onNext: (D) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit = {},
    ): Disposable = subscribe(
        /* onNext = */ { onNext(it, onNext) },
        /* onError = */ { onError(it, onError) },
        /* onComplete = */ { onComplete(onComplete) }
    )
        .saveDisposable()

    protected fun <D> Single<D>.safeSubscribe(
        onResult: (D) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        subscribe(
            /* onSuccess = */ { onNext(it, onResult) },
            /* onError = */ { onError(it, onError) },
        ).saveDisposable()
    }

    /**
     * A Maybe that completes without a value is routed to onEmpty.
     */
    protected fun <D> Maybe<D>.safeSubscribe(
        onSuccess: (D) -> Unit,
        onError: (Throwable) -> Unit,
        onEmpty: () -> Unit = {},
    ) {
        subscribe(
            /* onSuccess = */ { onNext(it, onSuccess) },
            /* onError = */ { onError(it, onError) },
            /* onComplete = */ { onComplete(onEmpty) },
        ).saveDisposable()
    }

    /**
     * The finally action also waits for an attached view, so it can run long after the stream has
     * ended.
     */
    protected fun <T : Any> Single<T>.safeDoFinally(
        action: () -> Unit,
    ): Single<T> {
        return this.doFinally { invokeOrStore(action) }
    }

    protected fun Disposable.saveDisposable(): Disposable = apply {
        disposable.add(this)
    }

    private fun drainCommandsQueue() {
        while (undeliveredCommandsQueue.isNotEmpty()) {
            if (isActiveState) undeliveredCommandsQueue.poll().invoke()
        }
    }

    private fun invokeOrStore(consumer: ((Throwable) -> Unit), error: Throwable) {
        if (isActiveState) consumer(error)
        else undeliveredCommandsQueue.offer { consumer(error) }
    }

    private fun onError(error: Throwable, consumer: ((Throwable) -> Unit)) {
        invokeOrStore(consumer, error)
    }

    private fun <D> onNext(result: D, callback: (D) -> Unit) {
        invokeOrStore(callback, result)
    }

    private fun onComplete(action: () -> Unit) {
        invokeOrStore(action)
    }

    /**
     * The value is captured in the closure, so a queued call later receives exactly the value that
     * arrived while inactive.
     */
    private fun <T> invokeOrStore(consumer: ((T) -> Unit), result: T) {
        if (isActiveState) {
            consumer(result)
        } else {
            undeliveredCommandsQueue.offer { consumer(result) }
        }
    }

    private fun invokeOrStore(action: () -> Unit) {
        if (isActiveState) {
            action()
        } else {
            undeliveredCommandsQueue.offer { action() }
        }
    }

    private fun Completable.safeDoOnSubscribe(action: () -> Unit): Completable {
        return this.doOnSubscribe { invokeOrStore(action) }
    }

    private fun Completable.safeDoOnEvent(action: () -> Unit): Completable {
        return this.doOnEvent { _: Throwable? -> invokeOrStore(action) }
    }

    private fun <T : Any> Single<T>.safeDoOnSuccess(
        consumer: (T) -> Unit,
    ): Single<T> {
        return this.doOnSuccess { invokeOrStore<T>(consumer, it) }
    }

    private fun <T : Any> Single<T>.safeDoOnEvent(action: () -> Unit): Single<T> {
        return this.doOnEvent { _, _ -> invokeOrStore(action) }
    }

    private fun <T : Any> Single<T>.safeDoOnSubscribe(
        action: () -> Unit,
    ): Single<T> = this
        .doOnSubscribe { invokeOrStore(action) }
}
