/*
 * Shows a row of product thumbnails and reports taps to the caller by position. Each thumbnail
 * gets a blue border when selected and a gray one otherwise. Items arrive through ListAdapter's
 * submitList. The diff callback matches entries by image address, so a change in selection rebinds
 * only the entries whose flag changed, which redraws their borders.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemSmallImageBinding
import com.bumptech.glide.Glide

class SmallImageAdapter(
    private val onItemClicked: (Int) -> Unit
) : ListAdapter<SmallImage, SmallImageAdapter.ViewHolder>(PhotoItemDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSmallImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    class ViewHolder(
        binding: ListItemSmallImageBinding,
        private val onItemClicked: (position: Int) -> Unit
    ) : BaseViewHolder<ListItemSmallImageBinding, SmallImage>(binding) {

        override fun bind(item: SmallImage, position: Int) {
            with(binding) {
                root.setBackgroundResource(
                    if (item.isSelected) {
                        R.drawable.bg_borders_4_blue
                    } else {
                        R.drawable.bg_borders_4_gray
                    }
                )
                // The position is the one captured at this bind, so a tap reports where the item
                // was when it was last bound.
                root.setOnClickListener {
                    onItemClicked(position)
                }
                // Loads a size-capped version: "img" becomes "img?maxwidth=256&maxheight=256",
                // with the placeholder shown until it arrives.
                Glide.with(root.context)
                    .load(item.image + POSTFIX_TO_LOAD_SMALL_IMAGES)
                    .placeholder(R.drawable.placeholder)
                    .into(imageView)
            }
        }
    }

    object PhotoItemDiffUtil : DiffUtil.ItemCallback<SmallImage>() {

        /**
         * Two entries with the same address count as one item even if their selection differs, so
         * toggling selection is a content change, not a move.
         */
        override fun areItemsTheSame(oldItem: SmallImage, newItem: SmallImage): Boolean {
            return oldItem.image == newItem.image
        }

        override fun areContentsTheSame(oldItem: SmallImage, newItem: SmallImage): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        const val POSTFIX_TO_LOAD_SMALL_IMAGES = "?maxwidth=256&maxheight=256"
    }
}
