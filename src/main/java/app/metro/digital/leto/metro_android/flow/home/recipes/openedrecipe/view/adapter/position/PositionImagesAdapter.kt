/*
 * Draws a list of dot images from Position values: onCreateViewHolder inflates one holder layout
 * per item, and bind picks a selected or unselected drawable from each item's isSelected flag.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.openedrecipe.view.adapter.position

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderPositionImagesBinding

class PositionImagesAdapter : BaseAdapter<Position>() {

    /**
     * Identity and content both use data-class equality on isSelected alone, so any two Positions
     * with the same flag compare as equal in both checks.
     */
    override val areItemsTheSameCallback: (Position, Position) -> Boolean = { oldValue, newValue -> oldValue == newValue }
    override val areContentsTheSameCallback: (Position, Position) -> Boolean = { oldValue, newValue -> oldValue == newValue }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderPositionImagesBinding, Position> = ViewHolder(
        binding = HolderPositionImagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ViewHolder(binding: HolderPositionImagesBinding) : BaseViewHolder<HolderPositionImagesBinding, Position>(binding) {

        override fun bind(item: Position, position: Int) {
            (itemView as ImageView).setImageResource(
                if (item.isSelected) R.drawable.ic_point_selected
                else R.drawable.ic_point_not_selected
            )
        }
    }
}
