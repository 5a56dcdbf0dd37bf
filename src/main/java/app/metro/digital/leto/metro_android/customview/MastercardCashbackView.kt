/*
 * Shows a cashback banner made of an image, a tappable info icon and an action text. init inflates
 * mastercard_cashback, requires all three children and loads both images from the view's styled
 * attributes. Later calls can replace the image, restyle or reword the text, and show, hide or
 * wire the info icon.
 */
package app.metro.digital.leto.metro_android.customview

import unnamed.ViewFinder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R


import app.metro.digital.leto.metro_android.databinding.MastercardCashbackBinding

class MastercardCashbackView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding: MastercardCashbackBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.mastercard_cashback, this)
        // Every child view of the layout is required
        val infoImage = ViewFinder.findChildViewById(R.id.infoImage, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.infoImage))
        val image = ViewFinder.findChildViewById(R.id.cashbackImage, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.cashbackImage))
        val actionText = ViewFinder.findChildViewById(R.id.actionText, this) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.actionText))
        binding = MastercardCashbackBinding(this, infoImage, image, actionText)

        // Index 1 feeds the main image and index 0 the info icon. A missing attribute makes
        // getDrawable return null, leaving that image empty, and the TypedArray is recycled after
        // both reads.
        context.obtainStyledAttributes(attributeSet, R.styleable.MastercardCashbackView).apply {
            binding.image.setImageDrawable(getDrawable(1))
            binding.infoImage.setImageDrawable(getDrawable(0))
            recycle()
        }
    }

    /**
     * The id is a dimension resource; getDimension returns its value in pixels, and that value is
     * passed to the textSize setter.
     */
    fun setSizeMasterCardActionText(id: Int) {
        binding.actionText.textSize = resources.getDimension(id)
    }

    fun setGravityMasterCardActionText(gravity: Int) {
        binding.actionText.gravity = gravity
    }

    fun setMasterCardActionText(text: String) {
        binding.actionText.text = text
    }

    fun setInfoImageClickListener(listener: () -> Unit) {
        // The clicked view is not passed on, and each call replaces the earlier listener.
        return binding.infoImage.setOnClickListener { listener() }
    }

    // Written from its caller (PaymentFragment.showMastercardCashback): shows or hides the info icon.
    fun isVisibleInfoButton(isVisible: Boolean) {
        binding.infoImage.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Overrides the image loaded from the attributes.
     */
    fun setImage(res: Drawable) {
        binding.image.setImageDrawable(res)
    }
}
