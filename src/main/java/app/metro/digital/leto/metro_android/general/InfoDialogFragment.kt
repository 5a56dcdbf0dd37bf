/*
 * Shows a one-off dialog in one of three layouts, chosen by Params.infoDialogType: a
 * title-and-buttons layout, an image layout with title, description and buttons, or a WebView that
 * renders descriptionText as HTML. Callers build a Params with Builder or ParamsBuilder and pass
 * it to newInstance, which stores it in the fragment arguments. Every later read goes through the
 * params getter, so a fragment created any other way throws. onCreateView inflates and binds the
 * layout, onViewCreated sizes the window, and a button press posts the button id through OnAction
 * before dismissing. Params is parcelled by hand, so its write order and read order must stay in
 * step.
 */
package app.metro.digital.leto.metro_android.general

import android.content.ActivityNotFoundException
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf

import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogEnterHubBinding
import app.metro.digital.leto.metro_android.databinding.DialogWebViewBinding
import app.metro.digital.leto.metro_android.databinding.UniversalDialogLayoutBinding

import kotlin.math.roundToInt

class InfoDialogFragment : AppDialogFragment() {

    /**
     * Carries the pressed button id, BUTTON_POSITIVE or BUTTON_NEGATIVE, to whoever listens on the
     * key used in onButtonClick.
     */
    object OnAction : FragmentResult.ValueInt(defaultKey = "info_dialog_fragment_selected_action_result")

    /** DS_SIMPLE and DS_IMAGE are the design-system variants; they use the SIMPLE and IMAGE layouts. */
    enum class Type {
        /**
         * WEB_VIEW reads only descriptionText and isCancelable; titles, images, button texts and
         * styles are ignored for it.
         */
        SIMPLE, IMAGE, WEB_VIEW, DS_SIMPLE, DS_IMAGE
    }

