/*
 * Declares the contract for a card-binding screen. The bind button, delete button and error calls
 * are kept for replay to the view, while close runs only once.
 */
package app.metro.digital.leto.metro_android.account.presentation.items.mnogoru

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface MnogoruView : BaseMvpView {

    @AddToEndSingle
    fun showBindMnogoruCardButton()

    @AddToEndSingle
    fun showDeleteMnogoruCardButton(cardId: String)

    @AddToEndSingle
    fun setMnogoruError(error: String)

    @OneExecution
    fun close()
}
