/*
 * Shows a searchable list of shops during entity sign-up. Once the user confirms a shop, it asks
 * the presenter to submit that shop together with the company and employer data passed in through
 * navigation arguments. On view creation it requests fine location permission, has the presenter
 * load shops into the presenter-owned adapter, and forwards typed text as the search string. A
 * shop picked on the shops map comes back as a fragment result and leads to the same confirmation
 * dialog. The presenter calls back through the view interface to toggle the spinner, show messages
 * or the empty state, and open the hot line or congratulations screen.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.view

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShopsDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentEntitySelectStoreBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.presenter.EntitySelectStorePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.CompanyEmployerData
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.addTo
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class EntitySelectStoreFragment :
    BasicFlowChildFragment<FragmentEntitySelectStoreBinding>(FragmentEntitySelectStoreBinding::inflate),
    EntitySelectStoreView {

    /**
     * Created in onAttach because it needs the hosting activity; onViewCreated relies on it
     * already being set.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * It is subscribed in openSelectMap just before navigating, and each shop it delivers opens
     * the confirmation dialog rather than submitting directly.
     */
    private val onStoreSelectedResult =
        registerListenerForFragmentResult(ShopsDestinations.map.onSelect, { _, shopModel ->
            showSelectShopConfirmationDialog(shopModel)
        })

    private val presenter: EntitySelectStorePresenter by moxyPresenter {
        get<EntitySelectStorePresenter>()
    }

    private val args: EntitySelectStoreFragmentArgs by navArgs()

    /**
     * Copies the argument array into an ArrayList on first access, after the arguments are
     * available.
     */
    private val employersDataList by lazy {
        ArrayList(args.employersDataList.toList())
    }

    /**
     * Read from the navigation arguments on each access; when it is null, startSendData does
     * nothing.
     */
    private val companySendData: CompanySendData?
        get() = args.compantSend

    companion object {
        const val TAG = "EntitySelectStoreFragment"

        /**
         * Builds the same argument bundle that navArgs later parses, converting the list to the
         * array form the generated args class expects.
         */
        fun newInstance(
            companySend: CompanySendData,
            employersDataList: ArrayList<CompanyEmployerData>
        ) = EntitySelectStoreFragment().apply {
            arguments = EntitySelectStoreFragmentArgs(
                compantSend = companySend,
                employersDataList = employersDataList.toTypedArray()
            ).toBundle()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { back() }

        with(binding.searchList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The adapter is taken from the presenter rather than created here, so the presenter
            // decides which rows are shown.
            adapter = presenter.entityAddressesAdapter
        }

        // Shops are fetched whether or not location is granted; the presenter gets both the
        // permission result and the current GPS state. On error the stack trace is printed and the
        // fetch uses the current permission state.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { isGranted ->
                    presenter.fetchShops(
                        hasPermission = isGranted,
                        isEnabledGps = isEnabledGps()
                    )
                },
                { error ->
                    error.printStackTrace()
                    presenter.fetchShops(
                        hasPermission = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION),
                        isEnabledGps = isEnabledGps()
                    )
                }
            )
            .addTo(compositeDisposable)

        // Each change pushes the full current text to the presenter and then refreshes the icons;
        // the clear icon's setText("") goes through this same path with an empty string.
        binding.searchStoreEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                presenter.setSearchString(s.toString())
                updateSearchIcon()
            }
        })

        binding.mapButton.setOnClickListener {
            hideKeyboard()
            openSelectMap()
        }

        binding.clearIcon.setOnClickListener {
            binding.searchStoreEditText.setText("")
        }
    }

    /**
     * Exactly one icon is visible: the search icon for empty text, the clear icon otherwise. For
     * example, typing "a" hides search and shows clear.
     */
    private fun updateSearchIcon() {
        val text = binding.searchStoreEditText.text.toString()
        binding.searchIcon.isVisible = text.isEmpty()
        binding.clearIcon.isVisible = text.isNotEmpty()
    }

    override fun showSpinner(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    /**
     * Formats the shop name into the dialog title; only the positive action leads to
     * startSendData.
     */
    private fun showSelectShopConfirmationDialog(shopModel: ShopModel) {
        val message = getString(R.string.you_select_this_metro, shopModel.name)
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = message,
            rightText = R.string.ok,
            leftText = R.string.cancel_verb,
            onPositiveAction = { startSendData(shopModel) })
    }

    /**
     * The argument is a string resource id, resolved to text before the short toast is shown.
     */
    override fun showMessage(networkErrorString: Int) {
        toast(getString(networkErrorString), Toast.LENGTH_SHORT)
    }

    /**
     * The disclaimer and the list are mutually exclusive: true shows the disclaimer and hides the
     * list, false does the reverse.
     */
    override fun showEmptyListMessage(isShow: Boolean) {
        binding.disclaimerConstraintLayout.isVisible = isShow
        binding.searchList.isGone = isShow
    }

    /**
     * Submission needs both argument values; the keyboard is hidden before the presenter starts
     * sending.
     */
    override fun startSendData(shopModel: ShopModel) {
        companySendData?.let { companySendData ->
            employersDataList?.let {
                hideKeyboard()
                presenter.sendDataSignUp(
                    companySendData = companySendData,
                    employersDataList = it,
                    shopModel = shopModel
                )
            }
        }
    }

    override fun openHotLineUnknownErrorScreen() {
        openHotLine(HotLineFragmentState.UnknownErrorWithCardGuest)
    }

    override fun openNextScreen() {
        openEntityCongratulationsScreen()
    }

    /**
     * The hot line destination receives the state as its numeric stateNum, not the state object
     * itself.
     */
    private fun openHotLine(hotLineState: HotLineFragmentState) {
        val action =
            EntitySelectStoreFragmentDirections.actionEntitySelectStoreFragmentToHotLineFragment(
                hotLineState.stateNum
            )
        navController.navigate(action)
    }

    private fun openEntityCongratulationsScreen() {
        // Pops the back stack up to and including auth_graph, so back from the congratulations
        // screen does not return into the sign-up flow.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.auth_graph, true).build()
        val action =
            EntitySelectStoreFragmentDirections.actionEntitySelectStoreFragmentToEntityCongratulationsFragment()
        navController.navigate(action, navOptions)
    }

    /**
     * Subscribing the result listener before navigating means the shop chosen on the map is
     * delivered back to this fragment; the action arguments are passed as they stand.
     */
    private fun openSelectMap() {
        val action = with(ShopsDestinations) {
            Destinations.shops
        }.map.action(6, false, false)
        onStoreSelectedResult.subscribe()
        navController.navigate(action)
    }
}
