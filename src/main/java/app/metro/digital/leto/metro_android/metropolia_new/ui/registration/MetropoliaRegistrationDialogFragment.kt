/*
 * Bottom-sheet registration screen wired to the TEA-style store inside
 * MetropoliaRegistrationPresenter. The fragment sends user input to the store as Actions. The
 * presenter answers through renderState, which carries the full UI state, and through
 * handleEffect, which carries one-off effects. InitialAction is sent in onCreate, before any view
 * exists. The click and checkbox listeners are set in onViewCreated. The state drives loading
 * visibility, the checkboxes and the continue button. Effects open the privacy document, show a
 * toast, navigate to the personal account, or show the rules dialog.
 */
package app.metro.digital.leto.metro_android.metropolia_new.ui.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.databinding.DialogFragmentMetropoliaRegistrationBinding
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.MetropoliaRegistrationPresenter
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.Effect
import app.metro.ds.bottomsheet.MetroBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import unnamed.Action
import unnamed.DialogTitleBinding
import unnamed.InitialAction
import unnamed.MetropoliaRegistrationUiState
import unnamed.MetropoliaRegistrationView
import unnamed.RegistrationToPersonalAccountDirections
import unnamed.appendClickable
import unnamed.gq1
import unnamed.mtb
import unnamed.setTextWithLink
import unnamed.xt0
import www.metro.com.R

class MetropoliaRegistrationDialogFragment :
    MetroBottomSheetDialog<DialogFragmentMetropoliaRegistrationBinding>(DialogFragmentMetropoliaRegistrationBinding::inflate),
    MetropoliaRegistrationView {

    private val presenter by moxyPresenter { MetropoliaRegistrationPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushed directly onto the dispatcher's action stream rather than through dispatch, and it
        // runs once for each fragment creation.
        presenter.store.dispatcher.actions.onNext(InitialAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).f().K(3)

        // set title
        (titleBinding as DialogTitleBinding).tvTitle.setText(R.string.metropolia_registration_title)

        // properly handle button
        binding.buttonContinue.apply {
            setOnClickListener {
                // Clicks are ignored while the button is disabled. The action carries the checkbox
                // values as they are at click time, not the values in the stored state.
                if (!isEnabled) return@setOnClickListener
                presenter.store.dispatch(
                    Action.ConfirmClicked(
                        isRulesChecked = binding.cbRules.isChecked,
                        isNotificationAccepted = binding.cbNotifications.isChecked
                    )
                )
            }
        }

        // properly handle privacy policy text view
        binding.tvPersonalDataDisclaimer.apply {
            // Only the supplied link text is clickable, and tapping it dispatches
            // OpenPrivacyPolicyClick.
            setTextWithLink(getString(R.string.metropolia_registration_conditions_personal_data_disclaimer_button) to {
                presenter.store.dispatch(Action.OpenPrivacyPolicyClick)
            })
        }

        // properly handle rules text view
        binding.cbRules.apply {
            val checkboxText = getString(R.string.metropolia_registration_conditions_rules_checkbox)
            val linkText = getString(R.string.metropolia_registration_conditions_rules_button)
            text = buildSpannedString {
                append(checkboxText)
                // The plain checkbox label is followed by a clickable span, so only the appended
                // link text dispatches OpenRulesClick.
                appendClickable(linkText) {
                    presenter.store.dispatch(Action.OpenRulesClick)
                }
            }
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // renderState also sets isChecked. CompoundButton notifies this listener only when the
        // value actually changes, so a render that repeats the current value dispatches nothing.
        binding.cbNotifications.setOnCheckedChangeListener { _, isChecked ->
            presenter.store.dispatch(
                Action.NotificationCheckboxChanged(
                    isChecked
                )
            )
        }

        // Same rule as the notification listener: the store's own rules value is echoed back only
        // when it differs from what the checkbox shows.
        binding.cbRules.setOnCheckedChangeListener { _, isChecked ->
            presenter.store.dispatch(
                Action.RulesCheckboxChanged(
                    isChecked
                )
            )
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: mtb): mtb {
        val info = windowInsets.a.g(7)

        binding.nsvScrollContainer.apply {
            // Only the bottom padding takes the inset value; the left, top and right padding are
            // kept. Turning off clipToPadding lets the content draw into that padded area.
            setPadding(paddingLeft, paddingTop, paddingRight, info.d)
            clipToPadding = false
        }

        return mtb.b
    }

    override fun renderState(state: MetropoliaRegistrationUiState) {
        binding.apply {
            val isLoadingContent = state.isLoadingContent
            val isLoadingConfirmation = state.isLoadingConfirmation
            // hide/show loading
            val wasLoadingHidden = pbLoading.isVisible
            pbLoading.isVisible = isLoadingContent
            // loading has just finished
            if (!isLoadingContent && wasLoadingHidden) {
                nsvScrollContainer.f(130)
            }
            // isInvisible keeps the layout space, so the sheet's height does not jump when loading
            // ends.
            tvPersonalDataDisclaimer.isInvisible = isLoadingContent

            // Shown only when both conditions hold. For example, visible=true with loading=true
            // leaves the checkbox invisible.
            cbNotifications.isInvisible = !(state.isNotificationCheckboxVisible && !isLoadingContent)
            cbNotifications.isChecked = state.isNotificationAccepted
            // Both checkboxes are locked while isLoadingConfirmation is true, so their values
            // cannot change until confirmation loading ends.
            cbNotifications.isEnabled = !isLoadingConfirmation

            cbRules.isChecked = state.isRulesChecked
            cbRules.isEnabled = !isLoadingConfirmation
            cbRules.isInvisible = isLoadingContent
            buttonContinue.updateState(state.isContinueEnabled, isLoadingConfirmation)
        }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.OpenPrivacyPolicy -> {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://shop.example/docs/loyalty_program_rules.pdf"
                    )
                )
                // Any exception from starting the chooser is swallowed, leaving the sheet open
                // with no message.
                runCatching {
                    startActivity(Intent.createChooser(intent, null))
                }
            }

            is Effect.ShowMessage -> showToast(effect.messageRes)
            // Closing leaves this screen by navigating to the personal account on the default tab,
            // instead of calling dismiss().
            Effect.CloseScreen -> gq1.n(this).navigate(
                RegistrationToPersonalAccountDirections(MetropolisActiveTab.DEFAULT)
            )

            Effect.Cancel -> {
            }

            // Shows the rules dialog with the header and rules text, no links, on
            // childFragmentManager.
            Effect.Dismiss -> {
                val title = getString(R.string.rules_header_label)
                val content = getString(R.string.rules_text_label)
                RulesInfoDialogFragment().apply {
                    arguments = xt0.a(
                        "extra_title" to title,
                        "extra_description" to content,
                        "extra_links" to null
                    )
                }.show(childFragmentManager, "RulesSignUpFragment")
            }
        }
    }
}
