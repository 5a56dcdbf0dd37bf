/*
 * Shows a from text and a to text separated by an arrow image. The constructor inflates
 * changes_amount into this ConstraintLayout, checks that all three children exist and keeps the
 * two texts in the binding. Callers then set each side separately through setFromAmountText and
 * setToAmountText.
 */
package app.metro.digital.leto.metro_android.customview

import unnamed.ViewFinder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R

import app.metro.digital.leto.metro_android.databinding.ChangesAmountBinding

class ChangesAmountView : ConstraintLayout {

    private val binding: ChangesAmountBinding

    /**
     * This is the only constructor, so creating the view needs an AttributeSet, which may be null.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.changes_amount, this)
        // Every child view of the layout is required
        ViewFinder.findChildViewById(R.id.arrowImage, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.arrowImage))
        val fromAmountText = ViewFinder.findChildViewById(R.id.fromAmountText, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.fromAmountText))
        val toAmountText = ViewFinder.findChildViewById(R.id.toAmountText, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.toAmountText))
        binding = ChangesAmountBinding(this, fromAmountText, toAmountText)
    }

    /**
     * The amount is shown exactly as given; no formatting happens here.
     */
    fun setFromAmountText(amount: String) {
        binding.fromAmountText.text = amount
    }

    fun setToAmountText(amount: String) {
        binding.toAmountText.text = amount
    }
}
