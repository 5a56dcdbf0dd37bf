/*
 * Wraps a single image whose ClipDrawable reveals part of the picture. Assigning progress stores
 * the value and passes it on as the drawable's level, which Android reads as a share of 10000.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.databinding.ViewBbqVerticalProgressBinding

class BbqVerticalProgressBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: ViewBbqVerticalProgressBinding =
        ViewBbqVerticalProgressBinding.inflate(LayoutInflater.from(context), this)

    var progress: Int = 0
        set(value) {
            // The image's drawable must be a ClipDrawable, or the cast throws.
            field = value
            (binding.scaled.drawable as ClipDrawable).level = field
        }
}
