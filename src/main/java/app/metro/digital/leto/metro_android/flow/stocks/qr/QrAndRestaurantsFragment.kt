/*
 * Shows a city's QR codes in a horizontal list and its restaurants in a vertical list, with
 * buttons to pick a city, filter by restaurant types, open the rules document and show the
 * restaurants on a map. A Moxy presenter obtained from Koin loads the data and calls back through
 * the QrAndRestaurantsView methods, which refill the two adapters and switch the empty-list
 * warnings and loaders. The fragment keeps the current city id, the selected type ids and the last
 * restaurant list as its own state, and reads them when it reloads or navigates. The city and type
 * pickers report back through fragment result registries, each subscribed just before navigating
 * to its picker.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.databinding.FragmentQrAndRestaurantsCollapseBinding
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.CallbackQrCodeClick
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.CallbackRestaurantClick
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.QrCodesAdapter
import app.metro.digital.leto.metro_android.flow.stocks.qr.adapters.RestaurantsAdapter
import app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.city.SelectCityFragment
import app.metro.digital.leto.metro_android.flow.stocks.qr.selectors.type.SelectRestoTypeFragment
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.retrofit.response.GetCitiesResponse.City
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto
import app.metro.digital.leto.metro_android.retrofit.response.Item
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

class QrAndRestaurantsFragment :
    BasicFlowChildFragment<FragmentQrAndRestaurantsCollapseBinding>(FragmentQrAndRestaurantsCollapseBinding::inflate),
    QrAndRestaurantsView {

    /**
     * Passes the City chosen on the city picker to onCitySelected; the lambda's first argument is
     * ignored.
     */
    private val selectCityFragmentResult: FragmentResultRegistry<City> = registerListenerForFragmentResult(
        SelectCityFragment.SelectCityResult,
        { _, city -> onCitySelected(city) }
    )

    /**
     * The type picker's confirmed id list, possibly null, goes straight to the presenter rather
     * than to this fragment's onTypesSelected.
     */
    private val selectRestoTypeFragmentResult: FragmentResultRegistry<List<Int>?> =
        registerListenerForFragmentResult(SelectRestoTypeFragment.ConfirmActionResult,
            { _, list -> presenter.onTypesSelected(list) })

    companion object {
        const val TAG = "QrAndRestaurantsFragment"
        private const val STOCK_ACTION_RULES_URI =
            "https://rules-host.example/upload/customer_rules.pdf"
    }

    /**
     * These adapters exist only after initAdapters runs from onViewCreated, and every use goes
     * through ?., so calls made earlier do nothing.
     */
    private var qrCodesAdapter: QrCodesAdapter? = null
    private var restaurantsAdapter: RestaurantsAdapter? = null

    private val presenter by moxyPresenter { getKoin().get<QrAndRestaurantsPresenter>() }

    /**
     * Starts at 1 before any city is set; setCity overwrites it, and onCitySelected falls back to
     * 1 when the chosen city has no id.
     */
    private var cityId = 1
    /**
     * The current type filter, passed to the picker as its preselection and sent with each
     * restaurants request.
     */
    private var typesIdList: MutableList<Int> = mutableListOf()
    /**
     * The last list given to setRestaurantsList; the map button sends it, so before any load the
     * map receives an empty array.
     */
    private var restaurantsList: List<Resto> = ArrayList()

    /**
     * The adapters must exist before the preloaders are shown, since showRestaurantsPreLoader asks
     * the restaurants adapter to show its loading row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapters()
        initListeners()
        isShowingQrPreLoader(true)
        showRestaurantsPreLoader()
    }

    /**
     * The toolbar setup runs on every resume, so it is applied again when returning from the
     * pickers or the detail screens.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    fun setupToolbar() {
        binding.toolbar.apply {
            centerIcon.isVisible = false
            toolbarTitle.isVisible = true
            toolbarTitle.text = resources.getString(R.string.restaurants)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END

            // left button
            leftButton.isVisible = true
            toolbarBackButton.isVisible = true
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            leftButton.setOnClickListener {
                back()
            }

            // right buttons
            rightButton.isInvisible = true
            rightIcon.isInvisible = true

            middleButton.isVisible = false
        }
    }

    /**
     * Each list gets its own LinearLayoutManager. Tapping a QR code opens its image, and tapping a
     * restaurant opens its info screen.
     */
    private fun initAdapters() {
        qrCodesAdapter = QrCodesAdapter(object : CallbackQrCodeClick {
            override fun onQrCodeClick(imageUri: String) {
                openImage(imageUri)
            }
        }, requireContext())
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
            binding.qrCodesRV.layoutManager = this
            binding.qrCodesRV.adapter = qrCodesAdapter
        }

        restaurantsAdapter = RestaurantsAdapter(object : CallbackRestaurantClick {
            override fun onRestaurantClick(restaurantData: Resto) {
                navigateToRestaurantInfo(restaurantData)
            }
        }, requireContext())
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
            binding.recycleViewRestaurants.layoutManager = this
            binding.recycleViewRestaurants.adapter = restaurantsAdapter
            // scroll-to-top button shows while scrolling and hides at the top of the list
            binding.recycleViewRestaurants.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // Any vertical movement shows the button if it is gone. When the list reaches
                // offset 0, the second check hides it, and it runs after the first, so at the top
                // the button ends up hidden even within the same callback.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy != 0 && binding.floatingActionButton.isGone) binding.floatingActionButton.show()
                    if (recyclerView.computeVerticalScrollOffset() == 0) {

                        binding.floatingActionButton.hide()
                    }
                }
            })
            // Scrolling back to position 0 brings the offset to 0, which makes the listener above
            // hide the button.
            binding.floatingActionButton.setOnClickListener {
                binding.recycleViewRestaurants.smoothScrollToPosition(0)
            }
        }
    }

    private fun initListeners() {
        binding.selectCityBtn.setOnClickListener {
            navigateToSelectCity()
        }
        binding.selectTypeBtn.setOnClickListener {
            navigateToSelectRestoType(typesIdList)
        }
        binding.rulesBtn.setOnClickListener {
            openStockRules()
        }
        binding.showMapBtn.setOnClickListener {
            navigateToMapRestaurants(restaurantsList)
        }
    }

    /**
     * Opens the dialog that shows the tapped QR image; it calls navigate directly rather than the
     * tryNavigate used by the other routes.
     */
    fun openImage(imageUri: String) {
        val action =
            QrAndRestaurantsFragmentDirections.actionQrAndRestaurantsFragmentToQrCodeImageDialogFragment(
                imageUri
            )
        navController.navigate(action)
    }

    /**
     * Hands the fixed rules address to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private fun openStockRules() {
        val uri: Uri = Uri.parse(STOCK_ACTION_RULES_URI)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

        startActivity(intent)
    }

    /**
     * Clears the adapter, switches it from loader or warning mode to list mode, then adds the
     * items, and keeps the list for the map button.
     */
    override fun setRestaurantsList(restaurantsList: List<Resto>) {
        restaurantsAdapter?.clear()
        restaurantsAdapter?.setListVisible()
        restaurantsAdapter?.addItems(restaurantsList)
        this.restaurantsList = restaurantsList
    }

    /**
     * Also hides the empty warning and shows the list, undoing showQrCodesEmptyListWarning. For 5
     * codes the count text is R.string.qr_code_count formatted with "5". cityId goes to the
     * adapter together with the items.
     */
    override fun setQrCodesList(qrCodesList: List<Item>, cityId: Int) {
        qrCodesAdapter?.clear()
        qrCodesAdapter?.addItems(qrCodesList, cityId)
        binding.qrEmptyListWarningText.visibility = View.GONE
        binding.qrCodesRV.visibility = View.VISIBLE
        binding.qrCodesCountText.text = getString(R.string.qr_code_count, qrCodesList.size.toString())
    }

    /**
     * The count text is left as it was.
     */
    override fun showQrCodesEmptyListWarning() {
        binding.qrCodesRV.visibility = View.GONE
        binding.qrEmptyListWarningText.visibility = View.VISIBLE
    }

    override fun showRestaurantsEmptyListWarning() {
        restaurantsAdapter?.setWarningVisible()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden loader takes no space in the layout.
     */
    override fun isShowingQrPreLoader(isShowing: Boolean) {
        if (isShowing) binding.qrPreLoaderProgressBar.visibility = View.VISIBLE
        else binding.qrPreLoaderProgressBar.visibility = View.GONE
    }

    private fun showRestaurantsPreLoader() {
        restaurantsAdapter?.setPreLoaderVisible()
    }

    /**
     * Stores the id that later reloads and QR adapter updates use.
     */
    override fun setCity(name: String, id: Int) {
        binding.cityName.text = name
        cityId = id
    }

    /**
     * A null result is ignored. The adapter update and the reload read the field cityId, which
     * setCity assigns, not city.id directly.
     */
    private fun onCitySelected(city: City?) {
        if (city != null) {
            presenter.updateSelectedCity(cityName = city.name ?: "", cityId = city.id ?: 1)
            qrCodesAdapter?.updateCity(cityId)
            showRestaurantsPreLoader()
            presenter.getRestaurantsList(cityId, typesIdList)
        }
    }

    /**
     * Null and empty both mean no filter: the list is cleared, the count badge is hidden and the
     * arrow is shown. For [3, 7] the field holds 3 and 7, the badge reads "2" and the arrow is
     * hidden. In both cases the loader is shown and the restaurants reload for the current city.
     */
    override fun onTypesSelected(typesIdList: List<Int>?) {
        if (typesIdList.isNullOrEmpty()) {
            this.typesIdList.clear()
            binding.sortTypesCount.visibility = View.GONE
            binding.icArrowRight.visibility = View.VISIBLE

        } else {
            this.typesIdList.clear()
            this.typesIdList.addAll(typesIdList)
            binding.sortTypesCount.text = typesIdList.size.toString()
            binding.sortTypesCount.visibility = View.VISIBLE
            binding.icArrowRight.visibility = View.GONE
        }
        showRestaurantsPreLoader()
        presenter.getRestaurantsList(cityId, this.typesIdList)
    }

    private fun navigateToRestaurantInfo(restaurantData: Resto) {
        val action =
            QrAndRestaurantsFragmentDirections.actionQrAndRestaurantsFragmentToRestaurantInfoFragment(
                restaurantData
            )
        navController.tryNavigate(action)
    }

    private fun navigateToSelectCity() {
        // Subscribing before navigating lets the picker's result reach the listener declared
        // above.
        selectCityFragmentResult.subscribe()
        val action =
            QrAndRestaurantsFragmentDirections.actionQrAndRestaurantsFragmentToSelectCityFragment()
        navController.tryNavigate(action)
    }

    private fun navigateToSelectRestoType(typesIdList: List<Int>) {
        selectRestoTypeFragmentResult.subscribe()
        val action =
            QrAndRestaurantsFragmentDirections.actionQrAndRestaurantsFragmentToSelectRestoTypeFragment(
                typesIdList.toIntArray()
            )
        navController.tryNavigate(action)
    }

    private fun navigateToMapRestaurants(restaurantsList: List<Resto>) {
        val action =
            QrAndRestaurantsFragmentDirections.actionQrAndRestaurantsFragmentToMapRestaurantsFragment(
                restaurantsList.toTypedArray()
            )
        navController.tryNavigate(action)
    }
}
