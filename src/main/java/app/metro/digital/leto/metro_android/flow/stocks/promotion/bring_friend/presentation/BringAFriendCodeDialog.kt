package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import br.com.sapereaude.maskedEditText.MaskedEditText
import unnamed.BaseDialogFragment
import unnamed.BringAFriendCodeDialogArgs
import unnamed.DialogBringAFriendCodeBinding
import unnamed.DisposableBag
import unnamed.FragmentResults
import unnamed.ViewFinder
import unnamed.lazyViewModel
import www.metro.com.R

internal class BringAFriendCodeDialog : BaseDialogFragment() {

    /**
     * The result event is keyed by a fixed string. The single shared closeEvent instance is sent
     * by the disagree button and again on every dismiss.
     */
    class CloseEvent(actionKey: String) : FragmentResults.Event(actionKey) {
        companion object {
            val closeEvent = CloseEvent("stocks_bring_a_friend_code_close_event")
        }
    }

    private val navArgs by navArgs<BringAFriendCodeDialogArgs>()

    private val viewModel by lazyViewModel(this, null, null, { requireActivity() })

    private var binding: DialogBringAFriendCodeBinding? = null
    /**
     * Disposed in onDestroy together with clearing binding.
     */
    private val disposables = DisposableBag()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before the dialog content is set, because requesting a window feature after
        // content exists throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bring_a_friend_code, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.agreeButton
        val agreeButton = ViewFinder.find(R.id.agreeButton, view) as AppCompatTextView?
        if (agreeButton != null) {
            missingId = R.id.descriptionDialogTextView
            // descriptionDialogTextView, rulesCheckboxText and titleDialogTextView are only
            // checked for presence. They are not kept in the binding.
            if (ViewFinder.find(R.id.descriptionDialogTextView, view) as AppCompatTextView? != null) {
                missingId = R.id.disagreeButton
                val disagreeButton = ViewFinder.find(R.id.disagreeButton, view) as AppCompatTextView?
                if (disagreeButton != null) {
                    missingId = R.id.inviteCode
                    val inviteCode = ViewFinder.find(R.id.inviteCode, view) as MaskedEditText?
                    if (inviteCode != null) {
                        missingId = R.id.rulesCheckbox
                        val rulesCheckbox = ViewFinder.find(R.id.rulesCheckbox, view) as AppCompatCheckBox?
                        if (rulesCheckbox != null) {
                            missingId = R.id.rulesCheckboxText
                            if (ViewFinder.find(R.id.rulesCheckboxText, view) as AppCompatTextView? != null) {
                                missingId = R.id.textError
                                val textError = ViewFinder.find(R.id.textError, view) as AppCompatTextView?
                                if (textError != null) {
                                    missingId = R.id.titleDialogTextView
                                    if (ViewFinder.find(R.id.titleDialogTextView, view) as AppCompatTextView? != null) {
                                        val root = view as FrameLayout
                                        binding = DialogBringAFriendCodeBinding(
                                            root,
                                            agreeButton,
                                            disagreeButton,
                                            inviteCode,
                                            rulesCheckbox,
                                            textError
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId names the first absent view in
        // lookup order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Sends the close event without an acceptance flag and does not dismiss the dialog.
            disagreeButton.setOnClickListener { showFragmentWithTag(CloseEvent.closeEvent) }
            agreeButton.setOnClickListener {
                // The entered code text and the checkbox state are passed to comparePromoCode, and
                // its result is handed to handleIntent.
                viewModel.handleIntent(
                    viewModel.comparePromoCode(
                        inviteCode.text.toString(),
                        rulesCheckbox.isChecked
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window is stretched to fill the screen and given a transparent background, so
            // only the layout's own drawing is visible.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // binding is cleared in onDestroy, not onDestroyView. onDismiss reads binding!!, so a
        // dismiss arriving after this point would throw.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismiss reports the close event together with whether the rules checkbox was
        // ticked. A dismiss is not only triggered by the buttons.
        val rulesAccepted = binding!!.rulesCheckbox.isChecked
        showFragmentWithTag(CloseEvent.closeEvent, rulesAccepted)
        super.onDismiss(dialog)
    }

}
