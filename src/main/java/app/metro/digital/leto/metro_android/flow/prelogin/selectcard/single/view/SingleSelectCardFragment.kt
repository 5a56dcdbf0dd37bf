/*
 * Shows the single card passed in the navigation arguments and asks the user to confirm it. Yes
 * hands the card to the presenter, and No opens the hotline screen in the IncorrectCardNumber
 * state. As the presenter's view, it opens the gender, name and email screens in EDIT_FIELD mode.
 * Before navigating, it registers a result listener so the presenter's callback runs when that
 * screen reports an update. The back and No click listeners are attached in onResume and cleared
 * in onPause, so they only respond while the screen is resumed.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentSingleCardBinding
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.presenter.SingleSelectCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.getKoin

class SingleSelectCardFragment :
    BasicFlowChildFragment<FragmentSingleCardBinding>(FragmentSingleCardBinding::inflate), SingleSelectCardView {

    companion object {
        val TAG: String = SingleSelectCardFragment::class.java.simpleName
        /** The editors' mode for a field that the card profile lacks. */
        const val EDIT_FIELD = 2
    }

    private val args by navArgs<SingleSelectCardFragmentArgs>()
    /**
     * Read from the navigation arguments on every access, so it always reflects the card the
     * screen was opened with.
     */
    private val card: Card
        get() = args.card
    private var lockButtonState: Boolean = false

    /**
     * The presenter comes from Koin, and Moxy ties its lifetime to this fragment.
     */
    private val presenter by moxyPresenter {
        getKoin().get<SingleSelectCardPresenter>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader starts hidden until the presenter asks for it.
        enableSpinner(false)
        binding.yesButton.setOnClickListener {
            presenter.selectCard(card)
        }

        binding.noButton.setOnClickListener {
            openHotLineScreen(HotLineFragmentState.IncorrectCardNumber)
        }

        view.findViewById<TextView>(R.id.cardNumberLabel).text = card.card
        view.findViewById<TextView>(R.id.userDataLabel).let {
            // The first and last names are joined with one space, so "Ann" and "Lee" become "Ann
            // Lee".
            it.text = "${card.authPersonFirstName} ${card.authPersonLastName}"
        }
    }

    override fun onResume() {
        super.onResume()
        binding.backButton.setOnClickListener {
            back()
        }
        binding.noButton.setOnClickListener {
            openHotLineScreen(HotLineFragmentState.IncorrectCardNumber)
        }
    }

    override fun onPause() {
        binding.noButton.setOnClickListener(null)
        binding.backButton.setOnClickListener(null)
        super.onPause()
    }

    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        // The state is passed as its stateNum integer, because the hotline destination takes a
        // number rather than the state object.
        navController.navigate(
            SingleSelectCardFragmentDirections.actionSingleSelectCardFragmentToHotLineFragment(
                hotLineFragmentState.stateNum
            )
        )
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // The listener is registered before navigating, so the update from the gender screen
        // reliably reaches the callback.
        AuthDestinations.gender.onUpdate.setResultListener { callback() }
        navController.navigate(
            SingleSelectCardFragmentDirections.actionSingleSelectCardFragmentToIndividualGenderFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        AuthDestinations.name.onUpdate.setResultListener { callback() }
        navController.navigate(
            SingleSelectCardFragmentDirections.actionSingleSelectCardFragmentToIndividualNameClientFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        AuthDestinations.email.onUpdate.setResultListener { callback() }
        navController.navigate(
            SingleSelectCardFragmentDirections.actionSingleSelectCardFragmentToIndividualEmailFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun openScreenAddData() {
        // Opens the name screen with the action's default arguments, with no EDIT_FIELD mode and
        // no result listener, unlike openNameEnterScreen.
        openIndividualNameClient()
    }

    private fun openIndividualNameClient() {
        navController.navigate(
            SingleSelectCardFragmentDirections.actionSingleSelectCardFragmentToIndividualNameClientFragment()
        )
    }

    override fun enableSpinner(isEnable: Boolean) {
        // The same flag drives both the stored button lock state and the loader's visibility, so
        // they always switch together.
        lockButtonState = isEnable
        contentLoader.isShowed = isEnable
    }

    override fun showNavigation() {
        findMainNavigationController().showNavigation()
    }

    override fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int) {
        // Opens the shipping method picker and forwards onSuccessAction as its first argument.
        navController.navigate(
            with(ShippingDestinations) { Destinations.shipping }.methodPicker.action(onSuccessAction, true, null, 6, false)
        )
    }
}
