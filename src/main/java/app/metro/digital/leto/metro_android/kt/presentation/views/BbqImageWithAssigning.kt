/*
 * A view showing a main image and an optional label image. The main image, label image and label
 * visibility are read from XML attributes at construction and can be changed later through the
 * properties. Each property setter stores its value and immediately updates the bound image view.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewBbqImageWithAssigningBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible

class BbqImageWithAssigning @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewBbqImageWithAssigningBinding

    init {
        binding = ViewBbqImageWithAssigningBinding.inflate(LayoutInflater.from(context), this)

        // recycle runs in finally, so the attribute array is released even if reading a value
        // throws; an absent resource attribute yields id 0.
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.BbqImageWithAssigning, 0, 0)
            .apply {
                try {
                    showLabel = getBoolean(R.styleable.BbqImageWithAssigning_withLabel, false)
                    labelImgRes = getResourceId(R.styleable.BbqImageWithAssigning_labelSrc, 0)
                    imageRes = getResourceId(R.styleable.BbqImageWithAssigning_img, 0)
                } finally {
                    recycle()
                }
            }
    }

    var imageRes = 0
        set(value) {
            field = value
            binding.mainImg.setImageResource(field)
        }

    var labelImgRes = 0
        set(value) {
            field = value
            binding.bbqLevelLabel.setImageResource(field)
        }

    var showLabel = false
        set(value) {
            field = value
            // Hiding uses GONE, so the label takes no layout space.
            if (value) binding.bbqLevelLabel.setVisible() else binding.bbqLevelLabel.setGone()
        }

}
