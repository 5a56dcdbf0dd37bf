/*
 * Marks each filter chip selected exactly when its type equals the chosen filter.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.presentation

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter
import app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model.FilterItem

import io.reactivex.functions.BiFunction

import unnamed.CashbackHistoryMapper

class SelectableFilterCombiner<T1 : Any, T2 : Any, R : Any>(
    private val mapper: CashbackHistoryMapper
) : BiFunction<T1, T2, R> {

    /**
     * Both inputs and the result are cast unchecked, so T1 and R must be the chip list and T2 must
     * be CashbackFilter.
     */
    override fun apply(t1: T1, t2: T2): R {
        val filter = t2 as CashbackFilter
        val list = t1 as List<Selectable<FilterItem>>
        val mapped = list.map { value -> value.copy(isSelected = value.data.type == filter) }
        return mapped as R
    }

}
