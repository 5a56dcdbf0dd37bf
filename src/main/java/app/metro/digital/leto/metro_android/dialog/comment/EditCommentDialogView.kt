/*
 * Defines the comment dialog's view contract for a Moxy presenter, covering the order draft, the
 * comment text, the input validation state and closing. The interface-level @AddToEnd makes these
 * calls queue and replay, and only showMessage is changed.
 */
package app.metro.digital.leto.metro_android.dialog.comment

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface EditCommentDialogView : BaseMvpView {

    fun updateOrderDraft(orderDraft: OrderDraft)

    fun showComment(comment: String)

    fun updateCommentInputState(validationResult: ValidationResult<*>)

    fun close()

    /**
     * Redeclared so it can be marked one-shot, and the body just delegates to BaseMvpView.
     */
    @OneExecution
    override fun showMessage(resId: Int) = super.showMessage(resId)

    @OneExecution
    override fun showMessage(message: String) = super.showMessage(message)
}
