package app.metro.ds.popup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import unnamed.BaseMvpDialogFragment.Companion.showFragmentWithTag

private const val ACTION_RESULT_KEY = "metro_informer_pop_up_action"

/**
 * A text pop-up with a title, a description and an optional primary button. Pressing the button
 * sends [ActionType.PRIMARY] as [ActionResultKey] under the request key it was made with, to the
 * fragment manager that shows it.
 */
class MetroInformerPopUpDialog : MetroTextPopUpDialog() {

    enum class ActionType { PRIMARY }

    object ActionResultKey : FragmentResult.ValueTyped<ActionType>(ACTION_RESULT_KEY) {
        const val resultKey = ACTION_RESULT_KEY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        setHeaderText(args.getString(ARG_TITLE).orEmpty())
        setPrimaryButtonText(args.getString(ARG_BUTTON_TEXT))
    }

    override fun bindContent(textView: TextView) {
        textView.text = requireArguments().getString(ARG_DESCRIPTION)
    }

    override fun onPrimaryClick() {
        val requestKey = requireArguments().getString(ARG_REQUEST_KEY) ?: ActionResultKey.defaultKey
        showFragmentWithTag(ActionResultKey, ActionType.PRIMARY, requestKey)
        dismiss()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_REQUEST_KEY = "request_key"

        /** With no [buttonText] the pop-up shows no primary button, only the close controls. */
        fun newInstance(
            title: String,
            description: String,
            buttonText: String? = null,
            requestKey: String? = null,
        ): MetroInformerPopUpDialog = MetroInformerPopUpDialog().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_DESCRIPTION to description,
                ARG_BUTTON_TEXT to buttonText,
                ARG_REQUEST_KEY to requestKey,
            )
        }
    }
}
