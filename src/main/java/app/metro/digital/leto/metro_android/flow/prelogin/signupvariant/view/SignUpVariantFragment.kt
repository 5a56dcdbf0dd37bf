package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentSignUpVariantBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter.SignUpVariantPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import unnamed.SignUpVariantFragmentArgs
import unnamed.WindowInsetsConfig
import unnamed.navigateIfPresent

/**
 * Screen where the user picks a sign-up variant. Each button only forwards the click to the
 * presenter, which decides what happens next.
 */
class SignUpVariantFragment : BaseBindingFragment<FragmentSignUpVariantBinding>(
    FragmentSignUpVariantBinding::inflate
), MvpView {

    private val presenter by moxyPresenter { SignUpVariantPresenter() }
    private val navArgs by navArgs<SignUpVariantFragmentArgs>()

    /**
     * Alpha 230 of 255 makes the navigation bar about 90% opaque white. Alpha 128 gives status-bar
     * text about 50% opacity. getScreenStyle returns this same instance every time.
     */
    private val windowInsetsConfig = WindowInsetsConfig(
        topMarginResId = 0,
        isNavigationBarVisible = true,
        isStatusBarVisible = true,
        navigationBarColor = Color.argb(230, 255, 255, 255),
        statusBarTextColor = Color.argb(128, 27, 27, 27)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.signUpIndividualCardButton.setOnClickListener {
            presenter.onVariantIndividualSelected()
        }

        binding.signUpBusinessCardButton.setOnClickListener {
            presenter.onVariantCompanySelected()
        }

        binding.backButton.setOnClickListener {
            presenter.onBackPressed()
        }

        binding.haveCardButton.setOnClickListener {
            presenter.onVariantPhysicalCardSelected()
        }
    }

    /**
     * Only START_FROM_INDIVIDUAL_NAME opens the name screen. Every other type opens the card
     * screen with its card button visible. Returns whatever navigateIfPresent reports.
     */
    fun navigateByIndividualType(individualType: SignUpIndividualType): Boolean {
        return when (individualType) {
            SignUpIndividualType.START_FROM_INDIVIDUAL_NAME ->
                findNavController().navigateIfPresent(
                    directions = SignUpVariantFragmentDirections
                        .actionSignUpVariantToIndividualName()
                )
            else ->
                findNavController().navigateIfPresent(
                    directions = SignUpVariantFragmentDirections
                        .actionSignUpVariantFragmentToIndividualCardFragment(
                            individualCardScreenState = IndividualCardFragment.IndividualCardScreenState.CARD_BUTTON_VISIBLE
                        )
                )
        }
    }

    override fun getScreenStyle(): WindowInsetsConfig {
        return windowInsetsConfig
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val extendedInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top system-bar inset goes into the header's top padding and the bottom inset into
        // the content's bottom padding. The other padding sides stay as they were.
        binding.headerContainer.setPadding(
            binding.headerContainer.paddingLeft,
            extendedInsets.top,
            binding.headerContainer.paddingRight,
            binding.headerContainer.paddingBottom
        )

        binding.flContent.setPadding(
            binding.flContent.paddingLeft,
            binding.flContent.paddingTop,
            binding.flContent.paddingRight,
            extendedInsets.bottom
        )
        // Returning CONSUMED stops child views from receiving these insets, so they don't add the
        // same padding again.
        return WindowInsetsCompat.CONSUMED
    }
}
