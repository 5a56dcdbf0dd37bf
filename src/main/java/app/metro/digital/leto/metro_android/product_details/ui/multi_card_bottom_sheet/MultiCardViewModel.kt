/*
 * Turns a MultiCard into a flat list of sheet rows. The list is built once, on the scheduler
 * chosen by observeOnIo, and exposed through mapToFlow.
 */
package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet

import app.metro.digital.leto.metro_android.core.rx.mapToFlow
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCard
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import unnamed.MultiCardUiCharacteristic
import unnamed.SchedulerProvider
import unnamed.observeOnIo

class MultiCardViewModel(
    card: MultiCard,
    scheduler: SchedulerProvider,
    constants: MultiCardBottomSheetConstants,
) : ViewModel() {

    /**
     * The Observable emits the card once, so screenState produces a single list per view model.
     */
    val screenState = Observable.just(card)
        .observeOnIo(scheduler)
        .map { card ->
            val items = mutableListOf<MultiCardUiItem>()

            // Rows come in pairs, in characteristic order. Characteristics A and B give [title A,
            // values A, title B, values B]. No characteristics give an empty list.
            card.characteristics.forEach { characteristic ->

                val title = MultiCardUiItem.MultiCardUiTitle(characteristic.label)
                // Only the first 20 values of a characteristic are shown
                val characteristics = MultiCardUiItem.MultiCardUiCharacteristics(
                    ArrayList(characteristic.values.take(20)
                        .map { MultiCardUiCharacteristic(it.text, it.slug, it.selected, it.available) })
                )

                items.addAll(listOf(title, characteristics))

            }
            items


        }
        .mapToFlow()
}
