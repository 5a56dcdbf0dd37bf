/*
 * A flip-card digit: animateTo tilts the upper front half away over 400 ms while writing the new
 * text, and setText changes the text with no animation. All four animators act on views from
 * digitViews and run together in one shared AnimatorSet, which each animateTo call reconfigures.
 * Cancelling that set is how a running flip is stopped, and its end listener puts the views back
 * at rest.
 */
package app.metro.digital.leto.metro_android.customview.black_friday

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.customview.AlignedTextView
import app.metro.digital.leto.metro_android.databinding.ViewBlackFridayCountdownDigitBinding
import www.metro.com.R

class CountDownDigit @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * These animators are lazy because digitViews is only assigned in init, after these
     * declarations, so a plain initializer could not read it. Given one value, the alpha runs from
     * its current value to 1.
     */
    private val textAlfaAnimation: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            digitViews.frontUpperText,
            View.ALPHA,
            1.0f
        )
    }

    /**
     * Turns the upper front half about its X axis from 0 to -180 degrees.
     */
    private val rotateUpperText: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            digitViews.frontUpper,
            View.ROTATION_X,
            0f,
            -180f
        )
    }

    /**
     * Moves the upper front half from its current Y offset to 32 dp up; at density 2.0 that is -64
     * px.
     */
    private val moveUpperText: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            digitViews.frontUpper,
            View.TRANSLATION_Y,
            -32f * resources.displayMetrics.density
        )
    }

    /**
     * Also drives the upper front half's TRANSLATION_Y, from -32 dp back to 0.
     */
    private val animateElevationText: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            digitViews.frontUpper,
            View.TRANSLATION_Y,
            -32f * resources.displayMetrics.density,
            0f
        )
    }

    private val animatorSet: AnimatorSet by lazy { AnimatorSet() }

    private val digitViews: ViewBlackFridayCountdownDigitBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_black_friday_countdown_digit, null, false)

        // bind() fails with the resource name of a required view that is absent from the layout
        val views = ViewBlackFridayCountdownDigitBinding.bind(view)
        val root = views.root

        addView(root)
        digitViews = views
    }

    fun animateTo(newText: String) {
        val digits = digitViews

        // The upper front face's text is taken as the digit currently shown.
        val currentText = (digits.frontUpperText as AlignedTextView).text
        // Do not animate no-sense
        if (currentText.isNullOrBlank()) {
            // A blank digit is filled in directly, without a flip.
            setText(newText)
            return
        }
        if ((digits.frontUpperText as AlignedTextView).text == newText) {
            return
        }

        animatorSet.apply {
            // One set is shared by every call, so a running flip is cancelled before the set is
            // reconfigured, and the previous call's listeners are removed before this call's are added.
            cancel()
            removeAllListeners()
            playTogether(rotateUpperText, moveUpperText, animateElevationText, textAlfaAnimation)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                // At the start, all three faces already show the new text, so the flip reveals it.
                override fun onAnimationStart(animation: Animator) {
                    (digits.frontLowerText as AlignedTextView).text = newText
                    (digits.frontUpperText as AlignedTextView).text = newText
                    (digits.backUpperText as AlignedTextView).text = newText
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                // This resets the upper half's rotation, offset, elevation and alpha so the next
                // flip starts from rest. It also runs when the set is cancelled, because
                // Animator.cancel() calls onAnimationEnd.
                override fun onAnimationEnd(animation: Animator) {
                    (digits.frontUpper as FrameLayout).apply {
                        rotationX = 0f
                        translationY = 0f
                        elevation = 0f
                    }
                    (digits.frontLowerText as AlignedTextView).text = newText
                    (digits.frontUpperText as AlignedTextView).text = newText
                    (digits.backUpperText as AlignedTextView).text = newText
                    (digits.frontUpperText as AlignedTextView).alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()
    }

    /**
     * cancel() ends a running flip, whose end listener sets all three faces to that flip's text;
     * the two front faces are then overwritten, while backUpperText keeps the cancelled flip's
     * text.
     */
    fun setText(newText: String) {
        animatorSet.apply {
            cancel()
            (digitViews.frontUpperText as AlignedTextView).text = newText
            (digitViews.frontLowerText as AlignedTextView).text = newText
        }
    }

    companion object {
        const val defaultValue = 0x0
    }
}
