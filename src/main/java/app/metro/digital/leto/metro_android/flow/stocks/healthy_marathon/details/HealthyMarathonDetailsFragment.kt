/*
 * Drives the healthy marathon details screen. In onViewCreated the fragment wires click listeners
 * and a horizontal coupon recycler, then starts a presenter obtained from Koin through moxy. The
 * presenter reports back through the view callbacks: coupon lists or an empty placeholder, a
 * loading spinner, messages, level progress and the promo end date. Tapping the action products
 * button first subscribes to the one-button dialog's result and then opens a warning dialog; only
 * that dialog's action leads on to the products screen. Coupon taps open the coupon slider, and
 * the orders button goes straight to the orders screen.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.details

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.CouponDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.FragmentHealthyMarathonDetailsBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.main.interactor.model.CouponWrapperModel
import app.metro.digital.leto.metro_android.flow.stocks.main.view.MainStocksCouponWrapperRvAdapter
import app.metro.digital.leto.metro_android.flow.stocks.main.view.MainStocksRvAdapterListener
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.setInvisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import app.metro.digital.leto.metro_android.retrofit.response.Content

import java.util.Locale

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

class HealthyMarathonDetailsFragment : BasicFlowChildFragment<FragmentHealthyMarathonDetailsBinding>(FragmentHealthyMarathonDetailsBinding::inflate),
    HealthyMarathonDetailsView {

    /**
     * Its callback ignores both arguments and only navigates to action products, so that screen is
     * reached from the warning dialog's action rather than from the button itself.
     */
    private val warningDialogFragmentResult = registerListenerForFragmentResult(
        with(CommonDestinations) { Destinations.common.oneButtonDialog.onAction },
        { _, _ -> navigateToActionProducts() }
    )

    /**
     * Built on first access in onViewCreated. Only coupon taps do anything, and a null coupon is
     * dropped; catalog, promo and settings callbacks are deliberately empty.
     */
    private val couponAdapter: MainStocksCouponWrapperRvAdapter by lazy {
        MainStocksCouponWrapperRvAdapter(object : MainStocksRvAdapterListener {
            override fun didTapCoupon(model: Coupon?) {
                model?.let { navigateToCouponsSlider(it) }
            }

            override fun didTapCatalog(model: CatalogModel) {
            }

            override fun didTapPromo(model: ActionCategoryItem) {
            }

            override fun openSettings() {
            }
        })
    }

    private val presenter by moxyPresenter { get<HealthyMarathonDetailsPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        with(binding.couponsRecycler) {
            adapter = couponAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // Called after the adapter and listeners are in place, so data the presenter pushes finds
        // the recycler already configured.
        presenter.initPresenter()
    }

    private fun initListeners() {
        binding.apply {
            backBtn.setOnClickListener { back() }
            actionProductsBtn.setOnClickListener { showWarningDialogFragment() }
            myOrdersBtn.setOnClickListener { navigateToMyOrders() }
        }
    }

    override fun showMessage(msg: String) {
        toast(msg)
    }

    override fun showEmptyCoupon() {
        binding.couponsRecycler.setInvisible()
        binding.emptyCoupon.root.setVisible()
    }

    // Levels fill one after another; the last one spans 2000 points, the others 1000.
    override fun setProgress(points: Int) {
        // Points below 1, including 0, match no branch and leave every bar as it was.
        when {
            // Each bar runs 0–100, so points are divided by 10 within a level; for example, 450
            // points sets novice to 45.
            points in 1..999 -> {
                binding.noviceProgressBar.progress = points / 10
            }
            points in 1000..1999 -> {
                binding.noviceProgressBar.progress = 100
                // For example, 1500 points fills novice and sets amateur to (1500 - 1000) / 10 =
                // 50.
                binding.amateurProgressBar.progress = (points - 1000) / 10
            }
            points in 2000..2999 -> {
                binding.noviceProgressBar.progress = 100
                binding.amateurProgressBar.progress = 100
                binding.semiProProgressBar.progress = (points - 2000) / 10
            }
            points >= 3000 -> {
                binding.noviceProgressBar.progress = 100
                binding.amateurProgressBar.progress = 100
                binding.semiProProgressBar.progress = 100
                // Dividing by 20 stretches the last level over 2000 points: 4000 points gives 50,
                // and anything from 5000 upward is capped at 100.
                binding.guruProgressBar.progress = ((points - 3000) / 20).coerceAtMost(100)
            }
        }
    }

    private fun showWarningDialogFragment() {
        // Subscribed before the dialog opens so that its action result is caught and routed to
        // navigateToActionProducts.
        warningDialogFragmentResult.subscribe()

        val message = getString(R.string.action_products_warning)
        val action = with(CommonDestinations) { Destinations.common.oneButtonDialog.action(message, null) }
        navController.navigate(action)
    }

    override fun showCouponsLoading(enable: Boolean) {
        when (enable) {
            true -> binding.couponProgressBar.setVisible()
            false -> binding.couponProgressBar.setGone()
        }
    }

    override fun showCoupons(marathonCoupons: List<CouponWrapperModel>) {
        // Hides the empty placeholder that showEmptyCoupon reveals, then replaces the whole list
        // and redraws it.
        binding.emptyCoupon.root.setInvisible()
        binding.couponsRecycler.setVisible()
        couponAdapter.apply {
            items = marathonCoupons
            notifyDataSetChanged()
        }
    }

    override fun setMarathonDetails(content: Content) {
        // Milliseconds left until the promo ends; this is negative once the end has passed.
        val time = getTime(content.promoEndDate)

        // Less than one second left counts as finished, and so does an unparsable end date,
        // because getEndTimeDate then returns 0. In that case the timer is hidden, the drawing
        // date and link are shown, and the products button is removed.
        if (time < 1000) {
            binding.marathonTimer.visibility = View.INVISIBLE
            binding.textAfterPromoFinished.visibility = View.VISIBLE
            binding.linkOfLottery.visibility = View.VISIBLE
            // Keeps the first 10 characters of the drawing date and needs the string to be at
            // least that long.
            binding.dateOfLottery.text = content.prizeDrawingDate.substring(0, 10)
            binding.dateOfLottery.visibility = View.VISIBLE
            binding.actionProductsBtn.visibility = View.GONE
        } else {
            // The countdown gets the remaining milliseconds and an empty completion callback, so
            // reaching zero does not switch the screen to the finished state.
            binding.marathonTimer.setRemainingTime(time) {}
            binding.textAfterPromoFinished.visibility = View.INVISIBLE
            binding.linkOfLottery.visibility = View.INVISIBLE
            binding.dateOfLottery.visibility = View.INVISIBLE
            binding.marathonTimer.visibility = View.VISIBLE
            binding.actionProductsBtn.visibility = View.VISIBLE
        }
    }

    private fun getTime(endDate: String): Long = getEndTimeDate(endDate) - getCurrentTime()

    /**
     * Parsing takes two passes: the zoned source pattern is reformatted to a pattern without a
     * zone and then parsed into a Date. If either step yields null, the result is 0.
     */
    private fun getEndTimeDate(endDate: String): Long {
        val newDate = DateHelper.convertStringToOtherFormat(
            dateString = endDate,
            startFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            finalFormatPattern = "dd-MM-yyyy'T'HH:mm:ss",
            locale = Locale("Russia")
        ) ?: return 0
        return DateHelper.convertStringToDateUseFormat(
            dateString = newDate,
            formatPattern = "dd-MM-yyyy'T'HH:mm:ss",
            locale = Locale("Russia")
        )?.time ?: 0
    }

    /**
     * Epoch milliseconds, the same scale as Date.time in getEndTimeDate, so the difference in
     * getTime is a plain duration.
     */
    private fun getCurrentTime(): Long = System.currentTimeMillis()

    private fun navigateToMyOrders() =
        HealthyMarathonDetailsFragmentDirections.actionHealthyMarathonDetailsFragmentToMyMarathonOrdersFragment()
            .let { navController.navigate(it) }

    private fun navigateToActionProducts() =
        HealthyMarathonDetailsFragmentDirections.actionHealthyMarathonDetailsFragmentToActionProductsFragment()
            .let { navController.navigate(it) }

    /**
     * Internal rather than private. It passes the tapped coupon into the coupon slider
     * destination.
     */
    internal fun navigateToCouponsSlider(model: Coupon) =
        navController.navigate(with(CouponDestinations) { Destinations.coupons.slider.action(model) })
}
