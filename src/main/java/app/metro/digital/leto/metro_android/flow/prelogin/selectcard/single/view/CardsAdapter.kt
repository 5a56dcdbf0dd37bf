/*
 * Shows a list of selectable cards, each row with its card number, the card holder's names and a
 * checkbox for the selection. The diff callbacks match rows by card number and rebind them when
 * the card data or the selection changes. A tap never changes the adapter's own state: it hands
 * the listener a copy of the item with the selection flipped. The caller must then submit a new
 * list before the checkbox changes.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemCardListBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

class CardsAdapter : BaseAdapter<Selectable<Card>>() {

    init {
        // Payload changes need no extra handling here
        setPayloadChangedCallback { _, _ ->

        }
    }

    var onClickListener: ((Selectable<Card>) -> Unit)? = null

    /**
     * Rows match by the card number string alone, so two entries with the same number count as one
     * row even if other fields differ.
     */
    override val areItemsTheSameCallback: (Selectable<Card>, Selectable<Card>) -> Boolean =
        { old, new -> old.data.card == new.data.card }

    /**
     * Toggling only the selection still counts as a content change, so the row is rebound and the
     * checkbox updates.
     */
    override val areContentsTheSameCallback: (Selectable<Card>, Selectable<Card>) -> Boolean =
        { old, new -> old.data == new.data && old.isSelected == new.isSelected }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemCardListBinding, Selectable<Card>> {
        val binding =
            ItemCardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder captures the listener value current at creation, so assign onClickListener
        // before rows are created; later assignments do not reach existing holders.
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(
        binding: ItemCardListBinding,
        private val onClickListener: ((Selectable<Card>) -> Unit)?
    ) :
        BaseViewHolder<ItemCardListBinding, Selectable<Card>>(binding) {
        override fun bind(item: Selectable<Card>, position: Int) {
            with(binding) {
                val card = item.data
                val selected = item.isSelected
                cardNumberTextView.text = card.card
                nameTextView.text = root.getString(
                    R.string.action_loss_bonuses,
                    card.authPersonFirstName, card.authPersonLastName
                )
                // Taps go to the root instead of the checkbox, so every selection change passes
                // through the listener.
                itemCardCheckbox.isClickable = false
                itemCardCheckbox.isChecked = selected
                root.setOnClickListener {
                    // If the row shows selected, the listener receives a copy with isSelected
                    // false, and the reverse.
                    onClickListener?.invoke(item.copy(isSelected = !selected))
                }
            }
        }
    }
}
