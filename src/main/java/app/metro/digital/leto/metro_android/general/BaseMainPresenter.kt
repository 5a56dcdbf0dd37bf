/*
 * A presenter base for BaseMainView views routed through MainRouter, with empty init, start and
 * stop hooks. Disposables registered with disposeOnDestroy are collected and disposed together in
 * onDestroy.
 */
package app.metro.digital.leto.metro_android.general

import app.metro.digital.leto.metro_android.MainRouter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Deprecated(message = "Will be deleted", replaceWith = ReplaceWith("MvpPresenter"))
abstract class BaseMainPresenter<View : BaseMainView> : BasePresenter<View, MainRouter>() {

    private val compositeDisposable = CompositeDisposable()

    override fun init() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * An extension that subclasses call on any Disposable to tie it to onDestroy.
     */
    fun Disposable.disposeOnDestroy() {
        compositeDisposable.add(this)
    }
}
