/*
 * Shows the replacement option selected for the order draft, or a warning in its place. Each
 * ReplacementModel row either shows the selected option's description with a Change button or,
 * when a disclaimer is present, only the warning. Tapping Change hands the row's full list of
 * selectable options to onChangeClick, and the adapter passes that callback unchanged into every
 * holder it creates.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemReplacementOptionsBinding

/**
 * When onChangeClick is null, the Change button is still shown but tapping it does nothing.
 */
class ReplacementMethodAdapter(
    private val onChangeClick: ((data: List<Selectable<ReplacementOption>>) -> Unit)?
) : ListAdapter<OrderDraftModel.ReplacementModel, ReplacementMethodAdapter.ViewHolder>(
    diffUtil
) {
    class ViewHolder(
        binding: ItemReplacementOptionsBinding,
        private val onChangeClick: ((data: List<Selectable<ReplacementOption>>) -> Unit)?
    ) : BaseViewHolder<ItemReplacementOptionsBinding, OrderDraftModel>(binding) {
        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding) {
                // This is an unchecked cast, so binding any other OrderDraftModel subtype would
                // throw. The adapter's list is typed to ReplacementModel.
                val data = item as OrderDraftModel.ReplacementModel
                val disclaimer = data.data.disclaimer
                // A disclaimer takes priority over the selection. While one is present, the
                // description and the Change button are hidden, so the options cannot be opened
                // from this row.
                if (disclaimer == null) {
                    warningDisclaimer.visibility = View.GONE

                    textSelectedReplacement.visibility = View.VISIBLE
                    buttonChange.visibility = View.VISIBLE

                    textSelectedReplacement.text =
                        data.data.selectedReplacementOption?.description
                    // The listener is set again on every bind, so a recycled holder sends the
                    // options of the row it now shows.
                    buttonChange.setOnClickListener {
                        onChangeClick?.invoke(data.data.replacementOptions)
                    }
                } else {
                    warningDisclaimer.visibility = View.VISIBLE
                    warningDisclaimer.setText(disclaimer)
                    textSelectedReplacement.visibility = View.GONE
                    buttonChange.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.ReplacementModel>() {
            override fun areContentsTheSame(
                oldItem: OrderDraftModel.ReplacementModel,
                newItem: OrderDraftModel.ReplacementModel
            ): Boolean = oldItem.data == newItem.data

            // Always true, so rows are matched only by position and count. A change in data,
            // checked in areContentsTheSame, then rebinds the row in place.
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.ReplacementModel,
                newItem: OrderDraftModel.ReplacementModel
            ): Boolean = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemReplacementOptionsBinding =
            ItemReplacementOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onChangeClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: OrderDraftModel = getItem(position)
        holder.bind(data, position)
    }
}
