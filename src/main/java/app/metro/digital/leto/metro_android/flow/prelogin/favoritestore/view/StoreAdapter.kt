/*
 * Shows a list of shops with their distance as clickable rows, and matches old and new rows by
 * shop id. The adapter creates each ViewHolder with its fixed Type and with the click callback as
 * it is at that moment. bind then fills in the name, address and distance, and gives SIMPLE rows a
 * flat white look.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.favoritestore.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderStoreBinding
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.domain.DistanceFormatter

class StoreAdapter(
    private val type: Type = Type.BORDERED,
) : BaseAdapter<ShopWithDistance>() {

    /**
     * Read only in onCreateViewHolder and passed to each holder, so it must be set before any
     * holders are created; assigning it later does not reach rows that already exist.
     */
    var onClickListener: ((ShopWithDistance) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HolderStoreBinding, ShopWithDistance> {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            HolderStoreBinding.inflate(inflater, parent, false),
            type,
            onClickListener
        )
    }

    /**
     * Two entries are the same row when their shop ids match, even if their distances differ; the
     * content callback then decides whether that row is redrawn.
     */
    override val areItemsTheSameCallback: (
        oldItem: ShopWithDistance,
        newItem: ShopWithDistance,
    ) -> Boolean = { oldItem, newItem ->
        oldItem.shop.id == newItem.shop.id
    }

    override val areContentsTheSameCallback: (
        oldItem: ShopWithDistance,
        newItem: ShopWithDistance,
    ) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    class ViewHolder(
        binding: HolderStoreBinding,
        private val type: Type = Type.BORDERED,
        private val onClickListener: ((ShopWithDistance) -> Unit)?,
    ) : BaseViewHolder<HolderStoreBinding, ShopWithDistance>(binding) {

        override fun bind(
            item: ShopWithDistance,
            position: Int,
        ) = with(binding) {
            // The listener is set again on every bind, so the callback gets the item shown now,
            // not the one a recycled row held before.
            root.setOnClickListener { onClickListener?.invoke(item) }
            name.text = item.shop.getFullName()
            address.text = item.shop.name
            // A null isVisibleDistance hides the distance, but the text is still formatted in both
            // cases.
            distance.isVisible = item.isVisibleDistance == true
            distance.text = DistanceFormatter.format(root.context, item.distance)

            // The SIMPLE styling is only ever added, never undone, which works because every
            // holder of one adapter shares the same type.
            if (type == Type.SIMPLE) {
                container.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorWhite
                    )
                )
                container.setPadding(0, 0, 0, 0)
            }
        }
    }

    enum class Type {
        SIMPLE,
        BORDERED,
    }
}
