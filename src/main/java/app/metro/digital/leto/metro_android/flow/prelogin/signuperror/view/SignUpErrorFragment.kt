/*
 * Shows one full-screen sign-up or login error, chosen by the navigation argument type. Each time
 * the view is created, it tracks a LoginErrorEvent carrying the type's constant name through the
 * presenter's eventBus. It then inflates a fresh layout, wires the buttons and, in one when over
 * the type, sets the image, texts and visibility for that error. The presenter comes from Koin
 * through Moxy and is used here only for its eventBus. Because the layout is inflated anew on each
 * call, settings from one type never carry into another, and views a branch does not touch keep
 * the layout's defaults.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter.SignUpErrorPresenter
import moxy.MvpView
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import unnamed.BaseFragment
import unnamed.LoginErrorEvent
import www.metro.com.R

class SignUpErrorFragment : BaseFragment(), MvpView {

    /**
     * Moxy runs this builder only when it has no stored presenter for this fragment, so a new
     * presenter is not made on every view creation.
     */
    private val presenter: SignUpErrorPresenter by moxyPresenter { getKoin().get<SignUpErrorPresenter>() }

    /**
     * Parsed lazily from the fragment's arguments on first access, which here is the track call in
     * onCreateView; if the fragment was opened without arguments, that access throws.
     */
    private val navArgs: SignUpErrorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView, so each time the view is recreated, such as on return from
        // the back stack, the event is sent again.
        // The screens that open it hand only the type (SignUpErrorFragmentArgs), which names the error.
        presenter.eventBus.track(LoginErrorEvent(navArgs.type.name))
        // Inflated without attaching, since the fragment manager adds the returned view; also
        // hands back the same root after the block configures it, so the method returns the
        // filled-in layout.
        return inflater.inflate(R.layout.fragment_sign_up_error, container, false).also { root ->
            val backButton = root.findViewById<View>(R.id.backButton)
            // Back and next both pop to the previous destination with navigateUp, so only this
            // screen closes.
            backButton.setOnClickListener { findNavController().navigateUp() }
            val errorImage = root.findViewById<ImageView>(R.id.errorImage)
            val errorLabel = root.findViewById<TextView>(R.id.errorLabel)
            val errorSignUpLabel = root.findViewById<TextView>(R.id.errorSignUpLabel)
            val nextButton = root.findViewById<Button>(R.id.nextButton)
            val headerLabel = root.findViewById<TextView>(R.id.headerLabel)
            val submitButton = root.findViewById<Button>(R.id.submitButton)
            val restorePassword = root.findViewById<Button>(R.id.restorePassword)
            // Submit finishes the whole hosting activity, not just this screen, whatever label a
            // branch below gives it, because the branches change only text and visibility;
            // activity?. makes the click do nothing once the fragment is detached.
            submitButton.setOnClickListener { activity?.finish() }
            nextButton.setOnClickListener { findNavController().navigateUp() }

            // Six constants have no branch (genderInvalid, errorLabel, unknownError,
            // phoneNotSignUp, emailNotSignUp, cardNotSignUp) and fall to else; a newly added
            // constant also lands there without a compile error. Branches that set few views leave
            // the rest at the layout's defaults: for example, loginBlocked never touches
            // backButton, nextButton or errorSignUpLabel.
            when (navArgs.type) {
                // The only branch that makes submitButton visible explicitly and relabels it to
                // send again; it also adds a second line of explanation under the main message and
                // hides nextButton.
                SignUpErrorFragmentType.emailNotConfirm -> {
                    errorImage.setImageResource(R.drawable.vector_error_login_image)
                    errorLabel.text = getString(R.string.error_email_not_confirm)
                    submitButton.visibility = View.VISIBLE
                    submitButton.setText(R.string.send_again)
                    backButton.visibility = View.VISIBLE
                    errorSignUpLabel.visibility = View.VISIBLE
                    errorSignUpLabel.text = getString(R.string.error_second_email_not_confirm)
                    restorePassword.visibility = View.GONE
                    nextButton.visibility = View.GONE
                }

                // Hides the activity-finishing submit button and shows nextButton instead, so the
                // forward action here only navigates up; this is the only branch that shows
                // nextButton.
                SignUpErrorFragmentType.sendEmailConfirm -> {
                    errorImage.setImageResource(R.drawable.vector_send_email_confirm)
                    errorLabel.text = getString(R.string.send_email_confirm_label)
                    submitButton.visibility = View.GONE
                    backButton.visibility = View.VISIBLE
                    errorSignUpLabel.visibility = View.VISIBLE
                    errorSignUpLabel.text = getString(R.string.send_email_confirm_info)
                    restorePassword.visibility = View.GONE
                    nextButton.visibility = View.VISIBLE
                }

                // Like most branches below, it sets an image, one message, an OK label on the
                // activity-finishing submit button, and hides restorePassword.
                SignUpErrorFragmentType.loginBlocked -> {
                    errorImage.setImageResource(R.drawable.vector_sad_face)
                    errorLabel.text = getString(R.string.sign_up_error_login_blocked)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.codeInvalid -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_invalid_code)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.emailInvalid -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_invalid_email)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.noCard -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_no_card)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.emailNotUnique -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_email_not_unique)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.smsError -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_sms)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                // phoneLoginInvalid, emailLoginInvalid and cardLoginInvalid are the only types
                // that make restorePassword visible.
                SignUpErrorFragmentType.phoneLoginInvalid -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_login_phone_invalid)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.VISIBLE
                }

                SignUpErrorFragmentType.emailLoginInvalid -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_login_email_invalid)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.VISIBLE
                }

                SignUpErrorFragmentType.cardLoginInvalid -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_login_card_invalid)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.VISIBLE
                }

                SignUpErrorFragmentType.networkError -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.network_error)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.cardExists -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.sign_up_error_card_exists)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                // Relabels submit to a sign-in prompt and shows the back button, yet a submit
                // click still finishes the activity as wired above.
                SignUpErrorFragmentType.loginSignIn -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.want_login_error_label)
                    submitButton.text = getString(R.string.come_in)
                    errorSignUpLabel.visibility = View.VISIBLE
                    errorSignUpLabel.text = getString(R.string.want_login)
                    restorePassword.visibility = View.GONE
                    backButton.visibility = View.VISIBLE
                }

                // The only type that changes headerLabel; shows the back button and a delete-card
                // label on submit, whose click still finishes the activity.
                SignUpErrorFragmentType.deleteCardGuest -> {
                    errorImage.setImageResource(R.drawable.vector_error_card)
                    errorLabel.text = getString(R.string.delete_card_error_label)
                    headerLabel.text = getString(R.string.error_header_label_for_delete_card)
                    backButton.visibility = View.VISIBLE
                    submitButton.text = getString(R.string.delete_card_button)
                    errorSignUpLabel.visibility = View.VISIBLE
                    errorSignUpLabel.text = getString(R.string.delete_card)
                    restorePassword.visibility = View.GONE
                }

                SignUpErrorFragmentType.phoneNotUnique -> {
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.input_phone_used)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }

                else -> {
                    // Reached by unknownError and by every constant without its own branch,
                    // showing the unknown error text.
                    errorImage.setImageResource(R.drawable.vector_evil_face)
                    errorLabel.text = getString(R.string.unknown_error)
                    submitButton.text = getString(R.string.ok_translit)
                    restorePassword.visibility = View.GONE
                }
            }
        }
    }
}
