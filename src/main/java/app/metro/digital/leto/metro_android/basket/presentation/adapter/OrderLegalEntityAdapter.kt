/*
 * Shows an order draft's legal-entity entry as a single checkbox row in a RecyclerView and passes
 * each checkbox state change to the callback given to the constructor. The diff treats any two
 * entries as the same item and rebinds only when their data differs. Binding sets the checkbox
 * from isB2bChecked, forces it off when the registration address is null, and then wires taps on
 * the checkbox and its container to that callback.
 */
package app.metro.digital.leto.metro_android.basket.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemCheckboxLegalEntityBinding

class OrderLegalEntityAdapter(private val onCheckedListener: (Boolean) -> Unit) :
    ListAdapter<OrderDraftModel.OrderLegalEntity, OrderLegalEntityAdapter.ViewHolder>(diffUtil) {

    private companion object {
        val diffUtil = object : DiffUtil.ItemCallback<OrderDraftModel.OrderLegalEntity>() {
            override fun areItemsTheSame(
                oldItem: OrderDraftModel.OrderLegalEntity,
                newItem: OrderDraftModel.OrderLegalEntity
            ): Boolean {
                // Every old/new pair counts as the same item, so DiffUtil never reports this row
                // as moved; whether it is redrawn depends only on areContentsTheSame.
                return true
            }

            override fun areContentsTheSame(
                oldItem: OrderDraftModel.OrderLegalEntity,
                newItem: OrderDraftModel.OrderLegalEntity
            ): Boolean {
                // The row is rebound only when the wrapped data differs by equals.
                return oldItem.data == newItem.data
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemCheckboxLegalEntityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view, onCheckedListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        binding: ItemCheckboxLegalEntityBinding,
        private val onCheckedListener: ((Boolean) -> Unit)?
    ) : BaseViewHolder<ItemCheckboxLegalEntityBinding, OrderDraftModel>(binding) {
        /**
         * The cast throws if the item is any OrderDraftModel subtype other than OrderLegalEntity.
         */
        override fun bind(item: OrderDraftModel, position: Int) {
            with(binding) {
                val orderData = item as OrderDraftModel.OrderLegalEntity
                val isChecked = orderData.data.isB2bChecked

                val isRegistrationAddressNull = orderData.data.isRegistrationAddressNull

                root.apply {
                    checkBoxLegalEntity.isChecked = isChecked
                    // A null registration address overrides isB2bChecked: the box is unchecked and
                    // the callback receives false on every bind, not only on a tap.
                    if (isRegistrationAddressNull) {
                        checkBoxLegalEntity.isChecked = false
                        onCheckedListener?.invoke(checkBoxLegalEntity.isChecked)
                    }
                    // The CheckBox toggles itself before this runs, so the callback receives the
                    // new state.
                    checkBoxLegalEntity.setOnClickListener {
                        onCheckedListener?.invoke(checkBoxLegalEntity.isChecked)
                    }
                    // A tap on the container does not toggle the box by itself, so it is flipped
                    // here by hand and the new state is reported.
                    containerLegal.setOnClickListener {
                        checkBoxLegalEntity.isChecked = checkBoxLegalEntity.isChecked.not()
                        onCheckedListener?.invoke(checkBoxLegalEntity.isChecked)
                    }
                }
            }
        }
    }
}
