/*
 * Builds the empty-basket placeholder. It inflates basket_empty_container into this FrameLayout
 * and requires its button, image and title. It then applies the styled attributes for title, image
 * and image background. The image and imageBackground properties load the drawable when set and
 * remember the resource id. Callers hook the catalog button through setOnClickButtonToCatalog.
 */
package app.metro.digital.leto.metro_android.customview

import unnamed.ViewFinder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.metro.digital.leto.metro_android.R


import app.metro.digital.leto.metro_android.databinding.BasketEmptyContainerBinding

class BasketEmptyContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    private val binding: BasketEmptyContainerBinding

    /**
     * Holds 0 until a resource id is assigned; the getter returns the stored id and does not read
     * the view.
     */
    var image: Int = DEFAULT_VALUE
        get() = field
        set(value) {
            binding.imageView.setImageDrawable(context.resources.getDrawable(value))
            field = value
        }
    var imageBackground: Int = DEFAULT_VALUE
        get() = field
        set(value) {
            binding.imageView.setBackgroundDrawable(context.resources.getDrawable(value))
            field = value
        }

    var title: CharSequence?
        get() = binding.titleText.text
        set(value) {
            binding.titleText.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.basket_empty_container, this)
        // Every child view of the layout is required
        val catalogButton = ViewFinder.findChildViewById(R.id.catalogButton, this) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.catalogButton))
        val imageView = ViewFinder.findChildViewById(R.id.emptyBasketImage, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.emptyBasketImage))
        val titleText = ViewFinder.findChildViewById(R.id.emptyBasketTitle, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.emptyBasketTitle))
        // The binding must be assigned before the attributes are applied, because the title, image
        // and imageBackground setters below write through it.
        binding = BasketEmptyContainerBinding(this, catalogButton, imageView, titleText)
        // Attribute index 2 is the title, 0 the image and 1 the image background. A missing image
        // attribute yields 0 and is skipped, since getDrawable(0) throws
        // Resources.NotFoundException.
        context.obtainStyledAttributes(attributeSet, R.styleable.BasketEmptyContainer, 0, 0).apply {
            // getString yields null when the title attribute is absent, which leaves the title
            // text empty.
            title          = getString(2)
            getResourceId(0, DEFAULT_VALUE).takeIf { it != DEFAULT_VALUE }?.let { image = it }
            getResourceId(1, DEFAULT_VALUE).takeIf { it != DEFAULT_VALUE }?.let { imageBackground = it }
            // The TypedArray is recycled after the last read and must not be used afterwards.
            recycle()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Sets the drawable directly, so the image property keeps its earlier id.
     */
    fun setIcon(id: Int) {
        binding.imageView.setImageDrawable(
            context.resources.getDrawable(id)
        )
    }

    fun setIconBackground(id: Int) {
        binding.imageView.setBackgroundDrawable(
            context.resources.getDrawable(id)
        )
    }

    /**
     * The id is a string resource id, unlike the title property, which takes text.
     */
    fun setTitle(id: Int) {
        binding.titleText.setText(
            id
        )
    }

    /**
     * Each call replaces the click listener. With null, the button still takes clicks but nothing
     * runs.
     */
    fun setOnClickButtonToCatalog(openCatalog: (() -> Unit)?) {
        binding.catalogButton.setOnClickListener { openCatalog?.invoke() }
    }
}
