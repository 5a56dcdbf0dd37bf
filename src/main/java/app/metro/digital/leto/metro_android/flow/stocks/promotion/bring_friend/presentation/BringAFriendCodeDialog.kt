/*
 * Lets the user submit a friend's invitation code for the phone number passed in the navigation
 * arguments, checking it through an Rx request on the io scheduler. A Success result dismisses
 * this dialog and opens the message dialog with success texts. Any other result, or an error,
 * shows the error text and keeps the dialog open. The checkbox state is written to shared
 * preferences on every toggle and is read again in onDismiss for CloseEvent.
 */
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.BringAFriendDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.DialogBringAFriendCodeBinding
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation.BringAFriendCodeDialogArgs
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.DisposableBag
import www.metro.com.R

/**
 * Full-screen dialog where the user enters a friend's invitation code. On success it closes and
 * opens the message dialog; every close reports whether the rules checkbox was ticked.
 */
internal class BringAFriendCodeDialog : AppDialogFragment() {

    /**
     * The result event is keyed by a fixed string. It is sent on every dismiss, carrying whether
     * the rules checkbox was ticked.
     */
    object CloseEvent : FragmentResult.ValueBoolean("stocks_bring_a_friend_code_close_event")

    /**
     * Supplies the phone number sent along with every code check.
     */
    private val navArgs by navArgs<BringAFriendCodeDialogArgs>()

    /**
     * Set in onCreateView and cleared only in onDestroy. The Rx callbacks and onDismiss read it
     * null-safely.
     */
    private var binding: DialogBringAFriendCodeBinding? = null
    /**
     * Holds the code-check subscriptions. Disposing it in onDestroy keeps a late response from
     * reaching a destroyed dialog.
     */
    private val disposables = DisposableBag()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature is requested on the freshly created dialog, before any content is
        // set on its window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogBringAFriendCodeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Closing sends the close event through onDismiss.
            disagreeButton.setOnClickListener { dismiss() }
            agreeButton.setOnClickListener {
                // Spaces are stripped before checking, so "AB 12 34" is sent as "AB1234".
                checkCode(inviteCode.text.toString().replace(" ", ""))
            }
            // Writes the preference on every toggle, whether or not a code check ever succeeds.
            rulesCheckbox.setOnCheckedChangeListener { _, isChecked ->
                SharedPreferencesManager.getInstance().setNeedHideInviteFriendButton(isChecked)
            }
        }
    }

    private fun checkCode(code: String) {
        // Every "+7" in the argument becomes "8", so "+70001112233" is sent as "80001112233".
        val phone = navArgs.phone.replace("+7", "8")
        // The request runs on the io scheduler, and its result is handled on the main thread where
        // the views are touched.
        disposables.add(
            CorezoidRetrofitManager.checkInvitationCodeBringFriend(phone, code, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result == ResultInviteFriend.Success) {
                        // dismiss() leads to onDismiss, which sends CloseEvent with the checkbox
                        // state. The message dialog is then opened from this fragment's nav
                        // controller.
                        dismiss()
                        openBringAFriendDialog(
                            title = getString(R.string.bring_a_friend_code_entering_successfull_title),
                            description = getString(R.string.bring_a_friend_code_entering_successfull)
                        )
                    } else {
                        // Any result other than Success shows the error text, and the dialog stays
                        // open for another attempt.
                        binding?.textError?.visibility = View.VISIBLE
                    }
                }, {
                    // A failed request is shown the same way as a rejected code.
                    binding?.textError?.visibility = View.VISIBLE
                })
        )
    }

    private fun openBringAFriendDialog(title: String, description: String) {
        val action = with(BringAFriendDestinations) {
            // The action is built within the scope of BringAFriendDestinations from the given
            // title and description.
            Destinations.bringAFriend.dialog.action(title, description)
        }
        findNavController().navigate(navAction = action)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Set in onStart, once the dialog window exists. It stretches the window to full
            // screen over a transparent background, so only the layout's own drawing shows.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // binding is cleared in onDestroy, not onDestroyView, so onDismiss can still read it.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Falls back to false once binding has been cleared.
        val rulesAccepted = binding?.rulesCheckbox?.isChecked ?: false
        // The result is set before super.onDismiss on every dismissal, including taps on the
        // disagree button and the success path.
        CloseEvent.setResult(rulesAccepted)
        super.onDismiss(dialog)
    }
}
