/*
 * RecyclerView adapter that lists selectable legal entities in one of two row layouts, fixed by
 * the constructor's type. Both holders fill the name and the formatted INN and KPP, and pass the
 * entity id of a tapped row to onClickListener. The settings layout shows selection by toggling a
 * checkbox icon's visibility. The basket layout swaps between selected and unselected drawables.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemLegalEntityBasketBinding
import app.metro.digital.leto.metro_android.databinding.ItemLegalEntitySettingsBinding

class LegalEntityAdapter(private val type: Type) : BaseAdapter<Selectable<LegalEntityItem>>() {
    enum class Type { SETTINGS, BASKET }

    /**
     * Read only when view holders are created and copied into each one, so it must be set before
     * the list is first shown; a later assignment does not reach holders that already exist.
     */
    var onClickListener: ((Long) -> Unit)? = null

    init {
        // No payloads are produced for changed items
        setPayloadChangedCallback { _, _ -> }
    }

    /**
     * Rows count as the same entity when their ids match, whatever their other fields are.
     */
    override val areItemsTheSameCallback:
        (oldItem: Selectable<LegalEntityItem>, newItem: Selectable<LegalEntityItem>) -> Boolean =
        { oldItem, newItem -> oldItem.data.id == newItem.data.id }

    /**
     * firstName and barcode are not compared, so an update that changes only those fields is
     * treated as unchanged content.
     */
    override val areContentsTheSameCallback:
        (oldItem: Selectable<LegalEntityItem>, newItem: Selectable<LegalEntityItem>) -> Boolean =
        { oldItem, newItem ->
            oldItem.isSelected == newItem.isSelected &&
                    oldItem.data.lastName == newItem.data.lastName &&
                    oldItem.data.inn == newItem.data.inn &&
                    oldItem.data.kpp == newItem.data.kpp
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, Selectable<LegalEntityItem>> {

        val inflater = LayoutInflater.from(parent.context)
        // The layout depends only on the adapter's fixed type, and viewType is ignored, so every
        // row in one adapter uses the same binding class.
        return when (type) {
            Type.SETTINGS -> {
                val binding = ItemLegalEntitySettingsBinding.inflate(inflater, parent, false)
                return ItemLegalEntitySettingsViewHolder(binding, onClickListener)
            }
            Type.BASKET -> {
                val binding = ItemLegalEntityBasketBinding.inflate(inflater, parent, false)
                return ItemLegalEntityBasketViewHolder(binding, onClickListener)
            }
        }
    }

    class ItemLegalEntitySettingsViewHolder(
        binding: ItemLegalEntitySettingsBinding,
        private val onClickListener: ((Long) -> Unit)?
    ) : BaseViewHolder<ItemLegalEntitySettingsBinding, Selectable<LegalEntityItem>>(binding) {

        override fun bind(item: Selectable<LegalEntityItem>, position: Int) {
            val binding = this.binding
            val data = item.data
            val isSelected = item.isSelected

            // The INN and KPP are put into localized templates taken from the row's own resources.
            val inn = String.format(binding.root.resources.getString(R.string.inn), data.inn)
            val kpp = String.format(binding.root.resources.getString(R.string.kpp), data.kpp)

            binding.textLegalEntityName.text = data.lastName
            binding.textInn.text = inn
            binding.textKpp.text = kpp

            // Hidden rather than swapped, so an unselected settings row shows no icon at all.
            binding.iconCheckbox.isVisible = isSelected

            // The listener is reattached on each bind so that it captures the id of the item now
            // shown, because recycled holders get rebound to other entities.
            binding.root.setOnClickListener { onClickListener?.invoke(data.id) }
        }
    }

    class ItemLegalEntityBasketViewHolder(
        binding: ItemLegalEntityBasketBinding,
        private val onClickListener: ((Long) -> Unit)?
    ) : BaseViewHolder<ItemLegalEntityBasketBinding, Selectable<LegalEntityItem>>(binding) {

        override fun bind(item: Selectable<LegalEntityItem>, position: Int) {
            val binding = this.binding
            val data = item.data
            val isSelected = item.isSelected

            val inn = String.format(binding.root.resources.getString(R.string.inn), data.inn)
            val kpp = String.format(binding.root.resources.getString(R.string.kpp), data.kpp)

            binding.textLegalEntityName.text = data.lastName
            binding.textInn.text = inn
            binding.textKpp.text = kpp

            initImageBySelectedItem(isSelected, binding.iconCheckbox)

            binding.root.setOnClickListener { onClickListener?.invoke(data.id) }
        }

        /**
         * Both branches set an image explicitly, so a recycled holder never keeps the previous
         * item's selection icon.
         */
        private fun initImageBySelectedItem(isSelected: Boolean, icon: ImageView) {
            if (isSelected) icon.setImageResource(R.drawable.ic_selected_legal_entity)
            else icon.setImageResource(R.drawable.ic_unselected_legal_entity)
        }
    }

}
