/*
 * Shows an empty-state screen with an illustration, two texts and an action button, inflated from
 * layout_empty_content. Strings arrive one by one through the text properties, or together as
 * Params whose Text values setParams resolves against the context. The button forwards clicks to
 * whatever buttonClickListener holds at that moment.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.core.Text
import app.metro.ds.button.MetroButton
import unnamed.ItemBinding4
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

public class EmptyContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemBinding4

    /**
     * titleText writes to binding.subtitle and hintText to binding.title; each backing field keeps
     * the string, so the getter returns it without reading the view.
     */
    public var titleText: String? = null
        set(value) {
            field = value
            binding.subtitle.text = value
        }

    public var hintText: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /**
     * Read only when the button is clicked, so it may be set or changed after construction; null
     * makes clicks do nothing.
     */
    public var buttonClickListener: View.OnClickListener? = null
    public var buttonText: String? = null
        set(value) {
            field = value
            (binding.actionButton as MetroButton).text = value
        }

    init {
        // Inflated without attaching and then added, so view is the layout root itself. The
        // lookups below search inside it, and the cast to ConstraintLayout fails with
        // ClassCastException if the root is another type.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_empty_content, this, false)
        addView(view)
        val button = ViewFinder.findChildViewById(R.id.btnAction, view) as MetroButton? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.btnAction))
            throw NullPointerException()
        }
        // The illustration is only required to exist; it is not kept in the binding.
        if (ViewFinder.findChildViewById(R.id.ivIllustration, view) as AppCompatImageView? == null) {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.ivIllustration))
            throw NullPointerException()
        }
        val layout = view as ConstraintLayout
        val hintView = ViewFinder.findChildViewById(R.id.tvHint, view) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tvHint))
            throw NullPointerException()
        }
        val titleView = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
            throw NullPointerException()
        }
        binding = ItemBinding4(layout, button, hintView, titleView)
        button.setOnClickListener {
            // Here this is the EmptyContentView, not the button, so listeners receive the whole
            // view.
            buttonClickListener?.onClick(this)
        }

    }

    /**
     * Resolves the three Text values in the order title, hint, button; each assignment goes
     * through the property setters and so updates the views.
     */
    fun setParams(params: Params) {
        titleText = params.title.getAsString(context)
        hintText = params.hintText.getAsString(context)
        buttonText = params.buttonText.getAsString(context)
    }

    public data class Params(
        public val title: Text,
        public val hintText: Text,
        public val buttonText: Text
    ) : Parcelable {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Params> = ParamsCreator()
        }

        public override fun describeContents(): Int = 0

        /**
         * Writes title, hintText and buttonText in this order; createFromParcel must read them
         * back in the same order.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(this.title, flags)
            dest.writeParcelable(this.hintText, flags)
            dest.writeParcelable(this.buttonText, flags)
        }


        public class ParamsCreator : Parcelable.Creator<Params> {
            public override
                fun createFromParcel(parcel: Parcel): Params {
                // !! makes a null entry in the parcel fail with a NullPointerException instead of
                // building Params with a null Text.
                val title = parcel.readParcelable<Text>(Params::class.java.classLoader)!!
                val hintText = parcel.readParcelable<Text>(Params::class.java.classLoader)!!
                val buttonText = parcel.readParcelable<Text>(Params::class.java.classLoader)!!
                return Params(
                    title = title,
                    hintText = hintText,
                    buttonText = buttonText
                )
            }

            public override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }
}
