/*
 * Shows a key and value pair of texts in a ConstraintLayout inflated from view_detail_address.
 * Construction finds both text views and builds the binding. It then reads the key, the value and
 * the value's text appearance from XML attributes. Afterwards the properties and the resource-id
 * overloads all write through that same binding.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AddressBinding
import unnamed.CustomViewAttrs
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

class AddressDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AddressBinding

    var key: CharSequence?
        get() = binding.countView.text
        set(value) {
            binding.countView.text = value
        }

    var value: CharSequence?
        get() = binding.priceView.text
        set(value) {
            binding.priceView.text = value
        }

    /**
     * Setting null keeps the current text appearance but still stores null; a non-null id is
     * applied to the value text before it is stored.
     */
    var styleRes: Int? = null
        set(value) {
            value?.let(binding.priceView::setTextAppearance)
            field = value
        }

    /**
     * Resource-id alternative to the key property, writing to the same view.
     */
    fun setKey(@StringRes titleRes: Int) {
        binding.countView.setText(titleRes)
    }

    fun setValue(@StringRes titleRes: Int) {
        binding.priceView.setText(titleRes)
    }

    /**
     * Same effect as assigning the value property with a String.
     */
    fun setValue(value: String) {
        binding.priceView.text = value
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_address, this)
        val keyView = ViewFinder.findChildViewById(R.id.textKey, this) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textKey))
            throw NullPointerException()
        }
        val valueView = ViewFinder.findChildViewById(R.id.textValue, this) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textValue))
            throw NullPointerException()
        }
        binding = AddressBinding(this, keyView, valueView, 1)
        // Must run after binding is assigned, because the key, value and styleRes setters write
        // through it. Indices are positions in CustomViewAttrs.cardAttrs: 0 key, 1 style, 2 value.
        context.obtainStyledAttributes(attrs, CustomViewAttrs.cardAttrs, defStyleAttr, 0).run {
            key = getString(0)
            value = getString(2)
            // When the attribute is absent the Text_SemiBold_Normal_Blue style id is returned, so
            // styleRes is non-null after construction and a style is always applied.
            styleRes = getResourceId(1, R.style.Text_SemiBold_Normal_Blue)

            recycle()
        }
    }
}
