package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import www.metro.com.R

class OrderCancellationErrorSheet : BaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated relies on it being set.
     */
    var binding: OrderCancellationErrorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_order_cancellation_error, container, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.bg_phone_number
        val bgPhoneNumber = ViewBindingUtils.findChildViewById(R.id.bg_phone_number, view)
        if (bgPhoneNumber != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindingUtils.findChildViewById(R.id.iv_close, view) as ImageView?
            if (ivClose != null) {
                missingId = R.id.iv_phone
                // iv_phone, tv_hint and tv_support_phone must exist but are not kept in the
                // binding.
                if ((ViewBindingUtils.findChildViewById(R.id.iv_phone, view) as AppCompatImageView?) != null) {
                    missingId = R.id.label_tv
                    val labelTv = ViewBindingUtils.findChildViewById(R.id.label_tv, view) as AppCompatTextView?
                    if (labelTv != null) {
                        missingId = R.id.tv_hint
                        if ((ViewBindingUtils.findChildViewById(R.id.tv_hint, view) as AppCompatTextView?) != null) {
                            missingId = R.id.tv_support_phone
                            if ((ViewBindingUtils.findChildViewById(R.id.tv_support_phone, view) as AppCompatTextView?) != null) {
                                // This cast fails if the layout root is not a ConstraintLayout.
                                val root = view as ConstraintLayout
                                binding = OrderCancellationErrorBinding(root, bgPhoneNumber, ivClose, labelTv)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId then names that view.
        ThrowHelper.throwNpe("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the views once the fragment's view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title argument is optional. Without it the label keeps the text set in the layout.
        arguments?.getString(ERROR_TITLE_KEY)?.let { title ->
            binding!!.labelTv.text = title
        }

        binding!!.bgPhoneNumber.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:+1-555-010-0100")
            }
            startActivity(intent)
        }

        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Callers must store the title string under this key in the arguments.
         */
        private const val ERROR_TITLE_KEY = "error_title"
    }
}
