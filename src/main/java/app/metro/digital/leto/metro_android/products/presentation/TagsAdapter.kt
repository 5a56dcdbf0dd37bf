/*
 * Shows category tags as selectable chips in a diffing list and reports taps on clickable chips
 * through onItemClickListener. The adapter hands its current listener to each ViewHolder when the
 * holder is created. The listener must therefore be set before holders are created, because a
 * later change does not reach existing holders. bind colours the text and background from the
 * selection flag and attaches a click only for usable tag ids.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderTagBinding
import app.metro.digital.leto.metro_android.products.domain.model.Category

class TagsAdapter : BaseAdapter<Selectable<Category>>() {

    var onItemClickListener: ((Category?) -> Unit)? = null

    /**
     * Rows are matched by category id. Contents compare the whole Selectable with ==, so any
     * difference that equals reports rebinds the row.
     */
    override val areItemsTheSameCallback: (Selectable<Category>, Selectable<Category>) -> Boolean =
        { oldValue: Selectable<Category>, newValue: Selectable<Category> ->
            oldValue.data.id == newValue.data.id
        }

    override val areContentsTheSameCallback: (Selectable<Category>, Selectable<Category>) -> Boolean =
        { oldValue: Selectable<Category>, newValue: Selectable<Category> ->
            oldValue == newValue
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderTagBinding, Selectable<Category>> =
        ViewHolder(
            HolderTagBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onItemClickListener
        )

    class ViewHolder(
        binding: HolderTagBinding,
        private val onItemClickListener: ((Category?) -> Unit)?
    ) : BaseViewHolder<HolderTagBinding, Selectable<Category>>(binding) {

        override fun bind(item: Selectable<Category>, position: Int) {
            with(binding) {
                val name = item.data.name
                val tagId = item.data.id
                val isSelected = item.isSelected
                tagName.text = name
                // A selected chip gets white text on the enabled background, and an unselected one
                // gets colorBlue text on the disabled background.
                val tagTextColor = if (isSelected) {
                    R.color.white
                } else {
                    R.color.colorBlue
                }
                val newColor = root.context.getColor(tagTextColor)
                tagName.setTextColor(newColor)
                val tagBackgroundRes = if (isSelected) {
                    R.drawable.tag_section_background_enable
                } else {
                    R.drawable.tag_section_background_disable
                }
                val newBackground = root.context.getDrawable(tagBackgroundRes)
                tagBackground.background = newBackground
                // The id is a string, so the sentinel is compared as "0". A null id or an id of
                // "0" leaves the chip unclickable, and clearing the listener keeps a recycled
                // holder from firing a stale click.
                if (tagId != null && tagId != INVALID_ACTION_ID.toString()) {
                    root.setOnClickListener {
                        onItemClickListener?.invoke(item.data)
                    }
                } else {
                    root.setOnClickListener(null)
                }
            }
        }
    }

    private companion object {

        /**
         * Tag id that means the tag has no action; it is compared against its string form.
         */
        const val INVALID_ACTION_ID = 0
    }
}
