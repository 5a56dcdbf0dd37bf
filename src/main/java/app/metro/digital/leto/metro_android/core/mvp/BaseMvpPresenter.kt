/*
 * Base class for Moxy presenters that takes shared services from Koin on first access and keeps
 * three groups of Rx subscriptions. Each lazy field fetches its instance once, with first access
 * synchronized across threads. viewDisposables is cleared on every detachView and reused after the
 * next attach. onDestroy disposes it and destroyDisposables for good. The GLOBAL group is never
 * cleared or disposed in this class. attachView calls onViewAttached only after Moxy has attached
 * the view, so subclasses can start view work there.
 */
package app.metro.digital.leto.metro_android.core.mvp

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import unnamed.ErrorHandler
import unnamed.SchedulerProvider
import unnamed.ThrowableLogger

abstract class BaseMvpPresenter<View : MvpView> : MvpPresenter<View>(), KoinComponent {

    // Each dependency comes from the application's Koin container
    val alertService: SchedulerProvider by lazy<SchedulerProvider>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    val configService: ThrowableLogger by lazy<ThrowableLogger>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    val logService: ErrorHandler by lazy<ErrorHandler>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * The "GLOBAL" qualifier selects a separate binding from the unqualified CompositeDisposable.
     */
    val globalDisposables: CompositeDisposable by named("GLOBAL").let { qualifier ->
        lazy<CompositeDisposable>(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get(qualifier)
        }
    }
    /**
     * Holds subscriptions added through autoDisposable. Once onDestroy disposes it, any later add
     * disposes the new item at once instead of keeping it.
     */
    val destroyDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared rather than disposed on detach, so it keeps accepting subscriptions across
     * reattaches until onDestroy.
     */
    val viewDisposables: CompositeDisposable = CompositeDisposable()

    val schedulers: Schedulers by lazy<Schedulers>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    // The names the presenters read these under.
    val logger: ThrowableLogger
        get() = configService
    val errorHandler: ErrorHandler
        get() = logService
    val globalCompositeDisposable: CompositeDisposable
        get() = globalDisposables
    /**
     * Both this and compositeDisposable return destroyDisposables, not viewDisposables, so
     * subscriptions added through them outlive a detach.
     */
    val disposables: CompositeDisposable
        get() = destroyDisposables
    val compositeDisposable: CompositeDisposable
        get() = destroyDisposables

    /**
     * Ties the subscription to the presenter's lifetime: it is disposed in onDestroy.
     */
    protected fun Disposable.autoDisposable(): Disposable {
        destroyDisposables.add(this)
        return this
    }

    /**
     * The extension above compiles to the same JVM signature, autoDisposable(Disposable), so this
     * overload needs its own JVM name to avoid a clash.
     */
    @JvmName("autoDisposableOf")
    protected fun autoDisposable(disposable: Disposable): Disposable = disposable.autoDisposable()

    override fun attachView(view: View?) {
        super.attachView(view)
        onViewAttached()
    }

    override fun detachView(view: View?) {
        super.detachView(view)
        viewDisposables.clear()
    }

    open fun onViewAttached() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view group is disposed first, then the lifetime group, both after Moxy's own
        // teardown.
        viewDisposables.dispose()
        destroyDisposables.dispose()
    }
}
