/*
 * Bottom sheet that lets the user pick how to contact support, by phone call or by message.
 * Tapping either row publishes the matching ContactSupportType under the SelectorTypeResult key
 * and then closes the sheet, so the caller reads the choice from the fragment result, not from a
 * return value.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogFragmentContactSupportBinding
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType

class ContactSupportBottomSheetDialogFragment : AppBottomSheetDialogFragment() {

	private var _binding: DialogFragmentContactSupportBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * because _binding is null.
	 */
	private val binding get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The style is set in onCreate, before the dialog is built, so that it applies to the
		// sheet.
		setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = DialogFragmentContactSupportBinding.inflate(inflater, container, false)

		binding.phNumberContainer.setOnClickListener { sendResultAndDismiss(ContactSupportType.TYPE_CALL_SUPPORT) }
		binding.sendMessageContainer.setOnClickListener { sendResultAndDismiss(ContactSupportType.TYPE_MESSAGE_TO_SUPPORT) }

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view binding so the destroyed view hierarchy is not held while the fragment
		// instance lives on.
		_binding = null
	}

	private fun sendResultAndDismiss(selectorType: ContactSupportType) {
		// The result is set before dismiss, so it goes out before the sheet closes.
		setResult(SelectorTypeResult, selectorType)
		dismiss()
	}

	/**
	 * A typed key, so the listener and this fragment share both the key string and the value type.
	 */
	object SelectorTypeResult : FragmentResult.ValueTyped<ContactSupportType>(
		"select_contact_support_dialog_fragment_selector_type_result",
	)

	companion object {

		const val TAG = "ContactSupportBottomSheetDialogFragment"
	}
}
