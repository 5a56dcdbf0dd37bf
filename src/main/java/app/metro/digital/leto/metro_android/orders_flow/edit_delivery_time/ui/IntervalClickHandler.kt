/*
 * Turns a time-interval click into a presenter event. The bound receiver is the presenter, and
 * each call emits OnChangeIntervalClicked with the clicked item's timeInterval.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TimeIntervalViewItem

// Bound function reference that forwards an interval click to the presenter
internal class IntervalClickHandler(arity: Int, presenter: Any?, clazz: Class<*>, funName: String, methodSignature: String, flags: Int) : FunctionReferenceImpl(arity, presenter, clazz, funName, methodSignature, flags), (TimeIntervalViewItem) -> Any? {
    override fun invoke(timeIntervalViewItem: TimeIntervalViewItem): Any? {
        // The cast throws ClassCastException if the reference was bound to anything other than an
        // EditDeliveryTimePresenter.
        val presenter = receiver as EditDeliveryTimePresenter
        presenter.messages.onNext(EditDeliveryTimeEvent.UiEvent.OnChangeIntervalClicked(timeIntervalViewItem.timeInterval))
        // Unit satisfies the Any? result type of the function type; the value is never meaningful.
        return Unit
    }
}
