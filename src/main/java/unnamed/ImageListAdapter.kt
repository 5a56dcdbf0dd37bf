/*
 * Shows SmallImage thumbnails in a RecyclerView, uses ImageDiffCallback to diff list updates, and
 * reports taps by adapter position. onCreateViewHolder inflates the item layout by hand and wraps
 * it in an ImageContainerBinding. onBindViewHolder passes each item and its position to
 * ImageViewHolder. The holder sets a blue or gray border from the selection flag, wires the click
 * callback and loads the image with Glide.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation.SmallImage

import www.metro.com.R

class ImageListAdapter(
    private val onItemClick: (Int) -> Unit,
) : ListAdapter<SmallImage, ImageListAdapter.ImageViewHolder>(ImageDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_small_image, parent, false)
        // Fails at once with the resource name if the inflated layout has no image_view child, so
        // a broken layout can't reach binding.
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.image_view)
            )
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return ImageViewHolder(
            binding = ImageContainerBinding(view as FrameLayout, image),
            onItemClick = onItemClick,
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    object ImageDiffCallback : DiffUtil.ItemCallback<SmallImage>() {
        // Contents compare with ==, so a change in isSelected for the same URL counts as a content
        // change and rebinds the row.
        override fun areContentsTheSame(oldItem: SmallImage, newItem: SmallImage) = oldItem == newItem

        // Identity is the image URL alone, so two entries with the same URL count as the same
        // item.
        override fun areItemsTheSame(oldItem: SmallImage, newItem: SmallImage) = oldItem.image == newItem.image
    }

    class ImageViewHolder(
        binding: ImageContainerBinding,
        private val onItemClick: (Int) -> Unit,
    ) : BindingViewHolder<ImageContainerBinding, SmallImage>(binding) {

        /**
         * Base-class entry point; it only forwards to the item-first overload below.
         */
        override fun bind(position: Int, item: SmallImage) {
            bind(item, position)
        }

        fun bind(item: SmallImage, position: Int) {
            binding.root.apply {
                setBackgroundResource(
                    when {
                        item.isSelected -> R.drawable.bg_borders_4_blue
                        else -> R.drawable.bg_borders_4_gray
                    }
                )

                // Reports the position captured when this row was last bound.
                setOnClickListener {
                    onItemClick(position)
                }
            }

            // Appends size query parameters to the URL to ask for a 256 by 256 image; the
            // placeholder shows until loading ends.
            Glide.with(binding.root.context)
                .load(item.image + "?maxwidth=256&maxheight=256&width=256&height=256")
                .placeholder(R.drawable.ic_image_placeholder)
                .into(binding.image)
        }
    }
}
