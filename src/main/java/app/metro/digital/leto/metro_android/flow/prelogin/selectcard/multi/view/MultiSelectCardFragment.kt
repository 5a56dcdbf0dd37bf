/*
 * Shows the cards passed in navigation arguments as a selectable list and hands user actions to a
 * Moxy presenter built from those cards. Card taps go to onCardSelected and the confirm button to
 * sendSelectCard, while the view methods below let the presenter replace the list, toggle the
 * loader or request navigation. For the name, gender and email editors, a result listener is
 * registered on the matching AuthDestinations entry before navigating, so the presenter's callback
 * runs when that editor reports an update. Cancel opens the hot-line screen in its
 * incorrect-card-number state.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.databinding.FragmentMultiCardBinding
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.presenter.MultiSelectCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.view.CardsAdapter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card

import org.koin.android.ext.android.inject

import moxy.ktx.moxyPresenter

class MultiSelectCardFragment
    : BasicFlowChildFragment<FragmentMultiCardBinding>(FragmentMultiCardBinding::inflate),
    MultiSelectCardView {

    companion object {
        const val TAG = "MultiSelectCardFragment"
        /** The editors' mode for a field that the card profile lacks. */
        const val EDIT_FIELD = 2
    }

    private val args by navArgs<MultiSelectCardFragmentArgs>()
    // Re-read from the arguments on every access and copied into a List; in this class it is read
    // only when the presenter is built.
    private val cards get() = args.cards.toList()

    private val presenterBuilder: MultiSelectCardPresenter.Builder by inject()

    // Built through Moxy's delegate, so the builder lambda runs when the presenter is first
    // needed, not at fragment construction.
    private val presenter: MultiSelectCardPresenter by moxyPresenter {
        presenterBuilder.append(cards).build()
    }
    // Lazy, and its click listener is a bound reference to the presenter's method, so first
    // touching the adapter in initRecyclerView also creates the presenter.
    private val cardsAdapter by lazy {
        CardsAdapter().apply {
            onClickListener = presenter::onCardSelected
        }
    }

    // Written alongside the loader's visibility in enableSpinner.
    private var lockButtonState = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Starts each new view with the loader hidden, e.g. when returning here from an editor
        // screen.
        enableSpinner(false)
        binding.confirmButton.setOnClickListener { presenter.sendSelectCard() }
        binding.cancelButton.setOnClickListener { openHotLineScreen(HotLineFragmentState.IncorrectCardNumber) }
        binding.backButton.setOnClickListener {
            enableSpinner(false)
            back()
        }
    }

    private fun initRecyclerView() {
        binding.cardsRecyclerView.run {
            // No item animator, so setData updates redraw without change animations; the layout
            // animation below fades items in on first layout.
            this.itemAnimator = null
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                activity, R.anim.anim_layout_fade_in
            )
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = cardsAdapter
        }
    }

    override fun showCards(cards: List<Selectable<Card>>) {
        cardsAdapter.setData(cards)
    }

    // Uses the name screen's default arguments, unlike openNameEnterScreen, which opens it in
    // EDIT_FIELD mode with isBack set and a result listener.
    override fun openScreenAddData() {
        openIndividualNameClient()
    }

    // Registers on the gender destination and navigates to the gender fragment; the listener is
    // set first so the callback is in place before that screen can report an update.
    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        AuthDestinations.gender.onUpdate.setResultListener { callback() }
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualGenderFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    // Same pattern as openBirthDateEnterScreen, using the name destination and fragment.
    override fun openNameEnterScreen(callback: () -> Unit) {
        AuthDestinations.name.onUpdate.setResultListener { callback() }
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualNameClientFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    // Same pattern as openBirthDateEnterScreen, using the email destination and fragment.
    override fun openEmailEnterScreen(callback: () -> Unit) {
        AuthDestinations.email.onUpdate.setResultListener { callback() }
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualEmailFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun showNavigation() {
        findMainNavigationController().showNavigation()
    }

    // Stores the flag and shows or hides the content loader with the same value.
    override fun enableSpinner(isEnable: Boolean) {
        lockButtonState = isEnable
        contentLoader.isShowed = isEnable
    }

    // fragmentType is not passed on; the shipping method picker gets onSuccessAction plus fixed
    // arguments.
    override fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int) {
        navController.navigate(
            with(ShippingDestinations) { Destinations.shipping }.methodPicker.action(onSuccessAction, true, null, 6, false)
        )
    }

    // The state travels as its stateNum, since the navigation argument is that number.
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToHotLineFragment(
                hotLineState = hotLineFragmentState.stateNum
            )
        )
    }

    private fun openIndividualNameClient() {
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualNameClientFragment()
        )
    }
}
