/*
 * Shows the sign-up choice screen: individual, company, or an already owned card. Each button only
 * forwards its click to the presenter, which decides the outcome and calls back openIndividual,
 * openCompany or close to navigate. The screen also applies system bar insets itself, padding the
 * header at the top and the main container at the bottom. The presenter gets its dependency from
 * Koin.
 */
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
import org.koin.android.ext.android.getKoin
import moxy.ktx.moxyPresenter
import unnamed.WindowInsetsConfig
import unnamed.navigateIfPresent

class SignUpVariantFragment : BaseBindingFragment<FragmentSignUpVariantBinding>(
    FragmentSignUpVariantBinding::inflate
), SignUpVariantView {

    private val presenter by moxyPresenter { SignUpVariantPresenter(getKoin().get()) }
    /**
     * Holds the phone number that openCompany passes on to the company INN screen.
     */
    private val navArgs by navArgs<SignUpVariantFragmentArgs>()

    /**
     * getScreenStyle returns this same instance. The first colour is white at alpha 230 of 255 and
     * the second is dark grey at alpha 128.
     */
    private val windowInsetsConfig = WindowInsetsConfig(
        0,
        true,
        true,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No navigation happens here; it happens only when the presenter calls one of the view
        // methods below.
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
     * START_FROM_INDIVIDUAL_NAME opens the individual name screen, and any other type opens the
     * individual card screen in its CARD_BUTTON_VISIBLE state. The Boolean from navigateIfPresent
     * is returned, but openIndividual ignores it.
     */
    fun navigateByIndividualType(individualType: SignUpIndividualType): Boolean {
        return when (individualType) {
            SignUpIndividualType.START_FROM_INDIVIDUAL_NAME ->
                findNavController().navigateIfPresent(
                    directions = SignUpVariantFragmentDirections
                        .actionSignUpVariantFragmentToIndividualNameClientFragment()
                )
            else ->
                findNavController().navigateIfPresent(
                    directions = SignUpVariantFragmentDirections
                        .actionSignUpVariantFragmentToIndividualCardFragment(
                            state = IndividualCardFragment.IndividualCardScreenState.CARD_BUTTON_VISIBLE
                        )
                )
        }
    }

    fun getScreenStyle(): WindowInsetsConfig {
        return windowInsetsConfig
    }

    /**
     * Only the top system bar inset goes to the header and only the bottom inset to the main
     * container, and the other paddings stay as they are. For example, a 24px status bar and a
     * 48px navigation bar give a header top padding of 24 and a main bottom padding of 48.
     * Returning CONSUMED keeps child views from applying the insets again.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val extendedInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.headerContainer.setPadding(
            binding.headerContainer.paddingLeft,
            extendedInsets.top,
            binding.headerContainer.paddingRight,
            binding.headerContainer.paddingBottom
        )

        binding.main.setPadding(
            binding.main.paddingLeft,
            binding.main.paddingTop,
            binding.main.paddingRight,
            extendedInsets.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    override fun openIndividual(individualType: SignUpIndividualType) {
        navigateByIndividualType(individualType)
    }

    override fun openCompany() {
        findNavController().navigateIfPresent(SignUpVariantFragmentDirections.actionSignUpVariantFragmentToEntityInnFragment(navArgs.phone))
    }

    /**
     * Goes back up the navigation graph instead of opening a new destination.
     */
    override fun close() {
        findNavController().navigateUp()
    }
}
