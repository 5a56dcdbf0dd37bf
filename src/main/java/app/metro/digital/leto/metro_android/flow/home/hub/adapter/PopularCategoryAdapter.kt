/*
 * Shows product categories as tappable tiles, each with an icon loaded by Glide and the category
 * name. A tap wraps that tile's category in a SectionModel and hands it to didTap. setItems
 * replaces the whole list and redraws every tile.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.databinding.HolderPopularCategoryItemBinding
import app.metro.digital.leto.metro_android.general.BaseViewHolder
import app.metro.digital.leto.metro_android.managers.model.ProductCategoryModel

import com.bumptech.glide.Glide

class PopularCategoryAdapter(
    private val didTap: (SectionModel) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Only setItems changes this list; the caller's list is copied in rather than kept.
     */
    private val items = ArrayList<ProductCategoryModel>()

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<ProductCategoryModel>) {
        this.items.clear()
        this.items.addAll(items)
        // There is no diffing here, so every visible tile is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
        val model = items[position]
        // Only ViewHolder gets bound, and onCreateViewHolder always creates ViewHolder.
        when (baseViewHolder) {
            is ViewHolder -> {
                val binding = baseViewHolder.binding
                val itemView = baseViewHolder.itemView

                // Children are clipped to the tile's outline.
                itemView.clipToOutline = true

                // The placeholder drawable shows while the icon loads.
                Glide.with(itemView.context)
                    .load(model.iconModel?.url).placeholder(R.drawable.placeholder_image)
                    .into(binding.iconPopularCategory)

                binding.titlePopularCategory.text = model.name

                // The listener is set again on each bind so that it captures this position's model
                // and not one left from a recycled tile.
                itemView.setOnClickListener {
                    // A null category name becomes an empty title, and the last two SectionModel
                    // arguments are null.
                    didTap(
                        SectionModel(model.name ?: "", model, null, null)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.holder_popular_category_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding: HolderPopularCategoryItemBinding =
            HolderPopularCategoryItemBinding.bind(itemView)
    }
}
