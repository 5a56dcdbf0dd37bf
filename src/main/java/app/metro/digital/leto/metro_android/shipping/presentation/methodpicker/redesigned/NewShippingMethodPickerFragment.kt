/*
 * Lets the user choose between store pickup and courier delivery for the basket. It shows nearby
 * shops or saved delivery addresses in one list, and a Moxy presenter built from the navigation
 * arguments makes the decisions. The presenter drives the screen through the view callbacks, and
 * user actions go back to it only while the isLoading lock, set by showSpinner, is off. Before
 * each picker or dialog opens, a result listener is subscribed so its result returns to the
 * presenter. A confirmed selection ends in finish, which fires SelectionAction and then acts on
 * successAction.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.onDestination
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShopsDestinations
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.databinding.FragmentNewShippingMethodPickerBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleActionDialogFragment
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.presentation.shoppicker.ShopPickerFragment
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.addTo
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import www.metro.com.R

class NewShippingMethodPickerFragment :
    BasicFlowChildFragment<FragmentNewShippingMethodPickerBinding>(FragmentNewShippingMethodPickerBinding::inflate),
    NewShippingMethodPickerView {

    private val navArgs: NewShippingMethodPickerFragmentArgs by navArgs()

    private val successAction: Int
        get() = navArgs.successAction

    /**
     * The argument is an enum constant name, so "PICKUP" becomes ShippingMethod.PICKUP. A missing
     * argument gives null, and a string that is not a constant name makes valueOf throw
     * IllegalArgumentException.
     */
    private val defaultTab: ShippingMethod?
        get() = navArgs.defaultTab?.let { ShippingMethod.valueOf(it) }

    private val presenterProvider: NewShippingMethodPickerPresenter.Builder by inject()

    /**
     * The presenter is built from the injected builder with successAction appended first and
     * defaultTab second.
     */
    private val presenter: NewShippingMethodPickerPresenter by moxyPresenter {
        presenterProvider
            .append(successAction)
            .append(defaultTab)
            .build()
    }

    /**
     * Set in onAttach because RxPermissions needs the activity, so it exists before onViewCreated
     * and onResume use it.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Click lock: every user-driven handler checks it, and only showSpinner changes it, so it
     * always matches the loader's visibility.
     */
    private var isLoading = false

    /**
     * The result is destructured into the pick intent and the express flag, which go straight to
     * the presenter. It is subscribed in openExpressDeliveryDialog just before navigating.
     */
    private val expressDeliveryResult =
        registerListenerForFragmentResult(ExpressDeliveryDialog.ToShoppingActionResult, { _, (addressPickIntent, isExpressDelivery) ->
            presenter.proceedAddressPickIntent(addressPickIntent, isExpressDelivery)
        })

    /**
     * Used when a new address is added from the map (the map picker has stored it as the delivery
     * address). It is saved as a tapped address is, with the store that delivers there, and the
     * picker then finishes.
     */
    private val addAddressResult =
        registerListenerForFragmentResult(MapAddressPickerDialogFragment.AddressPickingResult, { _, _ ->
            presenter.saveAddedAddress()
        })

    /**
     * Listens for the same map result as addAddressResult, but openAddressPicker subscribes it
     * only when an existing address is passed. A null address is ignored.
     */
    private val editAddressResult =
        registerListenerForFragmentResult(MapAddressPickerDialogFragment.AddressPickingResult, { _, address ->
            address?.let { presenter.editAddress(it) }
        })

    /**
     * Subscribed by navigateToShopPicker. RESULT_OK closes the shipping flow, RESULT_CODE_OPEN_MAP
     * opens the shop map, and any other code does nothing.
     */
    private val shopPickerResult =
        registerListenerForFragmentResult(ShopPickerFragment.OpenMapResult, { _, resultCode ->
            if (resultCode == android.app.Activity.RESULT_OK) {
                SelectionAction.trigger()
                // Inclusive pop of the whole shipping graph once a shop is picked.
                navController.popBackStack(R.id.shipping_graph, true)
            }
            // This is checked separately from the first branch; RESULT_OK is -1, so a single
            // result code never matches both.
            if (resultCode == RESULT_CODE_OPEN_MAP) {
                openMap()
            }
        })

    /**
     * The dialog returns a raw Bundle, which saveB2bAddress unpacks.
     */
    private val b2bDialogResult =
        registerListenerForFragmentResult(B2bDeliveryDialog.OnActionSelected, { _, data ->
            saveB2bAddress(data)
        })

    /**
     * An unsynchronized lazy creates the adapter on first use. A tapped row passes only its shop
     * to the presenter, and taps are dropped while loading.
     */
    private val pickupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NewStoreAdapter().apply {
            onClickListener = { if (!isLoading) presenter.saveShop(it.data.shop) }
        }
    }

    /**
     * A tap saves the whole address, while the "more" tap asks the presenter for actions, which
     * come back through openMore.
     */
    private val deliveryAdapter by lazy {
        NewDeliveryAddressAdapter(
            onClickListener = { if (!isLoading) presenter.saveAddress(it.data) },
            onMoreClickListener = { if (!isLoading) presenter.onMoreClick(it.data) }
        )
    }

    /**
     * Only the two known radio buttons map to a method; any other checked id throws. The spinner
     * is shown before the presenter call, so the lock stays on until a presenter callback hides
     * it.
     */
    private val checkedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (!isLoading) {
                val shippingMethod = when (checkedId) {
                    R.id.radioButtonPickup -> ShippingMethod.PICKUP
                    R.id.radioButtonDelivery -> ShippingMethod.BY_COURIER
                    else -> throw IllegalStateException()
                }
                showSpinner(true)
                presenter.switchShippingMethod(shippingMethod)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is laid out vertically inside the nested scroll view.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.backButton.apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
            visibility = if (navArgs.needShowSkipAction) View.VISIBLE else View.INVISIBLE
            // Back releases the lock and leaves without asking the presenter, but still fires
            // SelectionAction.
            setOnClickListener {
                SelectionAction.trigger()
                showSpinner(false)
                back()
            }
        }

        binding.switchShippingMethod.setOnCheckedChangeListener(checkedChangeListener)
        binding.skipButton.setOnClickListener { if (!isLoading) presenter.skip() }
        binding.btnGoDown.setOnClickListener {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }

        // After each scroll, a posted check hides the jump-down button once the view can no longer
        // scroll further down, meaning canScrollVertically(1) is false.
        binding.nestedScrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, _, _, _, _ ->
                v.post {
                    binding.btnGoDown.visibility = if (v.canScrollVertically(1)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        )

        // First fetch. If the permission is already granted, onResume fetches again right after
        // this on the first showing.
        fetchShopsOrRequestPermissionFirst()
    }

    /**
     * Refetching on every resume keeps the distances current. The permission is asked for again
     * only from onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchShopsOrRequestPermissionFirst()
        }
    }

    /**
     * Called by the presenter to make the radio group, texts, adapter and action button match the
     * method it chose.
     */
    override fun onShippingMethodChange(shippingMethod: ShippingMethod) {
        val radioButtonId = when (shippingMethod) {
            ShippingMethod.PICKUP -> R.id.radioButtonPickup
            ShippingMethod.BY_COURIER -> R.id.radioButtonDelivery
        }

        // The listener is detached while checking so this programmatic change doesn't call
        // presenter.switchShippingMethod and echo the presenter's own choice back to it.
        binding.switchShippingMethod.setOnCheckedChangeListener(null)
        binding.switchShippingMethod.check(radioButtonId)
        binding.switchShippingMethod.setOnCheckedChangeListener(checkedChangeListener)

        when (shippingMethod) {
            ShippingMethod.PICKUP -> {
                binding.textTitle.setText(R.string.fragment_shipping_details_title_pickup)
                binding.textListHint.setText(R.string.fragment_shipping_details_list_hint_pickup)
                // The empty-address placeholder is hidden here because it only applies to the
                // delivery list.
                binding.recyclerView.adapter = pickupAdapter
                binding.layoutEmptyAddresses.root.visibility = View.GONE
                binding.textListHint.visibility = View.VISIBLE
                binding.buttonAction.setText(R.string.all_shops)
                binding.buttonAction.isEnabled = true
                // In pickup mode, the bottom button opens the full shop picker.
                binding.buttonAction.setOnClickListener { if (!isLoading) navigateToShopPicker() }
            }

            ShippingMethod.BY_COURIER -> {
                binding.textListHint.visibility = View.GONE
                binding.textTitle.setText(R.string.my_addresses)
                binding.recyclerView.adapter = deliveryAdapter
                binding.layoutEmptyAddresses.root.visibility = View.GONE
                binding.buttonAction.setText(R.string.add_address)
                binding.buttonAction.isEnabled = true
                // In delivery mode, the bottom button opens the map picker with default arguments,
                // which is add mode.
                binding.buttonAction.setOnClickListener { if (!isLoading) openAddressPicker() }
            }
        }
        updateGoDownButton()
    }

    override fun showShops(shops: List<Selectable<ShopWithDistance>>) {
        // The shop list arriving is the point where the lock from switchShippingMethod or
        // fetchShops is released.
        pickupAdapter.setData(shops)
        showSpinner(false)
        updateGoDownButton()
    }

    override fun showSavedAddresses(addresses: List<Selectable<DeliveryAddress>>) {
        // The adapter is reassigned here as well, since addresses can arrive before
        // onShippingMethodChange has switched the list to deliveryAdapter.
        deliveryAdapter.setData(addresses)
        binding.recyclerView.adapter = deliveryAdapter
        // For example, an empty address list shows the empty-state layout instead of an empty
        // list.
        binding.layoutEmptyAddresses.root.visibility =
            if (addresses.isEmpty()) View.VISIBLE else View.GONE
        showSpinner(false)
        updateGoDownButton()
    }

    override fun showSpinner(isShown: Boolean) {
        // The loader, the click lock and the disabled radio buttons always change together.
        isLoading = isShown
        // Each child of the radio group is cast to RadioButton, so any other kind of child view
        // would throw ClassCastException.
        repeat(binding.switchShippingMethod.childCount) {
            (binding.switchShippingMethod.getChildAt(it) as RadioButton).isEnabled = !isShown
        }
        binding.loader.root.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun onSelectionConfirmed(determinate: Determinate) {
        // Success closes the screen. A failure shows its message and leaves the screen open, as
        // does Loading.
        when (determinate) {
            is Determinate.Loading -> showSpinner(true)

            is Determinate.Completed -> {
                showSpinner(false)
                finish()
            }

            is Determinate.Error -> {
                // The positive action is empty, so the dialog only reports the error's localized
                // message, or an empty title when there is none.
                determinate.throwable.printStackTrace()
                showSpinner(false)
                openDialog(
                    type = InfoDialogFragment.Type.IMAGE,
                    image = R.drawable.ic_truck_fill,
                    title = determinate.throwable.localizedMessage.orEmpty(),
                    rightText = R.string.ok,
                    leftText = R.string.cancel_verb,
                    onPositiveAction = { }
                )
            }
        }
    }

    override fun showConfirmSaveAddressDialog(address: DeliveryAddress, expressDelivery: Boolean) {
        // The lock is released first so the dialog can be answered. Confirming passes the same
        // address and express flag on to the presenter.
        showSpinner(false)
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.ic_truck_fill,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.setExpressDelivery(address, expressDelivery) }
        )
    }

    override fun showConfirmSaveB2bAddressDialog(address: DeliveryAddress, b2bDelivery: Boolean) {
        // Same flow as the express confirmation, but confirming goes to setB2bDelivery.
        showSpinner(false)
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.ic_truck_fill,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.setB2bDelivery(address, b2bDelivery) }
        )
    }

    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        // Unlike the address dialogs, this one leaves the spinner state as it is.
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.ic_location,
            title = R.string.сhange_the_mall,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.confirmSaveShop(shop) }
        )
    }

    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent?) {
        // Nothing opens when there is no intent or it has no logistics.
        addressPick?.logistics?.let { logistics ->
            expressDeliveryResult.subscribe()
            // The listener is subscribed before navigating, so the dialog's result reaches
            // proceedAddressPickIntent.
            navController.tryNavigate(
                NewShippingMethodPickerFragmentDirections.actionNewShippingMethodPickerFragmentToExpressDeliveryDialog(
                    logistics,
                    navArgs.showNavigation,
                    addressPick
                )
            )
        }
    }

    override fun openB2bDeliveryDialog(addressPick: AddressPickIntent?, isHideB2b: Boolean) {
        addressPick?.logistics?.let { logistics ->
            b2bDialogResult.subscribe()
            // Shown as a child dialog rather than through navigation, and its result is routed
            // through b2bDialogResult to saveB2bAddress.
            B2bDeliveryDialog
                .newInstance(addressPick, logistics, isHideB2b)
                .show(childFragmentManager, "BusinessDeliveryDialog")
        }
    }

    /**
     * Presenter callback that picks the nearest shop for the user. It is dropped entirely while
     * loading.
     */
    override fun skipWithNearestShop(shop: ShopModel) {
        if (!isLoading) {
            // The method is switched to pickup before the shop is saved.
            presenter.switchShippingMethod(ShippingMethod.PICKUP)
            presenter.saveShop(shop)
        }
    }

    override fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) {
        val (deliveryAddress, actions) = moreInformation
        // The listener is set before the action sheet opens. Delete asks for confirmation first,
        // edit reopens the map on that address in the details state, and an unknown id throws.
        SimpleActionDialogFragment.ActionSelectedResult.selectedResult.setResultListener {
            when (it) {
                R.id.action_delete -> showDeleteAddressConfirmation(deliveryAddress)
                R.id.action_edit -> openAddressPicker(deliveryAddress, AddressBottomSheetState.AddressDetails)
                R.id.action_cancel -> {}
                else -> throw IllegalArgumentException("Unsupported action id: $it")
            }
        }
        // The lock is released before the sheet opens, so the chosen action is not blocked by
        // isLoading.
        showSpinner(false)
        navController.tryNavigate(
            NewShippingMethodPickerFragmentDirections.actionNewShippingMethodPickerFragmentToSimpleActionDialogFragment(
                actions.toTypedArray(),
                navArgs.showNavigation
            )
        )
    }

    /**
     * Both callbacks run on the main thread, and the subscription is held in compositeDisposable.
     * GPS state is read when the callback runs, not when the request starts.
     */
    private fun fetchShopsOrRequestPermissionFirst() {
        // Shops are fetched with the grant result, also when the permission is denied, and with
        // the current permission state when the request fails.
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe({
                presenter.fetchShops(it, isEnabledGps())
            }, {
                it.printStackTrace()
                presenter.fetchShops(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION), isEnabledGps())
            })
            .addTo(compositeDisposable)
    }

    private fun navigateToShopPicker() {
        // Subscribed before navigating, so the picker's result code reaches the shopPickerResult
        // handler.
        shopPickerResult.subscribe()
        navController.navigate(
            NewShippingMethodPickerFragmentDirections.actionNewShippingMethodPickerFragmentToShopPickerFragment(
                navArgs.showNavigation,
                successAction
            )
        )
    }

    private fun openMap() {
        // The map's type and back-button options come from this screen's navigation arguments.
        navController.navigate(
            ShopsDestinations.map.action(navArgs.shopMapType, navArgs.shopMapHasBackButton, false)
        )
    }

    private fun openAddressPicker(
        deliveryAddress: DeliveryAddress? = null,
        stateBottomSheet: AddressBottomSheetState = AddressBottomSheetState.SelectAddressMarker
    ) {
        // With no address, the map adds a new one and the presenter saves it. With an address, it
        // edits that one.
        if (deliveryAddress == null) addAddressResult.subscribe() else editAddressResult.subscribe()
        // Pops the action sheet if it is on the back stack, so back from the map returns here.
        navController.popBackStack(R.id.simpleActionDialogFragment, true)
        navController.navigate(
            NewShippingMethodPickerFragmentDirections.actionNewShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
                navArgs.showNavigation,
                deliveryAddress,
                stateBottomSheet
            )
        )
    }

    private fun showDeleteAddressConfirmation(deliveryAddress: DeliveryAddress) {
        // This check matters because the request comes from the action sheet, not from a guarded
        // click.
        if (isLoading) return
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = getString(
                R.string.are_you_sure_you_want_to_delete_the_address,
                deliveryAddress.getShortOrFullAddress()
            ),
            rightText = R.string.ok,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.deleteAddress(deliveryAddress) }
        )
    }

    private fun saveB2bAddress(data: Bundle?) {
        // With a null Bundle, both values are null. With a Bundle missing the flag, isB2bDelivery
        // is false. Either way, the presenter receives the nullable values unchanged.
        val addressPickIntent = data?.getParcelable<AddressPickIntent>("address_pick")
        val isB2bDelivery = data?.getBoolean("business_delivery", false)
        presenter.proceedAddressPickIntentB2bDelivery(addressPickIntent, isB2bDelivery)
    }

    private fun updateGoDownButton() {
        // Posted so the check runs after the changed list is laid out.
        val binding = binding
        binding.root.post {
            binding.btnGoDown.visibility = if (binding.nestedScrollView.canScrollVertically(1)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun finish() {
        SelectionAction.trigger()
        // 0 goes back, 1 and 2 show the main navigation, 3 goes back once this screen is current
        // again. Any other value does nothing beyond the trigger.
        when (successAction) {
            0 -> back()
            // 1 and 2 leave this screen in place and only restore the main navigation.
            1, 2 -> findMainNavigationController().showNavigation()
            // For 3, the back step waits until this picker is the current destination, and
            // SelectionAction fires a second time then.
            3 -> navController.onDestination(R.id.new_shippingMethodPickerFragment, this) { _, _ ->
                SelectionAction.trigger()
                back()
            }
        }
    }

    companion object {
        /**
         * Result code the shop picker returns to ask for the shop map instead of a selection.
         */
        const val RESULT_CODE_OPEN_MAP = 1009
    }

    /**
     * Fired when a shipping method, shop or address has been chosen for the basket.
     */
    object SelectionAction : FragmentResult.ValueUnit("shipping_method_picker_selection_action")
}
