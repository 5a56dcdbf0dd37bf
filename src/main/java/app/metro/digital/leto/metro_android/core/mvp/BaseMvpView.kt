package app.metro.digital.leto.metro_android.core.mvp

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Default strategy for all view commands. Messages use OneExecution so they are delivered once and
 * not replayed when the view reattaches.
 */
@AddToEndSingle
@Suppress("EmptyFunctionBlock")
interface BaseMvpView : MvpView {

    /**
     * Show message of specified [resId].
     */
    @OneExecution
    fun showMessage(@StringRes resId: Int) {
    }

    /**
     * Show [message] of specified string.
     */
    @OneExecution
    fun showMessage(message: String) {
    }

}
