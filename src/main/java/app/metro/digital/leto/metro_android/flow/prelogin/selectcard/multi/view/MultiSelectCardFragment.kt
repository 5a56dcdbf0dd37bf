package app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.view

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.navigation.navArgs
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
    }

    private val args by navArgs<MultiSelectCardFragmentArgs>()
    // Re-read from the navigation args on every access, copying the array into a new list.
    private val cards get() = args.cards.toList()

    private val presenterBuilder: MultiSelectCardPresenter.Builder by inject()

    // Moxy runs this builder only when no retained presenter exists, so the cards from the first
    // args seed it.
    private val presenter: MultiSelectCardPresenter by moxyPresenter {
        presenterBuilder.append(cards).build()
    }
    // Lazy, so the presenter already exists when the click listener binds to it on first use.
    private val cardsAdapter by lazy {
        CardsAdapter().apply {
            setOnClickListener(presenter::onCardSelected)
        }
    }

    // Mirrors the loader's visibility and changes only through enableSpinner.
    private var lockButtonState = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // Each new view starts with the loader hidden and buttons unlocked.
        enableSpinner(false)
        binding.confirmButton.setOnClickListener { presenter.sendSelectCard() }
        binding.cancelButton.setOnClickListener { openHotLineScreen(HotLineFragmentState.IncorrectCardNumber) }
        binding.backButton.setOnClickListener {
            // Hides the loader before leaving so it is not still shown on return.
            enableSpinner(false)
            back()
        }
    }

    private fun initRecyclerView() {
        binding.cardsRecyclerView.run {
            // With no item animator, selection changes redraw at once without change animations.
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

    override fun openScreenAddData() {
        openIndividualNameClient()
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // The result listener is registered before navigating so the opened screen's update
        // reaches the callback.
        setResultListener(AuthDestinations.getAuth(Destinations).gender.onUpdate, callback)
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualGenderFragment(
                requestCode = 1,
                updateData = true,
                savePersonalData = false,
            )
        )
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        setResultListener(AuthDestinations.getAuth(Destinations).name.onUpdate, callback)
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualNameClientFragment(
                requestCode = 1,
                updateData = true,
                savePersonalData = false,
            )
        )
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        setResultListener(AuthDestinations.getAuth(Destinations).email.onUpdate, callback)
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualEmailFragment(
                requestCode = 1,
                updateData = true,
                savePersonalData = false,
            )
        )
    }

    override fun showNavigation() {
        findMainNavigationController().showNavigation()
    }

    override fun enableSpinner(isEnable: Boolean) {
        lockButtonState = isEnable
        contentLoader.isShowed = isEnable
    }

    override fun showFavoriteStoreFragment(fragmentType: Int, onSuccessAction: Int) {
        navController.navigate(
            ShippingDestinations.getShipping(Destinations).methodPicker.action(
                fragmentType = onSuccessAction,
                manualClose = true,
                stickConstraints = null,
                placeType = 6,
                updateStore = false,
            )
        )
    }

    // The destination takes the state's stateNum, not the enum itself.
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToHotLineFragment(
                fragmentState = hotLineFragmentState.stateNum
            )
        )
    }

    // Uses default navigation arguments and registers no result listener, unlike
    // openNameEnterScreen.
    private fun openIndividualNameClient() {
        navController.navigate(
            MultiSelectCardFragmentDirections.actionMultiSelectCardFragmentToIndividualNameClientFragment()
        )
    }
}
