/*
 * Shows a list of LandingItem rows. Each row loads an image with Glide and reports a click through
 * the openCategoryFragment callback. The diff callbacks tell BaseAdapter that rows match by id and
 * need a redraw when the items are not equal.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.LayoutLandingPluralItemBinding
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model.LandingItem
import com.bumptech.glide.RequestManager

class PluralLandingAdapter(private val glide: RequestManager) : BaseAdapter<LandingItem>() {
    override val areItemsTheSameCallback: (oldValue: LandingItem, newValue: LandingItem) -> Boolean
        get() = { oldValue, newValue ->
            oldValue.id == newValue.id
        }

    override val areContentsTheSameCallback: (oldValue: LandingItem, newValue: LandingItem) -> Boolean
        get() = { oldValue, newValue ->
            oldValue == newValue
        }

    /**
     * Read once per holder in onCreateViewHolder, so it must be set before holders are created;
     * later changes do not reach existing holders.
     */
    var openCategoryFragment: ((item: LandingItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, LandingItem> {
        val binding = LayoutLandingPluralItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding,
            glide = glide,
            openCategoryFragment = openCategoryFragment
        )
    }

    class ViewHolder(
        binding: LayoutLandingPluralItemBinding,
        val glide: RequestManager,
        val openCategoryFragment: ((item: LandingItem) -> Unit)?,
    ) : BaseViewHolder<LayoutLandingPluralItemBinding, LandingItem>(binding) {
        override fun bind(item: LandingItem, position: Int) = Unit.apply {
            with(binding) {
                // altImage is used when non-null, otherwise image is loaded; the placeholder shows
                // while loading and also on failure.
                glide.load(item.altImage ?: item.image)
                    .fitCenter()
                    .error(R.drawable.placeholder_image)
                    .placeholder(R.drawable.placeholder_image)
                    .into(image)

                // Set on every bind because holders are recycled, so the listener must point at
                // the item shown now.
                root.setOnClickListener {
                    openCategoryFragment?.invoke(item)
                }
            }
        }
    }
}
