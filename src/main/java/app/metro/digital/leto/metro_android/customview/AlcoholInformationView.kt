/*
 * Inflates alcohol_information into this LinearLayoutCompat and checks that its value text,
 * container and icon exist. Only the value text is kept in the binding, so the value property
 * reads and writes that text view directly. Only the two-argument constructor is declared, so
 * creating the view needs an AttributeSet, which may be null.
 */
package app.metro.digital.leto.metro_android.customview

import unnamed.ViewFinder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import app.metro.digital.leto.metro_android.R

import app.metro.digital.leto.metro_android.databinding.AlcoholInformationBinding

class AlcoholInformationView : LinearLayoutCompat {

    private val binding: AlcoholInformationBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With this view as root, inflate attaches the layout's children directly to this view, so
        // the lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.alcohol_information, this)

        // Every child view of the layout is required
        val valueText = ViewFinder.findChildViewById(R.id.alcoholValueText, this) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.alcoholValueText))
        ViewFinder.findChildViewById(R.id.alcoholContainer, this) as LinearLayoutCompat?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.alcoholContainer))
        ViewFinder.findChildViewById(R.id.alcoholIcon, this) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.alcoholIcon))
        binding = AlcoholInformationBinding(this, valueText)
    }

    /**
     * Setting null clears the text, and the getter returns whatever the text view currently holds.
     */
    var value: CharSequence?
        get() = binding.valueText.text
        set(value) {
            binding.valueText.text = value
        }
}
