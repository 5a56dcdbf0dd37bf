package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BaseBottomSheetFragment
import unnamed.ClickDispatcher7
import unnamed.ReviewSortBinding
import unnamed.ThrowHelper
import unnamed.ViewBindingUtils
import www.metro.com.R

class CallSupportDialogFragment : BaseBottomSheetFragment() {

    /**
     * Holds views only between onCreateView and onDestroyView, and is null outside that window.
     */
    var binding: ReviewSortBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_profile_contact_support, container, false)
        // Updated before each lookup so the error names the first view that was not found.
        var missingId = R.id.btn_call
        val btnCall = ViewBindingUtils.findChildViewById(R.id.btn_call, view) as AppCompatTextView?
        if (btnCall != null) {
            missingId = R.id.phone_number
            val phoneNumber = ViewBindingUtils.findChildViewById(R.id.phone_number, view) as AppCompatTextView?
            if (phoneNumber != null) {
                val layout = view as ConstraintLayout
                binding = ReviewSortBinding(layout, btnCall, phoneNumber, 0)
                return layout
            }
        }
        ThrowHelper.throwNullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding releases the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onCreateView, which runs before this, so a null here means inflation failed.
        val binding = binding!!
        (binding.btnCall as AppCompatTextView).setOnClickListener(ClickDispatcher7(1, this))
    }
}
