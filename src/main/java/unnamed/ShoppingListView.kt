/*
 * The annotations set how Moxy's view state treats each call. The latest onViewStateChanged is
 * kept and replayed to a view that attaches later. OneExecution calls are delivered once and wait
 * until a view is attached. The two Skip messages reach only the views attached at that moment.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEffect
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/** The favourite-products screen's view, as ShoppingListViewState replays it. */
interface ShoppingListView : MvpView {
    @OneExecution
    fun onSideEffect(effect: FavoritesEffect)

    @AddToEndSingle
    fun onViewStateChanged(state: FavoriteProductsUiState)

    @OneExecution
    fun openManualInput(request: ProductManualInputParams)

    @OneExecution
    fun openOrderTopUpDialog(text: String)

    @OneExecution
    fun openShoppingListSelection(info: ShoppingListProductInfo)

    @OneExecution
    fun showAgeLimitDialog()

    @Skip
    fun showMessage(message: String?)

    @Skip
    fun showMessageRes(resId: Int)

    @OneExecution
    fun showNeedLogin()
}
