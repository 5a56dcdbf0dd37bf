/*
 * Shows one labelled order field: a key text, a value text with its own text and background
 * colors, an optional second value line and an optional leading icon. The binding is built first
 * from the inflated layout. The init block then reads the XML attributes and sends them through
 * the same setters that callers use later, so XML and code follow one path. setStatusInformation
 * replaces the value's text and both of its colors in one call, overriding what the attributes or
 * an earlier setValue put there.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.databinding.OrderInformationBinding
import unnamed.ViewFinder

class OrderInformationView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflates the layout with this view as parent, then looks up each required child in turn.
     * missingId moves forward before every lookup, so the exception names the first child that was
     * not found. The binding is declared above init because the attribute block uses it.
     */
    private val binding: OrderInformationBinding = run {
        LayoutInflater.from(context).inflate(R.layout.view_order_information, this)
        var missingId = R.id.iconInformation
        val iconInformation = ViewFinder.findChildViewById(R.id.iconInformation, this) as ImageView?
        if (iconInformation != null) {
            missingId = R.id.secondTextValue
            val secondTextValue = ViewFinder.findChildViewById(R.id.secondTextValue, this) as AppCompatTextView?
            if (secondTextValue != null) {
                missingId = R.id.textKeyInformation
                val textKey = ViewFinder.findChildViewById(R.id.textKeyInformation, this) as AppCompatTextView?
                if (textKey != null) {
                    missingId = R.id.textValueInformation
                    val textValue = ViewFinder.findChildViewById(R.id.textValueInformation, this) as AppCompatTextView?
                    if (textValue != null) {
                        return@run OrderInformationBinding(this, iconInformation, secondTextValue, textKey, textValue)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    var iconResId: Int? = null
        set(value) {
            field = value
            // Zero is handled like null because getResourceId returns 0 when the attribute is
            // absent. For example, no icon attribute in XML gives 0, so the icon is hidden and its
            // drawable is cleared.
            if (value == null || value == 0) {
                binding.iconInformation.visibility = View.GONE
                binding.iconInformation.setImageDrawable(null)
                return
            }
            binding.iconInformation.visibility = View.VISIBLE
            binding.iconInformation.setImageResource(value)
        }

    var iconTintList: ColorStateList? = null
        set(value) {
            field = value
            // A null value removes any tint from the icon.
            binding.iconInformation.imageTintList = value
        }

    init {
        // The numeric arguments are positions in the OrderInformationView styleable array. Every
        // value read here goes through the view's own setters, so the setter rules (such as 0
        // hiding the icon) also apply to XML input.
        context.obtainStyledAttributes(attrs, R.styleable.OrderInformationView, 0, 0)
            .apply {
                key = getString(4)
                iconResId = getResourceId(
                    0,
                    0
                )
                iconTintList = getColorStateList(1)
                value = getString(6)
                secondValue = getString(5)
                // The second value line stays hidden unless the attribute is present and true.
                setVisibleSecondValue(
                    getBoolean(3, false)
                )
                // The colors are read as resource ids and resolved by the private setters. Absent
                // attributes fall back to black text on a gray background.
                setValueColor(
                    getResourceId(
                        8,
                        R.color.black
                    )
                )
                setValueBackgroundColor(
                    getResourceId(
                        7,
                        R.color.gray
                    )
                )
                binding.textValue.isAllCaps =
                    getBoolean(2, false)
                // Returns the TypedArray to the framework; it must come after the last read above.
                recycle()
            }
    }

    var key: CharSequence?
        get() = binding.textKey.text
        set(value) {
            binding.textKey.text = value
        }

    /**
     * Overload for string resources; the CharSequence property covers plain text.
     */
    fun setKey(@StringRes value: Int) {
        binding.textKey.setText(value)
    }

    var value: CharSequence?
        get() = binding.textValue.text
        set(value) {
            binding.textValue.text = value
        }

    fun setValue(@StringRes value: Int) {
        binding.textValue.setText(value)
    }

    /**
     * Takes a color resource id, not a color int, because it is resolved through
     * resources.getColor.
     */
    private fun setValueBackgroundColor(@ColorRes value: Int) {
        binding.textValue.setBackgroundColor(resources.getColor(value))
    }

    private fun setValueColor(@ColorRes value: Int) {
        binding.textValue.setTextColor(resources.getColor(value))
    }

    var secondValue: CharSequence?
        get() = binding.secondTextValue.text
        set(value) {
            binding.secondTextValue.text = value
        }

    /**
     * Maps each delivery status to a background, a text color and a label. CREATED has its own
     * background with gray text. ACCEPTED through IN_DELIVERY share one background with black
     * text. DELIVERED and CANCELED each have their own background with gray text.
     */
    fun setStatusInformation(status: MarketplaceDeliveryStatus) {
        when (status) {
            MarketplaceDeliveryStatus.CREATED -> {
                setValueBackgroundColor(R.color.marketplace_state_1_bg)
                setValueColor(R.color.gray)
                setValue(R.string.text_delivery_order_status_created)
            }

            MarketplaceDeliveryStatus.ACCEPTED -> {
                setValueBackgroundColor(R.color.marketplace_state_2_3_4_bg)
                setValueColor(R.color.black)
                setValue(R.string.text_delivery_order_status_accepted)
            }

            MarketplaceDeliveryStatus.COURIER_AT_STORE -> {
                setValueBackgroundColor(R.color.marketplace_state_2_3_4_bg)
                setValueColor(R.color.black)
                setValue(R.string.text_delivery_order_status_courier_arrived)
            }

            MarketplaceDeliveryStatus.PICKED_UP -> {
                setValueBackgroundColor(R.color.marketplace_state_2_3_4_bg)
                setValueColor(R.color.black)
                setValue(R.string.text_delivery_order_status_picked_up)
            }

            MarketplaceDeliveryStatus.IN_DELIVERY -> {
                setValueBackgroundColor(R.color.marketplace_state_2_3_4_bg)
                setValueColor(R.color.black)
                setValue(R.string.text_delivery_order_status_in_delivery)
            }

            MarketplaceDeliveryStatus.DELIVERED -> {
                setValueBackgroundColor(R.color.marketplace_state_5_bg)
                setValueColor(R.color.gray)
                setValue(R.string.text_delivery_order_status_delivered)
            }

            MarketplaceDeliveryStatus.CANCELED -> {
                setValueBackgroundColor(R.color.marketplace_state_6_7_bg)
                setValueColor(R.color.gray)
                setValue(R.string.text_delivery_order_status_canceled)
            }

            else -> {
                // Any status not listed above is shown as pending, using the in-progress colors.
                setValueBackgroundColor(R.color.marketplace_state_2_3_4_bg)
                setValueColor(R.color.black)
                setValue(R.string.text_pending)
            }
        }
    }

    /**
     * Applies only to the value text. A style that defines a text color replaces the color set by
     * setValueColor or setStatusInformation.
     */
    fun setTextAppearance(@StyleRes textAppearance: Int) {
        binding.textValue.setTextAppearance(textAppearance)
    }

    /**
     * Changes only visibility; the second value keeps its text while hidden.
     */
    fun setVisibleSecondValue(visibility: Boolean) {
        binding.secondTextValue.isVisible = visibility
    }

}
