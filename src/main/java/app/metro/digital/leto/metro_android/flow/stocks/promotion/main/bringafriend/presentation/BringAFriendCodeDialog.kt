/*
 * Shows a full-screen dialog with a transparent window background in which the user types an
 * invitation code for the bring-a-friend promotion. Pressing agree strips spaces from the code and
 * rewrites the phone from the navigation argument. It then sends both to a remote check on an IO
 * thread and handles the answer on the main thread. A Success result closes this dialog and
 * navigates to the informational dialog with the success texts. Any other result, or a failed
 * request, reveals the error text, and every dismissal fires CloseEvent.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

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
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.BringAFriendDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.DialogBringAFriendCodeBinding
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ResultInviteFriend
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BringAFriendCodeDialog : AppDialogFragment() {

    /**
     * Backing binding, set in onCreateView and cleared in onDestroy; reading binding outside that
     * span throws.
     */
    private var _binding: DialogBringAFriendCodeBinding? = null
    private val binding get() = _binding!!
    /**
     * Supplies the required phone passed in through navigation.
     */
    private val args: BringAFriendCodeDialogArgs by navArgs()
    /**
     * Collects the code-check subscriptions so onDestroy can dispose them; once disposed, the
     * composite also disposes anything added later.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before content is set, so it is done here while
        // the dialog is being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Applied in onStart, once the window exists: the window fills the screen in both
            // dimensions, and the transparent background leaves only the inflated layout visible.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBringAFriendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.agreeButton.setOnClickListener {
            // Spaces are removed before sending, so "12 34" is checked as "1234".
            val code = binding.inviteCode.text.toString().replace(" ", "")
            checkCodeBringAFriend(code, args.phone)
        }

        // Each toggle immediately writes the checked state to shared preferences as the flag for
        // hiding the invite-friend button.
        binding.rulesCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesManager.getInstance().setNeedHideInviteFriendButton(isChecked)
        }

        binding.disagreeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun checkCodeBringAFriend(code: String, phone: String) {
        // Every "+7" in the phone becomes "8", so "+7123" is sent as "8123"; the check always runs
        // with participant set to true.
        val convertedPhone = phone.replace("+7", "8")
        checkCode(convertedPhone, code, true)
    }

    /**
     * The request runs on the IO scheduler and its result is observed on the main thread, because
     * both handlers change views.
     */
    private fun checkCode(phone: String, code: String, participant: Boolean) {
        compositeDisposable.add(
            CorezoidRetrofitManager.checkInvitationCodeBringFriend(phone, code, participant)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        // Only Success moves on; InvalidCode and all other results show textError
                        // and leave the dialog open for another attempt.
                        when (it) {
                            ResultInviteFriend.Success -> {
                                // Dismissing first fires CloseEvent through onDismiss, and only
                                // then is the success dialog opened.
                                dismiss()
                                openBringAFriendDialog(
                                    title = getString(R.string.bring_a_friend_code_entering_successfull_title),
                                    description = getString(R.string.bring_a_friend_code_entering_successfull)
                                )
                            }

                            ResultInviteFriend.InvalidCode -> {
                                binding.textError.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.textError.visibility = View.VISIBLE
                            }
                        }

                    },
                    {
                        // A failed request is shown the same way as a rejected code.
                        binding.textError.visibility = View.VISIBLE
                    })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any pending check from delivering its result after the fragment is
        // destroyed.
        compositeDisposable.dispose()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // CloseEvent fires before the base dismissal, for every way the dialog closes: success,
        // the disagree button, or a cancel.
        CloseEvent.trigger()
        super.onDismiss(dialog)
    }

    private fun openBringAFriendDialog(
        title: String,
        description: String
    ) {
        // bringAFriend is an extension declared inside BringAFriendDestinations
        val action = with(BringAFriendDestinations) {
            // Builds the action that carries the title and description to the informational
            // dialog.
            Destinations.bringAFriend.dialog.action(title, description)
        }
        findNavController().navigate(navAction = action)
    }

    /**
     * Fragment result identified by a fixed key and fired from onDismiss.
     */
    object CloseEvent : FragmentResult.ValueUnit(
        defaultKey = "stocks_bring_a_friend_code_close_event"
    )
}
