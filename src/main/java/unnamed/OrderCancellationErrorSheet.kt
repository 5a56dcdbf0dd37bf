/*
 * Bottom sheet for an order cancellation error. It shows an optional title from its arguments,
 * opens the phone dialer with a fixed number from one tappable area, and closes from another. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it being
 * set there.
 */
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

    var binding: OrderCancellationErrorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_order_cancellation_error, container, false) as ConstraintLayout
        binding = OrderCancellationErrorBinding(view, view.findViewById(R.id.bg_phone_number), view.findViewById(R.id.iv_close),
            view.findViewById(R.id.label_tv))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an error_title argument, the label keeps the text from the layout.
        arguments?.getString(ERROR_TITLE_KEY)?.let { title ->
            binding!!.labelTv.text = title
        }

        binding!!.bgPhoneNumber.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // start the call.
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
        private const val ERROR_TITLE_KEY = "error_title"
    }
}
