/*
 * Builds a small attachment tile by inflating view_add_image_attachment into this FrameLayout and
 * wrapping its image view and remove view in a public binding, so callers reach both children
 * directly, for example to load a picture or attach a remove click handler.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.metro.digital.leto.metro_android.databinding.AddImageAttachmentViewBinding
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

class AddImageAttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AddImageAttachmentViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_image_attachment, this)
        // A missing child stops construction with a NullPointerException; the trailing throw also
        // gives the elvis branch type Nothing, so imageView is non-null.
        val imageView = ViewFinder.findChildViewById(R.id.ivImage, this) as ImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.ivImage))
            throw NullPointerException()
        }
        val removeView = ViewFinder.findChildViewById(R.id.ivRemove, this) as ImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.ivRemove))
            throw NullPointerException()
        }
        binding = AddImageAttachmentViewBinding(this, imageView, removeView)
    }
}
