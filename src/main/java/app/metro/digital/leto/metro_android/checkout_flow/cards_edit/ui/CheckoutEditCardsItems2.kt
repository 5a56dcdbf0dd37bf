/*
 * Adapts a list and a MultiStepMapper into an index lambda: invoking it with i returns itemContent
 * applied to items[i].
 */
package app.metro.digital.leto.metro_android.checkout_flow.cards_edit.ui

import kotlin.jvm.internal.Lambda
import unnamed.MultiStepMapper

class CheckoutEditCardsItems2(
    val itemContent: MultiStepMapper,
    val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return itemContent.invoke(items[p1])
    }
}
