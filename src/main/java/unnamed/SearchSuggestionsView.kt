package unnamed

import android.net.Uri
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionAction
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The search suggestions screen as its presenter drives it (the calls that SearchSuggestionsViewState
 * records): the rows, the reducer's one-off actions, messages and the product dialogs.
 */
interface SearchSuggestionsView : MvpView {

    @OneExecution
    fun handleSideEffect(effect: SearchSuggestionAction)

    @OneExecution
    fun showMessage(resId: Int)

    @Skip
    fun showTextMessage(text: String)

    @AddToEndSingle
    fun onStateChanged(state: SearchSuggestionsState)

    @OneExecution
    fun openShoppingListSelection(productInfo: ShoppingListProductInfo)

    @OneExecution
    fun showAgeLimitDialog()

    @OneExecution
    fun openOrderTopUpDialog(article: String)

    @OneExecution
    fun showNeedLogin(uri: Uri?)

    @OneExecution
    fun openManualInput(request: ProductManualInputParams)
}

/** The rows the search suggestions show, and whether the top-up informer shows above them. */
data class SearchSuggestionsState(val items: List<Any>, val isOrderTopUpActive: Boolean)
