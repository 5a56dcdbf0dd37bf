/*
 * Holds the Bbq orders screen logic. Both init and pull-to-refresh go through getPurchases. The
 * CompositeDisposable is disposed in onDestroy before the base class tears down.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.orders

import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class BbqOrdersPresenter : MvpPresenter<BbqOrdersView>() {

    private val compositeDisposable = CompositeDisposable()

    fun init(){
        getPurchases()
    }

    fun getPurchases() {

    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
