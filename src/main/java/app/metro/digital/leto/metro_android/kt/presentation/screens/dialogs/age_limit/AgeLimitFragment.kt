package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.age_limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.AgeLimitLayoutBinding
import base.DialogResultHelper
import result.FragmentResult

class AgeLimitFragment : DialogResultHelper() {

    class AgeLimitResultKey(key: String) : FragmentResult.ResultKey<ResultCode>(key) {
        companion object {
            val resultKey = AgeLimitResultKey("age_limit_choice_result")
        }
    }

    private var _binding: AgeLimitLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window requireNotNull throws
     * instead of touching a destroyed view.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AgeLimitLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the old view hierarchy after it
        // is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user must pick one of the two options, so every exit yields a result.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(R.drawable.fragment_root_transparent_bg)

        with(binding) {
            // option2 confirms and option1 cancels.
            option2Text.setOnClickListener {
                setResult(AgeLimitResultKey.resultKey, ResultCode.ON_CONFIRM)
            }

            option1Text.setOnClickListener {
                setResult(AgeLimitResultKey.resultKey, ResultCode.ON_CANCEL)
            }
        }
    }
}
