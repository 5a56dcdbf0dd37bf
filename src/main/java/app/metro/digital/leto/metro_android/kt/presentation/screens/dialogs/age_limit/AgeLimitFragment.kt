/*
 * Age confirmation dialog that the back key and outside taps cannot close. Each button posts OK or
 * CANCELLED through ChoiceResult and then dismisses. The view binding is held in a nullable field
 * that is set in onCreateView and cleared in onDestroyView.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.age_limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.FragmentAgeLimitBinding

class AgeLimitFragment : AppDialogFragment() {

    /** OK when the user confirms the age, CANCELLED otherwise. */
    object ChoiceResult : FragmentResult.ValueTyped<ResultCode>("age_limit_choice_result")

    private var _binding: FragmentAgeLimitBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAgeLimitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Replaces the default dialog window background with a drawable resource.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.fragment_root_transparent_bg)

        with(binding) {
            // The dialog is not cancelable, so it closes once a choice is sent.
            ageLimitOk.setOnClickListener {
                // The result is set before dismiss, so it is posted even as the dialog closes.
                ChoiceResult.setResult(ResultCode.OK)
                dismiss()
            }

            ageLimitCancel.setOnClickListener {
                ChoiceResult.setResult(ResultCode.CANCELLED)
                dismiss()
            }
        }
    }
}
