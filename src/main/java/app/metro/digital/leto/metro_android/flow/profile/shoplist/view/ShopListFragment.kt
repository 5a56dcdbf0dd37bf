/*
 * Shows a searchable list of shops and, depending on how it was launched, either opens a shop's
 * details or returns the picked shop to the caller. The presenter owns the adapter and the GPS
 * model, which this fragment reads and reuses. onCreate must set the presenter's GPS model before
 * onViewCreated, because the adapter is built from it with a non-null assertion. Typed search text
 * is pushed into the presenter's query subject. Shops are fetched once the location permission
 * request settles.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view

import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentShopListBinding
import app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter.ShopListPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import com.tbruyelle.rxpermissions2.RxPermissions

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.ShopListAdapter

import www.metro.com.R

class ShopListFragment : BaseBindingFragment<FragmentShopListBinding>(FragmentShopListBinding::inflate), ShopListView {

    /**
     * The presenter comes from Koin and is scoped by Moxy. The adapter and GPS model stored on it
     * therefore outlast a recreated view.
     */
    private val presenter: ShopListPresenter by moxyPresenter {
        get<ShopListPresenter>()
    }

    /**
     * These views are looked up in onViewCreated and are nullable, so the icon and keyboard
     * helpers just skip when a view is absent.
     */
    private var searchField: EditText? = null
    private var searchIconView: ImageView? = null
    private var clearIconView: ImageView? = null

    /**
     * Built in onAttach from the host activity, so it already exists when onViewCreated requests
     * the location permission.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Supplies the launch type, the showNavigation flag and an optional GPS model.
     */
    private val navArgs by navArgs<ShopListFragmentArgs>()

    override fun toEnableSpinner(isEnable: Boolean) {
        findContentLoaderController().isShowed = false
    }

    override fun toBack() {
        goBack()
    }

    /**
     * The keyboard is hidden first, so it does not stay open over the next screen or the caller.
     */
    override fun openFragmentByType(shop: ShopModel, gpsModel: GPSModel) {
        KeyboardHelper.hideKeyboard(searchField?.context, searchField)
        val launchMode = navArgs.type

        // Modes 0 and 5 open the shop details; any other mode returns the picked shop to the caller.
        if (launchMode == 0 || launchMode == 5) {
            findNavController().navigate(ShopListFragmentDirections.actionShopListFragmentToShopDetailsFragment(
                navArgs.showNavigation,
                shop,
                gpsModel
            ))
        } else {
            // The result is stored before popping so the caller can read it.
            FragmentResultController.setResult(SelectionResult, getActivityFragmentResultOwner(), result = shop)
            // Inclusive pop removes the whole shops_graph entry and everything above it, returning
            // to the screen that opened the shop flow.
            findNavController().popBackStack(
                R.id.shops_graph,
                true
            )
        }
    }

    /**
     * Chooses one of the two icons from the field's current text. For example, "ab" hides the
     * search icon and shows the clear icon, while "" does the reverse. Whitespace such as "  "
     * counts as text here, so the clear icon shows.
     */
    private fun updateSearchIcons() {
        if (!searchField?.text?.toString().isNullOrEmpty()) {
            searchIconView?.visibility = View.GONE
            clearIconView?.visibility = View.VISIBLE
        } else {
            searchIconView?.visibility = View.VISIBLE
            clearIconView?.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback ensures a non-null GPS model, since onViewCreated later reads
        // presenter.gpsModel with !!.
        presenter.gpsModel = navArgs.gpsModel ?: GPSModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarShopList.toolbarBackButton.setOnClickListener {
            goBack()
        }
        binding.toolbarShopList.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)

        searchField = view.findViewById(R.id.editText)
        searchIconView = view.findViewById(R.id.searchIcon)
        clearIconView = view.findViewById(R.id.clearIcon)

        val shopRv: RecyclerView = view.findViewById(R.id.shopRv)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        shopRv.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@ShopListFragment.context, linearLayoutManager.orientation).apply {
                val drawable = GradientDrawable()
                drawable.setColor(requireContext().getColor(R.color.colorDividerListItem))
                // The divider is 1 wide and as tall as the display density truncated to an int.
                // For example, a density of 2.75 gives 2 px.
                drawable.setSize(1, Resources.getSystem().displayMetrics.density.toInt())
                setDrawable(drawable)
            })
            // The adapter is created only once and kept on the presenter, so a recreated view
            // reattaches the same adapter and its data.
            if (presenter.adapter == null) {
                presenter.adapter = ShopListAdapter(presenter, presenter.gpsModel!!)
            }
            adapter = presenter.adapter!!
        }

        searchField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-blank or empty text reaches the query subject and refreshes the icons.
                if (this@ShopListFragment.searchField?.text?.isNotBlank() == true || s.isEmpty()) {
                    presenter.searchQuerySubject.onNext(s.toString())
                    updateSearchIcons()
                }
            }
        })

        clearIconView?.setOnClickListener {
            // Clearing makes the text empty; the icons are also refreshed
            // here.
            searchField?.setText("")
            updateSearchIcons()
            // Focus returns to the field so a new query can be typed right away.
            searchField?.requestFocus()
        }

        rxPermissions?.run {
            // Shops are fetched whether or not location is granted; the presenter gets both the
            // permission result and the current GPS state. On error the trace is printed and the
            // fetch uses the current permission state.
            request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(navigatorLazy.value.ui())
                .observeOn(navigatorLazy.value.ui())
                .subscribe({ isGranted ->
                    presenter.fetchShops(isGranted, isEnabledGps())
                }, {
                    // isGranted here is RxPermissions' own check of the current permission state,
                    // not the lambda result of the success branch.
                    it.printStackTrace()
                    presenter.fetchShops(isGranted(Manifest.permission.ACCESS_FINE_LOCATION), isEnabledGps())
                })
                .let { disposables.add(it) }
        }
    }

    /**
     * The result key holds a ShopModel. openFragmentByType writes it just before popping
     * shops_graph, and the caller reads it from the activity-level result owner.
     */
    object SelectionResult : FragmentResult.ValueTyped<ShopModel>("shops_shop_list_selection_result")
}
