/*
 * A dialog lets the user choose a store from a searchable list. On view creation it asks for
 * fine-location permission, then has the presenter fetch shops with the grant flag and the GPS
 * state. Search text changes are debounced and sent to the presenter as queries. The presenter
 * answers through the view methods: it renders the list or an empty state, asks before saving a
 * tapped store, and reports a confirmed save either as a fragment result or as a navigation
 * change, depending on the navigation argument. The map button reports through the same result
 * object with its own code.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.view.SkipTransformer
import app.metro.digital.leto.metro_android.databinding.FragmentShopPickerBinding
import app.metro.digital.leto.metro_android.flow.prelogin.favoritestore.view.StoreAdapter
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.addTo
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import java.util.concurrent.TimeUnit

class ShopPickerFragment :
    BaseDialogFragment<FragmentShopPickerBinding>(FragmentShopPickerBinding::inflate),
    ShopPickerView {

    companion object {
        const val TAG = "ShopPickerFragment"
        /**
         * Sent by openMap through OpenMapResult. The Completed branch sends Activity.RESULT_OK
         * (-1) through the same result, so a listener can tell a map request (1009) from a
         * finished selection.
         */
        private const val RESULT_CODE_OPEN_MAP = 1009
    }

    /**
     * Assigned in onAttach because RxPermissions needs the host activity. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rxPermissions: RxPermissions
    private val skipQueryTransformer = SkipTransformer<CharSequence>(false)
    private val args: ShopPickerFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on each access. Only onShopSelectionConfirmed uses it, to
     * choose what happens after a save.
     */
    private val successAction: Int get() = args.successAction

    /**
     * Moxy ties the presenter's lifetime to this view. The instance itself comes from the Koin
     * container.
     */
    private val presenter: ShopPickerPresenter by moxyPresenter {
        getKoin().get<ShopPickerPresenter>()
    }

    /**
     * Integer result carrying either RESULT_OK after a confirmed save or RESULT_CODE_OPEN_MAP
     * after a map request.
     */
    object OpenMapResult : FragmentResult.ValueInt("shop_picker_open_map_result")

    /**
     * Created lazily on first access, which happens in onViewCreated when it is attached to the
     * list.
     */
    private val storeAdapter: StoreAdapter by lazy {
        StoreAdapter(StoreAdapter.Type.SIMPLE).apply {
            // The clicked item is destructured and its first component goes to the presenter. The
            // presenter decides whether to show the confirmation dialog.
            onClickListener = { (model) ->
                presenter.saveShop(model)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()

        with(binding.recyclerView) {

            adapter = storeAdapter

            val linearLayoutManager =
                LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager

            val horizontalDecoration = DividerItemDecoration(
                ctx,
                linearLayoutManager.orientation
            )
            // The divider is 1 px wide, because DividerItemDecoration stretches it across the row.
            // Its height is the screen density truncated to an Int, for example 2.75 gives 2 px
            // and 1.5 gives 1 px.
            val dividerDrawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(ctx, R.color.colorDividerListItem))
                setSize(1, Resources.getSystem().displayMetrics.density.toInt())
            }
            horizontalDecoration.setDrawable(dividerDrawable)
            addItemDecoration(horizontalDecoration)

        }

        setupToolbar()

        // The dialog opens with the soft keyboard hidden, even though it has a search field.
        KeyboardHelper.hideKeyboard(activity)

        // Shops load whether or not permission is granted; the presenter gets both the grant flag
        // and the GPS state. If the request itself errors, the trace is printed and the fetch uses
        // the current permission state.
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { isLocationPermissionGranted ->
                    presenter.fetchShops(
                        isLocationPermissionGranted,
                        isEnabledGps()
                    )
                },
                { e ->
                    e.printStackTrace()
                    presenter.fetchShops(
                        rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION),
                        isEnabledGps()
                    )
                }).addTo(compositeDisposable)

    }

    override fun onStart() {
        super.onStart()
        // Subscribed on each start. skipInitialValue ignores the text already in the field. The
        // 400 ms debounce runs on the computation scheduler, so quick typing of "abc" yields one
        // onQueryChanged("abc") call, delivered back on the main thread.
        RxTextView.textChanges(binding.textSearch)
            .skipInitialValue()
            .compose(skipQueryTransformer)
            .debounce(400, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe({
                presenter.onQueryChanged(it)
            }, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }


    override fun showSpinner(isShown: Boolean) {
        // Lets the presenter toggle the loader directly, apart from the Resource states handled in
        // showShops.
        contentLoader.isShowed = isShown
    }

    override fun showShops(shops: Resource<List<ShopWithDistance>>) {
        // Data hides the loader and shows either the empty state or the list, never both; for
        // example, an empty list shows only the empty state. The adapter gets the data in both
        // cases, so an empty result also clears old rows. Error only logs and hides the loader, so
        // the previous list or empty state stays visible.
        when (shops) {
            is Resource.Data -> {
                contentLoader.hide()
                val data = shops()
                binding.viewEmptyState.root.isVisible = data.isEmpty()
                binding.recyclerView.isVisible = data.isNotEmpty()
                storeAdapter.setData(data)
            }
            is Resource.Error -> {
                shops.throwable.printStackTrace()
                contentLoader.hide()
            }
            is Resource.Loading -> {
                contentLoader.show()
            }
        }
    }

    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        // Only the positive button calls confirmSaveShop. Cancelling makes no presenter call, so
        // the saved shop stays as it was.
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = getString(R.string.сhange_the_mall),
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = {
                presenter.confirmSaveShop(shop)
            }
        )
    }

    override fun onShopSelectionConfirmed(determinate: Determinate) {
        // Loading and Error only drive the loader. Navigation or a result happens only after
        // Completed.
        when (determinate) {
            is Determinate.Loading -> contentLoader.show()
            is Determinate.Error -> contentLoader.hide()
            is Determinate.Completed -> {
                contentLoader.hide()
                // Actions 0 and 3 report the map result, 1 and 2 return to the main navigation
                when (successAction) {
                    // Any successAction other than 0 to 3 just hides the loader and leaves the
                    // dialog open.
                    0, 3 -> OpenMapResult.setResult(Activity.RESULT_OK)
                    1, 2 -> findMainNavigationController().showNavigation()
                }
            }
        }
    }

    private fun setupToolbar() {
        // The left button closes the dialog without a result. The right button routes the map
        // request through the presenter, which calls openMap back.
        with(binding.toolbarShopFavoriteList) {
            centerIcon.isGone = true
            toolbarTitle.isVisible = true
            toolbarTitle.text = getString(R.string.sales_center)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            rightButton.isVisible = true
            rightIcon.isVisible = true
            rightIcon.setImageResource(R.drawable.vector_map)
            rightButton.setOnClickListener {
                presenter.openMap()
            }
            leftButton.isVisible = true
            leftButton.setOnClickListener { dismiss() }
            toolbarBackButton.isVisible = true
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            middleButton.isInvisible = true
        }

        val currentVisibleComponent = binding.toolbarShopFavoriteList

    }

    override fun openMap() {
        // Publishes the map request code as this dialog's result; no navigation happens here.
        OpenMapResult.setResult(RESULT_CODE_OPEN_MAP)
    }

    /**
     * The dialog uses a style that, going by its name, is full-screen.
     */
    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

}
