/*
 * Shows a help screen with a hot line, reached from the sign-up flow, whose content depends on
 * which problem the presenter reports. Each show method is a HotLineView override that rewrites
 * the same views in the binding and rebinds their click listeners. The presenter is built lazily
 * from the hotLineState navigation argument. Views are changed in place and never reset, so a
 * visibility or listener set by one state stays until another state overwrites it. Buttons pop the
 * back stack, dial the number through openLink, open a site link, call navigateAway, or pass the
 * tap to presenter.onSendRequestClicked, which can lead to showFeedbackNameFragment.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.general.BaseBindingFragment

import java.io.Serializable

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.getKoin

import app.metro.digital.leto.metro_android.databinding.FragmentHotLineBinding
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper

/**
 * The binding is inflated through FragmentHotLineBinding::inflate, passed to the base class.
 */
class HotLineFragment : BaseBindingFragment<FragmentHotLineBinding>(FragmentHotLineBinding::inflate),
    HotLineView {

    /**
     * navArgs reads the fragment's arguments lazily on first access, so hotLineState must be
     * present in the arguments when the presenter is first created.
     */
    private val args: HotLineFragmentArgs by navArgs()

    /**
     * moxyPresenter hands creation to Moxy, which keeps the presenter across configuration
     * changes, so this factory does not run again each time the view is recreated.
     */
    val presenter: HotLinePresenter by moxyPresenter {
        // The state is appended to the Koin-provided builder before build(), so the presenter
        // receives it when it is constructed.
        getKoin().get<HotLinePresenter.Builder>().append(args.hotLineState).build()
    }

    /**
     * Unlike showUnknownError, this variant shows the action button and offers a guest card
     * through navigateAway.
     */
    override fun showUnknownErrorWithCardGuest() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                // The number is read from the text view when the user taps, not when the listener
                // is set, so it picks up the hot_line_number text assigned a few lines below. If
                // that text is "X", the URI is "tel:X".
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.unknown_error)
                setVisibility(View.VISIBLE)
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.create_guest_card)
                setOnClickListener { navigateAway() }
                setVisibility(View.VISIBLE)
            }

            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }
        }
    }

    /**
     * Same layout as the unknown-error states, but with the snap-card cause text and no action
     * button.
     */
    override fun showFailedToSnapCard() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.failed_to_snap_card)
                setVisibility(View.VISIBLE)
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            hotLineActionButton.setVisibility(View.GONE)
        }
    }

    /**
     * Swaps the dial-in layout for an email prompt. The number, cause and upper label are hidden,
     * the phone image is moved and resized, and the action button opens a site link. The call-back
     * button is not touched and keeps its earlier state.
     */
    override fun showEditEmailToSite() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            // INVISIBLE rather than GONE keeps the number's bounds in the ConstraintLayout, which
            // the image constraints below rely on; a GONE view would collapse and the image would
            // lose its anchor size.
            hotlineLabelAboveButton.setVisibility(View.INVISIBLE)
            hotLineCauseText.setVisibility(View.INVISIBLE)
            val hotLine: View = this.hotLineNumber
            hotLine.setVisibility(View.INVISIBLE)
            // getDimensionPixelSize converts the dimension to whole pixels and is used for both
            // width and height, so the image is square.
            val imageSizePixels: Int =
                getResources().getDimensionPixelSize(www.metro.com.R.dimen.item_email_image_size)
            val hotLineTextNumber: Int = hotLine.getId()
            // The image takes the place of the hidden hot line number
            val layoutParams: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(phoneImage.getLayoutParams())
            layoutParams.height = imageSizePixels
            layoutParams.width = imageSizePixels
            // Top and bottom are both tied to the number, so the image is centred vertically on it
            // and starts where it starts.
            layoutParams.topToTop = hotLineTextNumber
            layoutParams.bottomToBottom = hotLineTextNumber
            layoutParams.startToStart = hotLineTextNumber
            phoneImage.setLayoutParams(layoutParams)
            phoneImage.setImageResource(www.metro.com.R.drawable.ic_profile_on_round)
            hotLineLabel.setText(www.metro.com.R.string.email_eddress_error)
            // The link string is resolved once here and captured by the click listener.
            val link = getString(www.metro.com.R.string.metro_site_lk_email_edit)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.open_link)
                setVisibility(View.VISIBLE)
                setOnClickListener { openLink(link) }
            }
        }
    }

    /**
     * Shows the same texts and visibility as showIncompleteCardholderInfoState. Both use
     * failed_to_get_the_card_profile as the cause.
     */
    override fun showEmptyCardHolderState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.failed_to_get_the_card_profile)
                setVisibility(View.VISIBLE)
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            hotLineActionButton.setVisibility(View.GONE)
        }
    }

    /**
     * Identical to showEmptyCardHolderState. The call-back button is the only action offered, and
     * the action button is hidden.
     */
    override fun showIncompleteCardholderInfoState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.failed_to_get_the_card_profile)
                setVisibility(View.VISIBLE)
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            hotLineActionButton.setVisibility(View.GONE)
        }
    }

    /**
     * Opens the feedback graph at its name step and passes the request model wrapped in
     * FeedbackNavigation.Name under the key "navigation".
     */
    override fun showFeedbackNameFragment(model: FeedbackUnAuthRequestModel) {
        val controller = findNavController()
        val name = FeedbackNavigation.Name(model)
        val bundle = Bundle()
        // The check runs on the FeedbackNavigation class, not on the instance. If that class is
        // neither Parcelable nor Serializable, the bundle goes out without the "navigation" entry.
        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
            bundle.putParcelable("navigation", name)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
            bundle.putSerializable("navigation", name as Serializable)
        }
        // The null NavOptions means the navigation uses the graph's defaults.
        controller.navigate(www.metro.com.R.id.feedback_graph, bundle, null)
    }

    /**
     * The back button's listener is set, but the button is then hidden at the end, so it cannot be
     * used. The action button's visibility is not set here, so it keeps whatever an earlier state
     * left.
     */
    override fun showCardBlockedState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.enter_another_card_number)
                // Popping the back stack returns the user to the previous screen, where another
                // card number can be entered.
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.setVisibility(View.GONE)
            backButton.setVisibility(View.GONE)
        }
    }

    /**
     * The keyboard is hidden once the view exists, after super has done its own setup, so a
     * keyboard left open by the previous input screen does not cover this one.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        KeyboardHelper.hideKeyboard(activity)
    }

    /**
     * Shows the guest-card label above the button and the not-verified cause. The action button's
     * visibility is left as it was.
     */
    override fun showPhoneNumberNotVerifiedState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can_get_guest_card)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.create_guest_card)
                setOnClickListener { navigateAway() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.phone_number_not_verified)
                setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * The cause text is hidden. The action button pops back so the card number can be entered
     * again, and its visibility is left as it was.
     */
    override fun showIncorrectCardNumberState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.enter_another_card_number)
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.setVisibility(View.GONE)
        }
    }

    override fun showPhoneNumberBlockedState() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            // The number is assigned here without making it visible.
            hotLineNumber.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            // Like showPhoneNumberNotVerifiedState, this leaves the action button's visibility as it was.
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.create_guest_card)
                setOnClickListener { navigateAway() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            // hotlineLabelAboveButton and hotLineNumber are not made VISIBLE again here, so after
            // showEditEmailToSite or showEditNameToSite they stay INVISIBLE.
            hotLineCauseText.setVisibility(View.GONE)
        }
    }

    /**
     * The action button is given text and then hidden, and its listener is cleared, so a tap that
     * might reach it cannot trigger an earlier state's navigation.
     */
    override fun showUnknownError() {
        binding.apply {
            backButton.apply {
                setOnClickListener { findNavController().popBackStack() }
            }

            phoneImage.apply {
                setOnClickListener { openLink("tel:" + hotLineNumber.text) }
            }

            hotLineCauseText.apply {
                setText(www.metro.com.R.string.unknown_error)
                setVisibility(View.VISIBLE)
            }

            hotLineActionButton.apply {
                setText(getString(www.metro.com.R.string.create_guest_card))
                // The cast selects the setOnClickListener(OnClickListener) overload with a null
                // value, which removes the listener.
                setOnClickListener(null as View.OnClickListener?)
                setVisibility(View.GONE)
            }

            val hotLine: AppCompatTextView = this.hotLineNumber
            hotLine.setText(www.metro.com.R.string.hot_line_number)

            hotLineLabel.setText(www.metro.com.R.string.call_hot_line)
            hotlineLabelAboveButton.setText(www.metro.com.R.string.or_you_can)
            askCallBackButton.apply {
                setText(www.metro.com.R.string.send_request)
                setVisibility(View.VISIBLE)
                setOnClickListener { presenter.onSendRequestClicked() }
            }

            // A second GONE has no further effect; the button is already hidden above.
            hotLineActionButton.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the same layout as showEditEmailToSite, but with the name_error label.
     */
    override fun showEditNameToSite() {
        binding.apply {
            backButton.setOnClickListener { findNavController().popBackStack() }
            hotlineLabelAboveButton.setVisibility(View.INVISIBLE)
            hotLineCauseText.setVisibility(View.INVISIBLE)
            val hotLine: View = this.hotLineNumber
            hotLine.setVisibility(View.INVISIBLE)
            val imageSizePixels: Int =
                getResources().getDimensionPixelSize(www.metro.com.R.dimen.item_email_image_size)
            val hotLineTextNumber: Int = hotLine.getId()
            // The image takes the place of the hidden hot line number
            val layoutParams: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(phoneImage.getLayoutParams())
            layoutParams.height = imageSizePixels
            layoutParams.width = imageSizePixels
            // Same layout change as in showEditEmailToSite. Only the label text differs, and the
            // button opens the same link resource.
            layoutParams.topToTop = hotLineTextNumber
            layoutParams.bottomToBottom = hotLineTextNumber
            layoutParams.startToStart = hotLineTextNumber
            phoneImage.setLayoutParams(layoutParams)
            phoneImage.setImageResource(www.metro.com.R.drawable.ic_profile_on_round)
            hotLineLabel.setText(www.metro.com.R.string.name_error)
            val link = getString(www.metro.com.R.string.metro_site_lk_email_edit)
            hotLineActionButton.apply {
                setText(www.metro.com.R.string.open_link)
                setVisibility(View.VISIBLE)
                setOnClickListener { openLink(link) }
            }
        }
    }

    /**
     * Wraps an ACTION_VIEW intent for the parsed URI in a chooser with no title. It is used both
     * for tel: numbers and for the site link.
     */
    fun openLink(link: String) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
        // Any Throwable is swallowed here. For example, an ActivityNotFoundException when no app
        // can handle the URI, or an IllegalStateException when the fragment is detached, ends
        // silently with no message to the user.
        try {
            startActivity(Intent.createChooser(intent, null))
        } catch (ex: Throwable) {
            // Ignored
        }
    }

    /**
     * Uses the generated directions action. Navigation throws if the current destination does not
     * define this action, which can happen if a second tap arrives after leaving this screen.
     */
    fun navigateAway() {
        findNavController().navigate(HotLineFragmentDirections.actionHotLineFragmentToIndividualNameClientFragment())
    }
}
