/*
 * Adapts OrderDraftFactory.updateOrderDraftRequest to RxJava's Function4, so that four combined
 * sources can feed it with the basket, the customer, a string and a list, in that order.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.data.repository.OrderDraftFactory
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import io.reactivex.functions.Function4

class PaymentPresenterOnFirstViewAttachCombineLatest1<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R>(private val receiver: OrderDraftFactory) : Function4<T1, T2, T3, T4, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R = receiver.updateOrderDraftRequest(t1 as BasketResponse, t2 as CustomerResponse, t3 as String, t4 as List<Nothing>) as R
}
