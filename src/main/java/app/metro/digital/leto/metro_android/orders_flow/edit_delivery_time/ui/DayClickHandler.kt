/*
 * Turns a date-cell click into a presenter event. The bound receiver is the presenter, and each
 * call emits OnChangeDayClicked with the clicked item's date.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.DateIntervalsViewItem

// Bound function reference that forwards a date click to the presenter
internal class DayClickHandler(arity: Int, presenter: Any?, clazz: Class<*>, funName: String, methodSignature: String, flags: Int) : FunctionReferenceImpl(arity, presenter, clazz, funName, methodSignature, flags), (DateIntervalsViewItem.DateViewItem) -> Any? {
    override fun invoke(dateViewItem: DateIntervalsViewItem.DateViewItem): Any? {
        // The cast throws ClassCastException if the reference was bound to anything other than an
        // EditDeliveryTimePresenter.
        val presenter = receiver as EditDeliveryTimePresenter
        presenter.messages.onNext(EditDeliveryTimeEvent.UiEvent.OnChangeDayClicked(dateViewItem.date))
        // Unit satisfies the Any? result type of the function; callers get nothing useful back.
        return Unit
    }
}
