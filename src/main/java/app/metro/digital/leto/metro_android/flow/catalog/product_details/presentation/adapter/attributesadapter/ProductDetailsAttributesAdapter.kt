/*
 * Shows each product attribute as a row, with its name as the title and its joined values either
 * beside it or on a separate line below. onCreateViewHolder inflates a row and hands the holder
 * whatever onAttributeClickListener holds at that moment. bind fills the title, measures the value
 * text, and waits for layout before choosing which of the two value views to show.
 * setAttributeValue then styles the chosen view as an enabled span in colorBlueRibbon for filter
 * attributes, or as plain disabled text otherwise. A tap on either value view reports the bound
 * attribute.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.attributesadapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.primitive.getSpannableString
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemProductDetailsAttributeBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColor

class ProductDetailsAttributesAdapter : BaseAdapter<Attribute>() {

    /**
     * Each holder reads this once, when it is created, so holders made before it is assigned keep
     * the earlier value, possibly null, and their taps do nothing.
     */
    var onAttributeClickListener: ((Attribute) -> Unit)? = null

    /**
     * Rows are matched by id, so a new id is treated as a different item rather than a changed
     * one.
     */
    override val areItemsTheSameCallback: (Attribute, Attribute) -> Boolean =
        { old, new -> old.id == new.id }

    /**
     * Only name and values are compared, so a change to isFilter alone counts as unchanged
     * content.
     */
    override val areContentsTheSameCallback: (Attribute, Attribute) -> Boolean =
        { old, new -> old.name == new.name && old.jointValues == new.jointValues }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemProductDetailsAttributeBinding, Attribute> {
        val binding = ItemProductDetailsAttributeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onAttributeClickListener)
    }

    class ViewHolder(
        binding: ItemProductDetailsAttributeBinding,
        private val onAttributeClickListener: ((Attribute) -> Unit)?
    ) : BaseViewHolder<ItemProductDetailsAttributeBinding, Attribute>(binding) {

        override fun bind(item: Attribute, position: Int) {
            val binding = this.binding
            binding.textProductDetailsTitle.text = item.name

            // The value's pixel width is measured with a Paint set to the subtitle's text size, so
            // it can be compared with the free space before that view has been drawn.
            val paintValue = Paint()
            paintValue.textSize = binding.textProductDetailsSubtitle.textSize
            val valueWidth = paintValue.measureText(item.jointValues)
            val screenWidth = binding.root.resources.displayMetrics.widthPixels
            // The room left for the value is the screen width minus this margin minus the title's
            // laid-out width.
            val balanceMargin = binding.root.resources.getDimensionPixelSize(R.dimen.size_44)

            // Once the title is laid out, decide whether the value fits next to it
            binding.root.post {
                val spaceLeft = screenWidth - binding.textProductDetailsTitle.width - balanceMargin
                // Example: with a 1080 px screen, a 300 px title and a 100 px margin, spaceLeft is
                // 680. A 700 px value does not fit, so tvLongValue is shown and the subtitle is
                // hidden, while a 600 px value stays in the subtitle.
                val valueDoesNotFit = spaceLeft < valueWidth
                binding.tvLongValue.visibility = if (valueDoesNotFit) View.VISIBLE else View.GONE
                binding.textProductDetailsSubtitle.visibility = if (valueDoesNotFit) View.GONE else View.VISIBLE
                if (valueDoesNotFit) {
                    setAttributeValue(binding.tvLongValue, item)
                } else setAttributeValue(binding.textProductDetailsSubtitle, item)
            }

            // Both value views get the listener because either one may end up visible once the
            // posted block runs.
            binding.textProductDetailsSubtitle.setOnClickListener {
                onAttributeClickListener?.invoke(item)
            }
            binding.tvLongValue.setOnClickListener {
                onAttributeClickListener?.invoke(item)
            }
        }

        private fun setAttributeValue(textView: TextView, item: Attribute){
            // Shown as a tappable link only when the attribute is a filter.
            if (item.isFilter){
                // The enabled state is set in both branches so that a recycled view never keeps
                // the state of the attribute it showed before.
                textView.isEnabled = true
                textView.text = item.jointValues.getSpannableString(
                    textView.getColor(R.color.colorBlueRibbon), true
                )
            } else {
                textView.text = item.jointValues
                textView.isEnabled = false
            }
        }
    }

    private companion object {
        const val DEFAULT_FILTER = 1
    }
}
