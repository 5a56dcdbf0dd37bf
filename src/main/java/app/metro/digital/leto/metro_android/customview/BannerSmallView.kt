/*
 * Shows a compact banner with an icon, title and description inflated from view_banner_small.
 * Construction checks that all four expected children exist and keeps three of them in the
 * binding. It then applies the title, description and icon attributes from XML. After that, the
 * properties and setters change the same views.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CustomViewAttrs
import app.metro.digital.leto.metro_android.databinding.BannerSmallViewBinding
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

class BannerSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BannerSmallViewBinding

    var title: CharSequence?
        get() = binding.textTitleAction.text
        set(value) {
            binding.textTitleAction.text = value
        }

    var description: CharSequence?
        get() = binding.textDescriptionAction.text
        set(value) {
            binding.textDescriptionAction.text = value
        }

    /**
     * Resource-id alternative to the title property; both write the same text view.
     */
    fun setTitle(@StringRes titleRes: Int) {
        binding.textTitleAction.setText(titleRes)
    }

    /**
     * The Int parameter is a string resource id, unlike the CharSequence description property.
     */
    fun setDescription(@StringRes description: Int) {
        binding.textDescriptionAction.setText(description)
    }

    fun setIcon(@DrawableRes imageRes: Int) {
        binding.imageAction.setImageResource(imageRes)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner_small, this)
        // Each required child is looked up in turn; the first one missing stops construction with
        // a NullPointerException naming its resource id.
        val imageAction = ViewFinder.findChildViewById(R.id.imageAction, this) as AppCompatImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.imageAction))
            throw NullPointerException()
        }
        // imageArrow is only required to be present; it is not kept in the binding, so this class
        // never changes it.
        if (ViewFinder.findChildViewById(R.id.imageArrow, this) as AppCompatImageView? == null) {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.imageArrow))
            throw NullPointerException()
        }
        val textDescription = ViewFinder.findChildViewById(R.id.textDescriptionAction, this) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textDescriptionAction))
            throw NullPointerException()
        }
        val textTitle = ViewFinder.findChildViewById(R.id.textTitleAction, this) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textTitleAction))
            throw NullPointerException()
        }
        binding = BannerSmallViewBinding(this, imageAction, textDescription, textTitle)
        // Must run after binding is assigned, because the title, description and icon setters use
        // it. Indices in CustomViewAttrs.progressAttrs: 0 description, 1 icon, 2 title.
        context.obtainStyledAttributes(attrs, CustomViewAttrs.progressAttrs, defStyleAttr, 0).run {
            // A missing title or description attribute gives null, which leaves that text empty.
            title = getString(2)
            description = getString(0)
            // When no icon attribute is set, 0 is passed on to setImageResource.
            setIcon(getResourceId(1, 0))

            recycle()
        }
    }
}
