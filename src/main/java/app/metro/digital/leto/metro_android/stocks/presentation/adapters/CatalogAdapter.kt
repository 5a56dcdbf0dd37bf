/*
 * Shows catalog entries in a list as one image each, loaded with Glide, and passes a tapped entry
 * to onClickListener. ViewHolder is a nested class because it needs only the listener handed to
 * it, not the adapter.
 */
package app.metro.digital.leto.metro_android.stocks.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderMainCatalogItemBinding
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel

import com.bumptech.glide.Glide

class CatalogAdapter : BaseAdapter<CatalogModel>() {
    /**
     * This is captured when each holder is created, so assign it before the list is shown. Later
     * changes reach only holders created afterwards.
     */
    var onClickListener: ((CatalogModel) -> Unit)? = null

    /**
     * Both identity and contents checks use ==, so the two checks always agree.
     */
    override val areItemsTheSameCallback: (CatalogModel, CatalogModel) -> Boolean =
        { first, second -> first == second }

    override val areContentsTheSameCallback: (CatalogModel, CatalogModel) -> Boolean =
        { first, second -> first == second }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderMainCatalogItemBinding, CatalogModel> {
        val binding = HolderMainCatalogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onClickListener)
    }

    class ViewHolder(binding: HolderMainCatalogItemBinding, private val onClickListener: ((CatalogModel) -> Unit)?) :
        BaseViewHolder<HolderMainCatalogItemBinding, CatalogModel>(binding) {

        override fun bind(item: CatalogModel, position: Int) = with(binding) {
            val listener = onClickListener
            // Only the image from getFirstImage is shown, and the placeholder covers the view
            // while it loads.
            Glide.with(root.context)
                .load(item.getFirstImage())
                .placeholder(R.drawable.placeholder_image)
                .into(ivItemIcon)
            root.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }
}
