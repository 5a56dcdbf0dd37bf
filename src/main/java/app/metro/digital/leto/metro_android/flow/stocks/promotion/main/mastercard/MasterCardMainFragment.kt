/*
 * Shows a Mastercard promotion screen: a list of purchase results, a data-refresh label, promo
 * info text and a countdown timer. It acts as the view for a presenter that Koin provides through
 * the moxyPresenter delegate. The presenter drives the screen through the view methods: lists go
 * into the check adapter, loading flags toggle the spinners, and info fills the texts and the
 * timer. Coupon taps and spinner requests go to a callback found by walking up the fragment
 * hierarchy. Both the adapter and the callback are created lazily on first use.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.databinding.FragmentMastercardMainBinding
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.main.view.MainStocksCheckRvAdapter
import app.metro.digital.leto.metro_android.flow.stocks.main.view.MainStocksRvAdapterListener
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.kt.presentation.utils.setGone
import app.metro.digital.leto.metro_android.kt.presentation.utils.setVisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases.Result
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin
import java.util.Locale

class MasterCardMainFragment : BasicFlowChildFragment<FragmentMastercardMainBinding>(
    FragmentMastercardMainBinding::inflate
), MastercardMainView {

    companion object {
        const val TAG = "MasterCardMainFragment"
        /**
         * Lower bound in milliseconds for the countdown; any remaining time below one second is
         * raised to it.
         */
        const val ZERO_TIME = 1000L
    }

    private val presenter by moxyPresenter { getKoin().get<MasterCardMainPresenter>() }

    // Looks for the callback in parent fragments, then the activity, then the application
    private val callbacks: MasterCardCallback? by lazy {
        // Any failure, including the exception thrown below when nothing matches, ends in null.
        // Every use of callbacks therefore goes through ?. and does nothing without a host.
        try {
            var fragment: Fragment? = this
            // The search starts at this fragment itself, then moves through each parentFragment
            // until one implements the interface.
            while (fragment != null && fragment !is MasterCardCallback) {
                fragment = fragment.parentFragment
            }
            // Without a matching fragment, the activity is used if it implements the interface;
            // otherwise its application is tried and only kept if the cast succeeds.
            val found: Any? = fragment ?: activity.let { activity ->
                if (activity is MasterCardCallback) activity else activity?.application
            }
            found as? MasterCardCallback
                ?: throw RuntimeException("Instance of ${MasterCardCallback::class} not found in hierarchy")
        } catch (e: Throwable) {
            null
        }
    }

    private val checkAdapter by lazy {
        MainStocksCheckRvAdapter(object :
            MainStocksRvAdapterListener {
            override fun didTapCoupon(model: Coupon?) {
                // A null coupon is ignored; the other listener events do nothing on this screen.
                model?.let { callbacks?.openCouponSliderFragment(it) }
            }

            override fun didTapCatalog(model: CatalogModel?) {}

            override fun didTapPromo(model: ActionCategoryItem?) {}

            override fun openSettings() {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The refresh indicator stops only when the presenter later calls
            // showLoadingList(false).
            swipeRefreshLayout.setOnRefreshListener { presenter.update() }
            couponsRecycler.apply {
                adapter = checkAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }

            // getTextSize returns pixels, so both texts get the same size.
            textReceiptData.setTextSize(TypedValue.COMPLEX_UNIT_PX, textRefreshReceiptData.getTextSize())

            actionProductsButton.setOnClickListener {}

            leftButton.setOnClickListener {
                back()
            }
        }
    }

    override fun onPause() {
        // Removes the empty click listener set in onViewCreated.
        binding.actionProductsButton.setOnClickListener(null)
        super.onPause()
    }

    override fun showListCheck(list: ArrayList<Result>) {
        checkAdapter.apply {
            // The whole list is replaced and fully redrawn, without item-level diffing.
            items = list
            notifyDataSetChanged()
        }
    }

    override fun showLoadingList(show: Boolean) {
        // One flag drives both the swipe indicator and the progress bar.
        binding.swipeRefreshLayout.isRefreshing = show
        with(binding) {
            if (!show) {
                couponProgressBar.setGone()
            } else {
                couponProgressBar.setVisible()
            }
        }
    }

    override fun enableSpinnerScreen(show: Boolean) {
        // true calls disableSpinner and false calls enableSpinner on the host callback.
        if (show) {
            callbacks?.disableSpinner()
        } else {
            callbacks?.enableSpinner()
        }
    }

    override fun showMastercardInfo(mastercardInfo: MastercardInfoModel) {
        with(binding) {
            textReceiptData.text = mastercardInfo.content.data_refresh_info
            TranslateUtils.saveTranslate(
                mastercardInfo.content.promo_info
                    .replace("%", "").replace("https://", "")
            ) {
                textInfoResult.text = it
            }
            val endTime = getTime(mastercardInfo.content.end_at)

            // If the end is 30 s away, 30000 ms is used. A past or unparseable end date gives a
            // negative value, so the timer is set to 1000 ms.
            marathonTimer.setRemainingTime(if (endTime < ZERO_TIME) ZERO_TIME else endTime) {}
        }
    }

    private fun getTime(endDate: String): Long {
        // Remaining milliseconds until the end date; negative once it has passed.
        return getEndTimeDate(endDate) - getCurrentTime()
    }

    private fun getEndTimeDate(endDate: String): Long {
        // Parsing takes two steps: the string with milliseconds and zone offset is rewritten
        // without them, then parsed into a Date. A null from either step yields 0L.
        return DateHelper.convertStringToOtherFormat(
            endDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd-MM-yyyy'T'HH:mm:ss",
            Locale("Russia")
        )?.let {
            DateHelper.convertStringToDateUseFormat(
                it,
                "dd-MM-yyyy'T'HH:mm:ss",
                Locale("Russia")
            )?.time
        } ?: 0L
    }

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    override fun showEmptyCheck() {
        // The recycler and the empty-state layout are always switched together, so only one of
        // them is visible.
        with(binding) {
            couponsRecycler.setGone()
            mastercardEmptyCheck.root.setVisible()
        }
    }

    override fun hideEmptyCheck() {
        with(binding) {
            couponsRecycler.setVisible()
            mastercardEmptyCheck.root.setGone()
        }
    }

    override fun showError(msgRes: Int) {
        toast(getString(msgRes))
    }

    override fun showProgress(bonusAmount: Int, userLevel: Int) {
    }

    /**
     * Implemented by a parent fragment, the activity or the application, as resolved by callbacks
     * above.
     */
    interface MasterCardCallback {
        fun openPromotionCategory(bannerResponse: BannerResponse)

        fun openCouponSliderFragment(model: Coupon)

        fun enableSpinner()

        fun disableSpinner()
    }
}
