/*
 * Shows the shipping method picker as a sheet: a radio switch between pickup and courier, one list
 * holding either the shops or the delivery addresses, and a loader. The Moxy presenter, built from
 * the navigation arguments, decides what to show by calling the view methods here. The fragment
 * turns taps, radio changes and dialog or picker results into presenter calls. Each result
 * launcher gets awaitResult just before its screen opens. The address or shop a dialog is about is
 * kept in fields and saved with the instance state, so its result can still reach the presenter
 * after recreation.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment
import unnamed.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleActionDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.map.ShopMapFragment
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import io.reactivex.Observable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import unnamed.AnalyticsEvents
import unnamed.DeliveryAddressesAdapter
import unnamed.EnsurePermissionsTransformer
import app.metro.digital.leto.metro_android.databinding.FragmentNewShippingMethodPickerBinding
import unnamed.LoadState
import unnamed.NewShippingMethodPickerFragmentArgs
import unnamed.NewShippingMethodPickerView
import unnamed.PermissionsChecker
import unnamed.PermissionsCheckerProvider
import unnamed.RequestState
import unnamed.ScreenOpenedEvent
import unnamed.ScreenResumedEvent
import unnamed.SheetStyle
import unnamed.ShopsAdapter
import unnamed.ToMapAddressPickerDirections
import unnamed.currentTabName
import unnamed.locationProvider
import unnamed.navigateBack
import unnamed.registerResultLauncher
import unnamed.trackAction
import www.metro.com.R

class NewShippingMethodPickerFragment :
    BaseFragment<FragmentNewShippingMethodPickerBinding>(FragmentNewShippingMethodPickerBinding::inflate),
    NewShippingMethodPickerView {

    override fun getSheetStyle() = sheetStyle

    private val navArgs: NewShippingMethodPickerFragmentArgs by navArgs()

    /**
     * Color.argb takes alpha, red, green and blue: the first colour is a white at alpha 230 of 255
     * (about 90% opaque), the second a dark grey at alpha 128 (about half transparent).
     */
    private val sheetStyle = SheetStyle(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    /**
     * Each launcher pairs a result contract with a handler method here; awaitResult is called on
     * it just before the matching screen is opened.
     */
    private val addressPickerLauncher = registerResultLauncher(
        fragment = this,
        factory = MapAddressPickerDialogFragment.ResultContract,
        resultParams = ::handleAddressPickerResult
    )

    private val shopMapLauncher = registerResultLauncher(
        fragment = this,
        factory = ShopMapFragment.ResultContract,
        resultParams = ::handleShopPickerResult
    )

    private val shopListLauncher = registerResultLauncher(
        fragment = this,
        factory = ShopListFragment.ResultContract,
        resultParams = ::handleShopListResult
    )

    /**
     * The three info dialog launchers share one contract and differ only in resultKey; the save
     * address and save shop keys equal the builder.resultKey set in showSaveAddressDialog and
     * showSaveShopDialog, so those two strings must change together.
     */
    private val saveAddressDialogLauncher = registerResultLauncher(
        fragment = this,
        factory = InfoDialogFragment.ResultContract,
        resultKey = "shipping_method_confirm_save_address_dialog_result",
        resultParams = ::handleSaveAddressDialogResult
    )

    private val saveShopDialogLauncher = registerResultLauncher(
        fragment = this,
        factory = InfoDialogFragment.ResultContract,
        resultKey = "shipping_method_confirm_save_shop_dialog_result",
        resultParams = ::handleSaveShopDialogResult
    )

    private val deleteAddressDialogLauncher = registerResultLauncher(
        fragment = this,
        factory = InfoDialogFragment.ResultContract,
        resultKey = "shipping_method_delete_address_dialog_result",
        resultParams = ::handleDeleteAddressDialogResult
    )

    private val simpleActionLauncher = registerResultLauncher(
        fragment = this,
        factory = SimpleActionDialogFragment.ResultContract,
        resultParams = ::handleSimpleActionResult
    )

    private val presenterFactory: NewShippingMethodPickerPresenter.Factory by inject()

    /**
     * The injected factory builds it from the navigation arguments; moxyPresenter keeps it across
     * configuration changes, so its state outlives a recreated view.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create(navArgs)
    }

    /**
     * Created without locking; its first use comes from the view methods and taps below.
     */
    private val pickupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShopsAdapter(
            onItemClick = { shopClickedCallback(it) }
        )
    }

    /**
     * Menu taps go straight to the presenter; item taps go through deliveryAddressClickedCallback.
     */
    private val deliveryAdapter by lazy {
        DeliveryAddressesAdapter(
            onMenuClick = { presenter.onAddressMenuClicked(it) },
            onItemClick = { deliveryAddressClickedCallback(it) }
        )
    }

    /**
     * Changes are ignored while isLoading is set, so a radio change during a load starts no new
     * selection; any checked id other than the two radio buttons throws.
     */
    private val checkedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (!isLoading) {
                val shippingMethod = when (checkedId) {
                    R.id.radioButtonPickup -> ShippingMethod.PICKUP
                    R.id.radioButtonDelivery -> ShippingMethod.BY_COURIER
                    else -> throw IllegalStateException()
                }
                presenter.selectShippingMethod(shippingMethod)
            }
        }
    }

    /**
     * Written only by setProgressVisible and read by the radio listener.
     */
    private var isLoading = false

    override fun showShippingMethod(shippingMethod: ShippingMethod) {
        val radioButtonId = when (shippingMethod) {
            ShippingMethod.PICKUP -> R.id.radioButtonPickup
            ShippingMethod.BY_COURIER -> R.id.radioButtonDelivery
        }

        // The listener is taken off while the radio is checked from code, so showing the
        // presenter's method does not come back as a user choice and call selectShippingMethod
        // again.
        val binding = _binding!!
        binding.switchShippingMethod.setOnCheckedChangeListener(null)
        binding.switchShippingMethod.check(radioButtonId)
        binding.switchShippingMethod.setOnCheckedChangeListener(checkedChangeListener)

        // Pickup shows the shop list with the all shops button; courier shows the address list
        // with the add address button, re-enabled here. Both hide the empty addresses layout until
        // showDeliveryAddresses decides on it.
        when (shippingMethod) {
            ShippingMethod.PICKUP -> {
                binding.textTitle.setText(R.string.fragment_shipping_details_title_pickup)
                binding.textListHint.setText(R.string.fragment_shipping_details_list_hint_pickup)
                binding.recyclerView.adapter = pickupAdapter
                (binding.layoutEmptyAddresses.rootView as LinearLayout).visibility = View.GONE
                binding.textListHint.visibility = View.VISIBLE
                binding.buttonAction.setText(R.string.all_shops)
                binding.buttonAction.setOnClickListener { openMapClickedCallback() }
            }

            ShippingMethod.BY_COURIER -> {
                binding.textListHint.visibility = View.GONE
                binding.textTitle.setText(R.string.my_addresses)
                binding.recyclerView.adapter = deliveryAdapter
                (binding.layoutEmptyAddresses.rootView as LinearLayout).visibility = View.GONE
                binding.buttonAction.setText(R.string.add_address)
                binding.buttonAction.isEnabled = true
                binding.buttonAction.setOnClickListener { addAddressCallback() }
            }
        }
    }

    /**
     * Loading and Failed both empty the list, but only Loading shows the loader; Loaded shows the
     * shops with their selection.
     */
    override fun showShops(state: LoadState<List<Selectable<ShopWithDistance>>>) {
        updateGoDownButton(_binding!!)

        when (state) {
            is LoadState.Loading -> {
                pickupAdapter.setItems(emptyList())
                setProgressVisible(true)
            }

            is LoadState.Failed -> {
                pickupAdapter.setItems(emptyList())
                setProgressVisible(false)
            }

            is LoadState.Loaded -> {
                pickupAdapter.setItems(state.data)
                setProgressVisible(false)
            }
        }
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Besides the loader, every radio button is disabled while loading; each child of the
        // switch is cast to RadioButton, so the switch may hold radio buttons only.
        isLoading = isVisible

        _binding!!.apply {
            val childCount = switchShippingMethod.childCount
            for (index in 0 until childCount) {
                (switchShippingMethod.getChildAt(index) as RadioButton).isEnabled = !isVisible
            }

            loader.rootView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun showDeliveryAddresses(addresses: List<Selectable<DeliveryAddress>>) {
        val binding = _binding!!
        deliveryAdapter.setItems(addresses)
        binding.recyclerView.apply {
            adapter = deliveryAdapter
        }
        (binding.layoutEmptyAddresses.rootView as LinearLayout).visibility =
            if (addresses.isEmpty()) View.VISIBLE else View.GONE
        updateGoDownButton(_binding!!)
    }

    /**
     * Any finished payment request closes the screen through backPressed; a failure is only
     * printed first, and Pending does nothing.
     */
    override fun showPaymentInfo(paymentInfo: RequestState) {
        when (paymentInfo) {
            is RequestState.Success -> backPressed()
            is RequestState.Failure -> {
                paymentInfo.error.printStackTrace()
                backPressed()
            }

            is RequestState.Pending -> Unit
        }
    }

    override fun showDeliveryAddress(
        data: Pair<DeliveryAddress, List<SimpleAction>>
    ) {
        // The address is stored so handleSimpleActionResult can pass it on with the chosen index,
        // and the launcher is armed before the action dialog opens.
        val (selectedAddress, actions) = data
        deliveryAddress = selectedAddress
        simpleActionLauncher.awaitResult()

        val actionsArray = actions.toTypedArray()
        val showNavigation = navArgs.showNavigation
        val controller = findNavController()
        val destination = controller.currentDestination
        // Navigate only while the action is reachable from the current destination
        if (destination != null &&
            destination.getAction(R.id.action_new_shippingMethodPickerFragment_to_simpleActionDialogFragment) != null
        ) {
            // The action dialog gets no title, the address's actions as a parcelable array, and
            // the showNavigation flag from this screen's arguments.
            val bundle = Bundle()
            bundle.putString("title", null)
            bundle.putParcelableArray("actions", actionsArray)
            bundle.putBoolean("showNavigation", showNavigation)
            controller.navigate(
                R.id.action_new_shippingMethodPickerFragment_to_simpleActionDialogFragment,
                bundle,
                null
            )
        }
    }

    /**
     * Enabled from the start; a system back press logs BackAction and ListItemSelectAction and
     * calls backExit directly, without the backButtonPolicy that backPressed follows.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackAction(
                this@NewShippingMethodPickerFragment,
                BackAction.INSTANCE
            )
            trackAction(
                this@NewShippingMethodPickerFragment,
                ListItemSelectAction.INSTANCE
            )

            // Turned off before leaving, so a later back press is not handled by this callback
            // again.
            isEnabled = false

            backExit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The permissions checker comes from the activity when it provides one; null makes
        // checkLocationPermission load shops without location permission.
        locationPermissions = (activity as? PermissionsCheckerProvider)?.providePermissionsChecker()

        // Added without a lifecycle owner, so onDetach must remove it.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(backPressedCallback)
    }

    override fun onDetach() {
        backPressedCallback.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends ScreenResumedEvent to the presenter's view events.
        presenter.viewEvents.onNext(ScreenResumedEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = _binding!!
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.backButton.apply {
            visibility = if (navArgs.isBackButtonVisible) View.VISIBLE else View.INVISIBLE
            setOnClickListener { backPressed() }
        }

        binding.switchShippingMethod.setOnCheckedChangeListener(checkedChangeListener)
        binding.btnGoDown.setOnClickListener {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }

        // After each scroll, the posted check shows the go down button only while the scroll view
        // can still scroll down (direction 1).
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

        // Tells the presenter's store that the screen opened, with the current tab's name.
        presenter.store.dispatcher.actions.onNext(ScreenOpenedEvent(currentTabName(this)))
    }

    /**
     * Three cases: with no checker, shops load with location off; with fine location granted, they
     * load with it; otherwise the permission is asked for and the answer goes to loadShops on the
     * UI scheduler, its subscription kept in disposables.
     */
    override fun checkLocationPermission() {
        val permissions = locationPermissions
        if (permissions == null) {
            presenter.loadShops(false, locationProvider(this))
            return
        }
        if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            presenter.loadShops(true, locationProvider(this))
            return
        }
        locationPermissions?.let { checker ->
            Observable.just(PermissionsChecker.TRIGGER)
                .compose(
                    EnsurePermissionsTransformer(
                        checker,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                )
                ?.observeOn(schedulersProvider.value.ui())
                ?.subscribe(
                    { isGranted: Boolean -> presenter.loadShops(isGranted, locationProvider(this)) },
                    Throwable::printStackTrace
                )
                ?.let { disposables.add(it) }
        }
    }

    /**
     * Set in onAttach; null when the activity is not a PermissionsCheckerProvider.
     */
    private var locationPermissions: PermissionsChecker? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The pending address, the pending shop and the editing flag are saved so that dialog
        // results arriving after recreation still find their item.
        outState.putParcelable("pending_address_for_action", deliveryAddress)
        outState.putParcelable("pending_shop_for_action", shopModel)
        outState.putBoolean("is_editing_address", isEditingAddress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored only on recreation; API 33 and newer use the typed getParcelable, older
        // versions the untyped one.
        if (savedInstanceState != null) {
            deliveryAddress = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("pending_address_for_action", DeliveryAddress::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("pending_address_for_action")
            }

            shopModel = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable("pending_shop_for_action", ShopModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable("pending_shop_for_action")
            }

            isEditingAddress = savedInstanceState.getBoolean("is_editing_address")
        }
    }

    override fun setB2bDisclaimerVisible(isVisible: Boolean) {
        _binding!!.disclaimerB2b.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun backPressed() {
        // Acts only while resumed, so a call such as the one from showPaymentInfo does nothing
        // while the screen is paused.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            trackAction(
                this,
                BackAction.INSTANCE
            )

            // 0: close the screen, 1 and 2: leave via the back navigation, 3: open the basket
            when (navArgs.backButtonPolicy) {
                0 -> backExit()
                1, 2 -> navigateBack(this)
                3 -> navigateToBasket()
            }
        }
    }

    private fun navigateToBasket() {
        // The screen just exits when the found destination is already the basket; otherwise
        // swiping is turned off on MainActivity and the basket graph is opened, popping the back
        // stack down to the start destination but keeping it.
        val currentDestinationId = findNavController()
            .l()
            ?.destination
            ?.id

        if (currentDestinationId == R.id.basketFragment) {
            backExit()
        } else {
            (activity as? MainActivity)?.setSwipeEnabled(false)
            val controller = findNavController()
            val startDestinationId = NavGraph.findStartDestination(controller.graph).id
            controller.navigate(
                R.id.basket_graph,
                Bundle.EMPTY,
                NavOptions.Builder()
                    .setPopUpTo(startDestinationId, false)
                    .build()
            )
        }
    }

    private fun updateGoDownButton(binding: FragmentNewShippingMethodPickerBinding) {
        // Posted to the root view so the check runs after the pending layout, when
        // canScrollVertically(1) reflects the new list.
        binding.rootView.post {
            binding.btnGoDown.visibility = if (binding.nestedScrollView.canScrollVertically(1)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The address the open action menu or delete dialog is about; set in showDeliveryAddress.
     */
    private var deliveryAddress: DeliveryAddress? = null

    /**
     * The shop of the open save shop dialog; set in showSaveShopDialog.
     */
    private var shopModel: ShopModel? = null

    /**
     * Sent with each picked address; showAddressPicker and every address result set it back to
     * false.
     */
    private var isEditingAddress = false

    private fun shopClickedCallback(shop: ShopWithDistance) {
        presenter.onShopClicked(shop)
    }

    private fun deliveryAddressClickedCallback(deliveryAddress: DeliveryAddress) {
        presenter.onDeliveryAddressClicked(deliveryAddress)
    }

    private fun openMapClickedCallback() {
        presenter.onAllShopsClicked()
    }

    private fun addAddressCallback() {
        presenter.onAddAddressClicked()
    }

    override fun showAddressPicker() {
        // Clears isEditingAddress and arms the launcher before opening the map picker with the
        // select address marker.
        isEditingAddress = false
        addressPickerLauncher.awaitResult()

        val marker = AddressBottomSheetState.SelectAddressMarker
        val showNavigation = navArgs.showNavigation
        findNavController().navigate(
            ToMapAddressPickerDirections(showNavigation, null, marker)
        )
    }

    override fun showSaveAddressDialog() {
        // Shown as a child dialog whose resultKey equals saveAddressDialogLauncher's key; the
        // launcher is armed first.
        saveAddressDialogLauncher.awaitResult()

        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_IMAGE)
        builder.setIcon(R.drawable.ic_truck_fill)
        builder.title = getString(R.string.сhange_shipping_address)
        builder.message = getString(R.string.product_prices_and_availability_may_change)
        builder.positiveButtonTextRes = R.string.change
        builder.negativeButtonTextRes = R.string.cancel_verb
        builder.resultKey = "shipping_method_confirm_save_address_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    private fun handleAddressPickerResult(address: DeliveryAddress) {
        presenter.onAddressPicked(address, isEditingAddress)
        isEditingAddress = false
    }

    override fun showSaveShopDialog(shop: ShopModel) {
        // The shop is stored first so handleSaveShopDialogResult can pass it on with the button
        // result.
        shopModel = shop
        saveShopDialogLauncher.awaitResult()

        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_IMAGE)
        builder.setIcon(R.drawable.ic_location)
        builder.title = getString(R.string.сhange_the_mall)
        builder.message = getString(R.string.product_prices_and_availability_may_change)
        builder.positiveButtonTextRes = R.string.change
        builder.negativeButtonTextRes = R.string.cancel_verb
        builder.resultKey = "shipping_method_confirm_save_shop_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = bundleOf("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    private fun handleSaveAddressDialogResult(result: Int) {
        presenter.onSaveAddressDialogResult(result)
    }

    private fun handleSaveShopDialogResult(result: Int) {
        // Without a stored shop the result is dropped.
        shopModel?.let {
            presenter.onSaveShopDialogResult(it, result)
        }
    }

    /**
     * Both the map and the list pickers end in the same presenter call.
     */
    private fun handleShopPickerResult(shop: ShopModel) {
        presenter.onShopPicked(shop)
    }

    private fun handleShopListResult(shop: ShopModel) {
        presenter.onShopPicked(shop)
    }

    private fun handleDeleteAddressDialogResult(result: Int) {
        // Without a stored address the result is dropped; the same holds for the action result
        // below.
        deliveryAddress?.let {
            presenter.onDeleteAddressDialogResult(it, result)
        }
    }

    private fun handleSimpleActionResult(actionIndex: Int) {
        deliveryAddress?.let {
            presenter.onAddressActionSelected(it, actionIndex)
        }
    }

    /**
     * Analytics action for a back press, logged through its one shared instance.
     */
    class BackAction(
        actionKey: String
    ) : AnalyticsEvents.Action(actionKey) {
        companion object {

            val INSTANCE = BackAction("shipping_info_back_action")
        }
    }

    /**
     * Analytics action logged alongside BackAction on a system back press.
     */
    class ListItemSelectAction(
        actionKey: String
    ) : AnalyticsEvents.Action(actionKey) {
        companion object {

            val INSTANCE = ListItemSelectAction("shipping_info_list_item_select_action")
        }
    }
}
