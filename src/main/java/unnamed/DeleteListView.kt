package unnamed

import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The texts of the delete (or clear) dialog: string resources. */
data class DeleteShoppingListUiState(val title: Int, val message: Int, val buttonText: Int)

/** The delete (or clear) list dialog as its presenter drives it. */
interface DeleteListView : MvpView {
    @AddToEndSingle
    fun render(model: DeleteShoppingListUiState)

    @OneExecution
    fun handleEffect(effect: DeleteShoppingListEffect)
}