    /**
     * Parcelable is implemented by hand. Each field added here must be written in writeToParcel
     * and read in Creator at the same position, or every later field is read from the wrong bytes.
     */
    data class Params(
        val infoDialogType: Type,
        val imageRes: Int,
        val titleText: String,
        val descriptionText: String,
        val rightButtonText: Int?,
        val leftButtonText: Int?,
        val rightButtonTextStyle: Int?,
        val leftButtonTextStyle: Int?,
        val titleTextStyle: Int?,
        val isCancelable: Boolean = false,
        /** The request key the pressed button is posted under; null posts under [OnAction]'s default key. */
        val requestKey: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(infoDialogType.name)
            parcel.writeInt(imageRes)
            parcel.writeString(titleText)
            parcel.writeString(descriptionText)
            // Nullable ints are written as a presence flag followed by the value
            if (rightButtonText == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rightButtonText)
            }
            if (leftButtonText == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(leftButtonText)
            }
            if (rightButtonTextStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rightButtonTextStyle)
            }
            if (leftButtonTextStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(leftButtonTextStyle)
            }
            if (titleTextStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(titleTextStyle)
            }
            // The Boolean is stored as an int, 1 or 0, and read back as any nonzero value meaning
            // true.
            parcel.writeInt(if (isCancelable) 1 else 0)
            // requestKey may be null; writeString accepts that and readString returns it as null.
            parcel.writeString(requestKey)
        }

        class Creator : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    infoDialogType = Type.valueOf(parcel.readString()!!),
                    imageRes = parcel.readInt(),
                    titleText = parcel.readString()!!,
                    descriptionText = parcel.readString()!!,
                    rightButtonText = if (parcel.readInt() == 0) null else parcel.readInt(),
                    leftButtonText = if (parcel.readInt() == 0) null else parcel.readInt(),
                    rightButtonTextStyle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    leftButtonTextStyle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    titleTextStyle = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isCancelable = parcel.readInt() != 0,
                    requestKey = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Chained builder. create() never passes a requestKey, so dialogs built here always post
         * under OnAction's default key.
         */
        class Builder(private val infoDialogType: Type) {
            private var imageRes: Int = 0
            private var titleText: String = ""
            private var descriptionText: String = ""
            /**
             * Button texts and styles start at 0, which the binders treat the same as null: the
             * button is hidden or no style is applied. leftText(null) and description(null) keep
             * the current value, while the style setters do store a null.
             */
            private var rightButtonText: Int? = 0
            private var leftButtonText: Int? = 0
            private var rightButtonTextStyle: Int? = 0
            private var leftButtonTextStyle: Int? = 0
            private var titleTextStyle: Int? = 0
            private var isCancelable: Boolean = false

            /**
             * A null resource is ignored for every type. A non-null resource throws
             * IllegalArgumentException unless the type is IMAGE or DS_IMAGE.
             */
            fun image(resource: Int?) = apply {
                resource?.let {
                    if (infoDialogType != Type.IMAGE && infoDialogType != Type.DS_IMAGE) {
                        throw IllegalArgumentException("This Dialog not have image")
                    }
                    imageRes = it
                }
            }

            fun title(titleText: String) = apply {
                this.titleText = titleText
            }

            fun description(text: String?) = apply {
                text?.let { descriptionText = it }
            }

            fun rightText(text: Int) = apply{
                rightButtonText = text
            }

            fun leftText(text: Int?) = apply {
                text?.let { leftButtonText = it }
            }

            fun setCancelable(value: Boolean) = apply{ isCancelable = value}

            fun rightTextStyle(style: Int?) = apply { rightButtonTextStyle = style }

            fun leftTextStyle(style: Int?) = apply { leftButtonTextStyle = style }

            fun titleTextStyle(style: Int?) = apply { titleTextStyle = style }

            /**
             * The result is unvalidated apart from the image check, so a SIMPLE dialog with no
             * rightText or leftText shows no buttons at all.
             */
            fun create(): Params {
                return Params(
                    infoDialogType,
                    imageRes,
                    titleText,
                    descriptionText,
                    rightButtonText,
                    leftButtonText,
                    rightButtonTextStyle,
                    leftButtonTextStyle,
                    titleTextStyle,
                    isCancelable
                )
            }
        }

        /**
         * Property-style builder: [message] is the description text, the button texts are string
         * resources (null or 0 hides the button), and the pressed button is posted under
         * [requestKey] when it is set.
         */
        class ParamsBuilder(val type: Type) {
            var title: String? = null
            var message: String? = null
            var imageRes: Int = 0
            var positiveButtonText: Int? = null
            var negativeButtonText: Int? = null
            var cancelable: Boolean = false
            var requestKey: String? = null

            /**
             * Text styles are always null here, so dialogs built this way keep the layout's own
             * text appearance.
             */
            fun build(): Params = Params(
                infoDialogType = type,
                imageRes = imageRes,
                titleText = title.orEmpty(),
                descriptionText = message.orEmpty(),
                rightButtonText = positiveButtonText,
                leftButtonText = negativeButtonText,
                rightButtonTextStyle = null,
                leftButtonTextStyle = null,
                titleTextStyle = null,
                isCancelable = cancelable,
                requestKey = requestKey
            )
        }
    }

    /**
     * Re-read from the arguments on every access rather than cached. It throws if the fragment was
     * not created through newInstance.
     */
    private val params: Params
        get() = (arguments?.getParcelable(EXTRA_PARAMS))
            ?: throw Exception("Missing info in InfoDialogFragment")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog is false when the fragment is added to a container as a plain fragment,
        // which this class refuses.
        if (!showsDialog)
            throw IllegalStateException("This fragment should be used only as dialog")
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reset before the when, and each branch then applies params.isCancelable. With the Params
        // default of false, back press and outside touch do not close the dialog.
        isCancelable = false
        return when(params.infoDialogType){
            Type.SIMPLE, Type.DS_SIMPLE -> { isCancelable = params.isCancelable; UniversalDialogLayoutBinding.inflate(
                inflater,
                container,
                false
            ).run { bindUniversalDialog(this, params); root } }

            Type.IMAGE, Type.DS_IMAGE -> { isCancelable = params.isCancelable; DialogEnterHubBinding.inflate(
                inflater,
                container,
                false
            ).run { bindEnterDialog(this, params); root } }
            Type.WEB_VIEW -> { isCancelable = params.isCancelable; DialogWebViewBinding.inflate(
                inflater,
                container,
                false
            ).run { bindWebViewDialog(this, params).root }}
        }
    }

    private fun bindWebViewDialog(webViewDialog: DialogWebViewBinding, params: Params) =
        webViewDialog.apply {
            webView.webViewClient = object : WebViewClient() {

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; leave the page as it is.
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Cleared after loading so the page does not cover the dialog's transparent
                    // window.
                    view.setBackgroundColor(0x00000000)
                }
            }
            // For WEB_VIEW, descriptionText is treated as HTML markup, not plain text. loadData reads
            // it as URL-encoded, so '%' and '#' are escaped to reach the page as written.
            webViewDialog.webView.loadData(params.descriptionText.replace("%", "%25").replace("#", "%23"), HTML_MIME_TYPE, UTF_ENCODING)
            // Closing only dismisses. No OnAction result is posted, so a WEB_VIEW dialog never
            // reports a button.
            btnClose.setOnClickListener{
                dismiss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSize()
        // Repeats the transparent background from onCreateView, this time after setupSize has laid
        // out the window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindUniversalDialog(
        universalDialogLayoutBinding: UniversalDialogLayoutBinding,
        params: Params
    ) {
        // This layout has no description view, so a dialog given only a message shows it as its title.
        universalDialogLayoutBinding.titleText.setText(params.titleText.ifEmpty { params.descriptionText })
        // A button is shown only for a non-null, nonzero string resource; otherwise it is removed
        // with GONE and no click listener is set.
        if (params.rightButtonText != null && params.rightButtonText != 0) {
            universalDialogLayoutBinding.enterButton.text =
                getString(params.rightButtonText)
            universalDialogLayoutBinding.enterButton.onClickWithDebounce {
                onButtonClick(BUTTON_POSITIVE)
            }
        } else {
            universalDialogLayoutBinding.enterButton.visibility = View.GONE
            // The divider goes whenever either button is hidden. For example, a right text of a
            // real resource with a left text of 0 shows a single button and no divider.
            universalDialogLayoutBinding.verticalDivider.visibility = View.GONE
        }
        if (params.leftButtonText != null && params.leftButtonText != 0) {
            universalDialogLayoutBinding.cancelButton.text =
                getString(params.leftButtonText)
            universalDialogLayoutBinding.cancelButton.onClickWithDebounce {
                onButtonClick(BUTTON_NEGATIVE)
            }
        } else {
            universalDialogLayoutBinding.cancelButton.visibility = View.GONE
            universalDialogLayoutBinding.verticalDivider.visibility = View.GONE
        }
        // A null or 0 style leaves the appearance defined in the layout XML.
        if (params.rightButtonTextStyle != null && params.rightButtonTextStyle != 0) {
            universalDialogLayoutBinding.enterButton.setTextAppearance(params.rightButtonTextStyle)
        }
        if (params.leftButtonTextStyle != null && params.leftButtonTextStyle != 0) {
            universalDialogLayoutBinding.cancelButton.setTextAppearance(params.leftButtonTextStyle)
        }
        if (params.titleTextStyle != null && params.titleTextStyle != 0) {
            universalDialogLayoutBinding.titleText.setTextAppearance(params.titleTextStyle)
        }
    }

    /**
     * The image layout has no divider and applies none of the three text-style fields.
     */
    private fun bindEnterDialog(dialogEnterHubBindings: DialogEnterHubBinding, params: Params) {
        dialogEnterHubBindings.titleText.setText(params.titleText)
        dialogEnterHubBindings.descriptionText.setText(params.descriptionText)
        // When image() was never called on Builder, or imageRes was left unset on ParamsBuilder,
        // this receives 0.
        dialogEnterHubBindings.stockImage.setImageResource(params.imageRes)

        if (params.rightButtonText != null && params.rightButtonText != 0) {
            dialogEnterHubBindings.enterButton.text =
                getString(params.rightButtonText)
            dialogEnterHubBindings.enterButton.onClickWithDebounce {
                onButtonClick(BUTTON_POSITIVE)
            }
        } else {
            dialogEnterHubBindings.enterButton.visibility = View.GONE
        }
        if (params.leftButtonText != null && params.leftButtonText != 0) {
            dialogEnterHubBindings.cancelButton.text =
                getString(params.leftButtonText)
            dialogEnterHubBindings.cancelButton.onClickWithDebounce {
                onButtonClick(BUTTON_NEGATIVE)
            }
        } else {
            dialogEnterHubBindings.cancelButton.visibility = View.GONE
        }
    }

    private fun onButtonClick(which: Int) {
        // The result is posted before dismissing. dismissAllowingStateLoss lets a press still
        // close the dialog after state is saved, and any exception it throws is printed instead of
        // propagated.
        OnAction.setResult(which, key = params.requestKey ?: OnAction.defaultKey)
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupSize() {
        val displayMetrics = requireContext().resources.displayMetrics
        // Width is 85% of the screen width in pixels, rounded. For example, 1080 px wide gives 918
        // px. Height follows the content.
        val width = (displayMetrics.widthPixels * WIDTH_FRACTION).roundToInt()
        dialog?.window
            ?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val TAG = "InfoDialogFragment"

        private const val HTML_MIME_TYPE = "text/html"
        private const val UTF_ENCODING = "UTF-8"
        /**
         * The same key is used by newInstance to store Params and by the params getter to read
         * them back.
         */
        private const val EXTRA_PARAMS = "params"
        private const val WIDTH_FRACTION = 0.85f
        private const val DEFAULT_STYLE = 0

        /**
         * The only place that sets arguments. A bare constructor call leaves them unset, and the
         * first read of params throws.
         */
        fun newInstance(params: Params) = InfoDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_PARAMS to params
            )
        }
    }
}
