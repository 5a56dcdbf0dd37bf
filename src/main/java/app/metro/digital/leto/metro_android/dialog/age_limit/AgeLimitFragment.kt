/*
 * Full-screen dialog that cannot be cancelled, blurs the activity behind it and asks the user to
 * accept an age limit. onCreateDialog removes the title and makes the window background
 * transparent, onStart stretches the window to the whole screen, and onViewCreated wires the blur
 * and both buttons. The binding is only set between onCreateView and onDestroyView. Each button
 * passes a ResultCode under the ChoiceResult key to showFragmentWithTag, then dismisses the
 * dialog.
 */
package app.metro.digital.leto.metro_android.dialog.age_limit

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.FragmentAgeLimitBinding
import eightbitlab.com.blurview.BlurTarget
import unnamed.BaseMvpDialogFragment
import unnamed.WindowInsetsConfig
import www.metro.com.R

class AgeLimitFragment : BaseMvpDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not hold the view hierarchy after the view is
     * gone.
     */
    var binding: FragmentAgeLimitBinding? = null

    override val sheetConfig: WindowInsetsConfig
        get() = resultLauncher

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen_Transparent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            // requestWindowFeature has to run before the dialog's content is set, so it happens
            // here while the dialog is built.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentAgeLimitBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are set to MATCH_PARENT here because the dialog's window exists by
        // onStart; the layout, blur overlay included, can then span the whole screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With this false, back presses and outside taps do not close the dialog, so the user has
        // to press one of the two buttons.
        isCancelable = false

        // The blur reads from the view with id globalBlurTarget, which the hosting activity's
        // layout has to contain.
        val blurTarget = requireActivity().window.decorView.findViewById<BlurTarget>(R.id.globalBlurTarget)

        // checkNotNull throws IllegalStateException on null; here onCreateView has just set the
        // binding.
        checkNotNull(binding).apply {
            blurOverlay.setupWith(blurTarget)
                .setBlurRadius(7f)
                .setOverlayColor(requireContext().getColor(R.color.black_40_alfa))

            ageLimitOk.setOnClickListener {
                // The choice is handed on before the dialog is dismissed.
                showFragmentWithTag(ChoiceResult, ResultCode.OK)
                dismiss()
            }

            // Cancel mirrors OK with ResultCode.CANCELLED, keeping the same order of reporting
            // first and dismissing second.
            ageLimitCancel.setOnClickListener {
                showFragmentWithTag(ChoiceResult, ResultCode.CANCELLED)
                dismiss()
            }
        }
    }

    /** OK when the user confirms the age, CANCELLED otherwise; listeners use this same key. */
    object ChoiceResult : FragmentResult.ValueTyped<ResultCode>("age_limit_choice_result")

    /**
     * Built once when the fragment is constructed, from this fragment and an empty block;
     * sheetConfig returns this same instance on every read.
     */
    val resultLauncher: WindowInsetsConfig = createSheetConfig(this) { }
}
