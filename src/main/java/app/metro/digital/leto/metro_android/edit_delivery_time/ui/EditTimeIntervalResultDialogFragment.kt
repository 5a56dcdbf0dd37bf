/*
 * Shows the result of a delivery time-interval edit in a bottom sheet that opens fully expanded.
 * The navigation arguments carry one EditTimeIntervalResultParams variant. onViewCreated passes it
 * to the matching show function, which fills in the title, message and icon and sets up one or two
 * buttons. The view binding is built by hand in onCreateView and read through binding until
 * onDestroyView clears it, so binding must not be used outside that window.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.ds.button.MetroButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BaseBottomSheetFragment as BaseBottomSheetDialogFragment
import unnamed.EditTimeIntervalResultBinding
import unnamed.ViewFinder

class EditTimeIntervalResultDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * navArgs reads the fragment's argument bundle lazily on first access, which happens in
     * onViewCreated. If the arguments are missing, that first access throws.
     */
    private val argsLazy by navArgs<EditTimeIntervalResultDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, because the theme property
        // read there returns what is set here.
        setStyle(STYLE_NORMAL, R.style.Theme_MetroMobile_BottomSheetRounded)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at the peek
        // height, and STATE_EXPANDED opens it at full height.
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    var viewBinding: EditTimeIntervalResultBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before the view exists or
     * after it is destroyed.
     */
    val binding: EditTimeIntervalResultBinding
        get() = requireNotNull(viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.edit_time_interval_result, container, false)
        // Bind each required child view; the first one missing is reported by its resource name.
        var id = R.id.btnFirst
        val btnFirst = ViewFinder.findChildViewById(R.id.btnFirst, view) as MetroButton?
        if (btnFirst != null) {
            id = R.id.btnSecond
            val btnSecond = ViewFinder.findChildViewById(R.id.btnSecond, view) as MetroButton?
            if (btnSecond != null) {
                id = R.id.closeImage
                val closeImage = ViewFinder.findChildViewById(R.id.closeImage, view) as ImageView?
                if (closeImage != null) {
                    id = R.id.iconImage
                    val iconImage = ViewFinder.findChildViewById(R.id.iconImage, view) as ImageView?
                    if (iconImage != null) {
                        id = R.id.messageText
                        val messageText = ViewFinder.findChildViewById(R.id.messageText, view) as TextView?
                        if (messageText != null) {
                            id = R.id.titleText
                            val titleText = ViewFinder.findChildViewById(R.id.titleText, view) as TextView?
                            if (titleText != null) {
                                // This cast assumes the layout's root element is a
                                // ConstraintLayout; any other root type throws ClassCastException.
                                val root = view as ConstraintLayout
                                viewBinding = EditTimeIntervalResultBinding(
                                    root,
                                    btnFirst,
                                    btnSecond,
                                    closeImage,
                                    iconImage,
                                    messageText,
                                    titleText,
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Execution reaches this line only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's views become the receiver, and so do the show extension functions.
        with(binding) {
            ivClose.setOnClickListener { dismiss() }

            // The branches cover all four subclasses of the sealed params type.
            when (val params = argsLazy.params) {
                is EditTimeIntervalResultParams.Success -> showSuccess(params)
                is EditTimeIntervalResultParams.LogicalError -> showLogicalErrorError(params)
                is EditTimeIntervalResultParams.LogicalBlockingError -> showLogicalBlockingErrorError(params)
                is EditTimeIntervalResultParams.UnknownError -> showUnknownError(params)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding destroyed views while it stays
        // alive, for example on the back stack.
        viewBinding = null
    }

    /**
     * For a success result, only a primary close button is shown.
     */
    private fun EditTimeIntervalResultBinding.showSuccess(
        params: EditTimeIntervalResultParams.Success,
    ) {
        tvTitle.text = params.title
        tvMessage.text = params.message
        ivIcon.setImageResource(R.drawable.ic_checkmark)

        // Every show function sets both buttons' visibility, so what is displayed does not depend
        // on the layout's defaults.
        btnFirst.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_close)
            setStyle(MetroButton.Style.PRIMARY)
            setOnClickListener { dismiss() }
        }
        btnSecond.visibility = View.GONE
    }

    /**
     * A logical error gets an outlined cancel button and a primary repeat button. Each of them
     * dismisses the dialog when clicked.
     */
    private fun EditTimeIntervalResultBinding.showLogicalErrorError(
        params: EditTimeIntervalResultParams.LogicalError,
    ) {
        tvTitle.text = params.title
        tvMessage.text = params.message
        ivIcon.setImageResource(R.drawable.ic_smiley_crying)

        btnFirst.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_cancel)
            setStyle(MetroButton.Style.OUTLINE)
            setOnClickListener { dismiss() }
        }
        btnSecond.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_repeat_action)
            setStyle(MetroButton.Style.PRIMARY)
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A blocking logical error offers only a single primary repeat button, and the second button
     * is hidden.
     */
    private fun EditTimeIntervalResultBinding.showLogicalBlockingErrorError(
        params: EditTimeIntervalResultParams.LogicalBlockingError,
    ) {
        tvTitle.text = params.title
        tvMessage.text = params.message
        ivIcon.setImageResource(R.drawable.ic_smiley_crying)

        btnFirst.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_repeat_action)
            setStyle(MetroButton.Style.PRIMARY)
            setOnClickListener { dismiss() }
        }
        btnSecond.visibility = View.GONE
    }

    /**
     * An unknown error gets a primary try-again button and an outlined my-account button. Both
     * dismiss the dialog when clicked.
     */
    private fun EditTimeIntervalResultBinding.showUnknownError(
        params: EditTimeIntervalResultParams.UnknownError,
    ) {
        tvTitle.text = params.title
        tvMessage.text = params.message
        ivIcon.setImageResource(R.drawable.ic_smiley_crying)

        btnFirst.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_try_again)
            setStyle(MetroButton.Style.PRIMARY)
            setOnClickListener {
                dismiss()
            }
        }
        btnSecond.apply {
            visibility = View.VISIBLE
            text = getString(R.string.common_my_account)
            setStyle(MetroButton.Style.OUTLINE)
            setOnClickListener {
                dismiss()
            }
        }
    }
}
