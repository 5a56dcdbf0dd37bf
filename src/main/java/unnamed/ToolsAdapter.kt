/*
 * List adapter for the gallery's position marks. onCreateViewHolder inflates
 * HolderPositionImagesBinding, bind picks a drawable from isSelected, and DiffCallback can be
 * passed in as the constructor's diff callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import app.metro.digital.leto.metro_android.customview.adapter.BaseListAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderPositionImagesBinding
import www.metro.com.R

/** One mark per recipe image under the gallery; the selected one marks the image shown. */
class ToolsAdapter(diffCallback: DiffUtil.ItemCallback<ThumbnailItem>) : BaseListAdapter<ThumbnailItem>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, ThumbnailItem> =
        ViewHolder(HolderPositionImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(binding: HolderPositionImagesBinding) : BaseViewHolder<HolderPositionImagesBinding, ThumbnailItem>(binding) {
        override fun bind(item: ThumbnailItem, position: Int) {
            (itemView as ImageView).setImageResource(
                if (item.isSelected) R.drawable.ic_point_selected else R.drawable.ic_point_not_selected
            )
        }
    }

    /**
     * Compares items by equality, so a mark counts as the same item only when every field of
     * ThumbnailItem matches.
     */
    object DiffCallback : DiffUtil.ItemCallback<ThumbnailItem>() {
        override fun areItemsTheSame(oldItem: ThumbnailItem, newItem: ThumbnailItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ThumbnailItem, newItem: ThumbnailItem) = oldItem == newItem
    }
}
