/*
 * Shows a horizontal bar of profile widgets (card, bonuses, coupons, notifications) whose contents
 * come from a Moxy presenter built with the style passed in the arguments. The presenter calls
 * showLoading or showItems, and each call rebuilds the row of item views and a map from item type
 * to holder. A shimmer skeleton covers the bar until a full set of items arrives. Clicks and bonus
 * navigation go to the parent fragment, which must implement Callbacks. The parent also pushes
 * card totals in through onFocusedCardUpdated, which edits the already built item views in place.
 */
package app.metro.digital.leto.metro_android.profile.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.databinding.FragmentUserInfoBarBinding
import app.metro.digital.leto.metro_android.databinding.HolderUserInfoBarItemBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarItem
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarStyle
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import kotlin.math.roundToInt

class UserInfoBarFragment : BasicFlowChildFragment<FragmentUserInfoBarBinding>(FragmentUserInfoBarBinding::inflate), UserInfoBarView {

	private val presenterBuilder: UserInfoBarPresenter.Builder = get()

	/**
	 * A missing argument yields null, and that null is passed on to append.
	 */
	private val presenter: UserInfoBarPresenter by moxyPresenter {
		val extraViewItems = arguments?.get(EXTRA_VIEW_ITEMS) as UserInfoBarStyle?
		presenterBuilder.append(extraViewItems)
			.build()
	}

	private var callbacks: Callbacks? = null
	/**
	 * Splits the screen width, less the side margins and dividers, evenly among three items. For
	 * example, 1080 px at density 3 is 360 dp; 360 − 32 − 2×8 = 312 dp, then 312 / 3 = 104 dp, and
	 * 104 × 3 = 312 px per item.
	 */
	private val widgetLayoutParams by lazy {
		val metrics = resources.displayMetrics
		val numberOfItems = ITEMS_COUNT - 1
		val width = ((metrics.widthPixels / metrics.density) - HORIZONTAL_MARGIN_DP * 2 - numberOfItems * ITEM_DIVIDER_DP) / ITEMS_COUNT * metrics.density
		ViewGroup.LayoutParams(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
	}

	/**
	 * Keyed by the enum name so that updateCoupons can find its holder. It is cleared and refilled
	 * on every rebuild.
	 */
	private val viewHolderItemsMap = HashMap<String, Pair<UserInfoBarViewHolder, UserInfoBarItem>>()

	private val onItemClick: (UserInfoBarItem) -> Unit = { item ->
		when (item.viewItem) {
			UserInfoBarViewItem.CARD -> onCardClick(item)
			UserInfoBarViewItem.BONUSES -> presenter.openBonuses()
			UserInfoBarViewItem.COUPONS -> callbacks?.openCoupons()
			UserInfoBarViewItem.NOTIFICATIONS -> callbacks?.openNotifications()
			else -> Unit
		}
	}

	override fun onAttach(context: Context) {
		// Throws if there is no parent fragment or the parent does not implement Callbacks.
		callbacks = parentFragment as Callbacks
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		showSkeletonInfoBar(true)
	}

	override fun showItems(items: List<UserInfoBarItem>) {
		// The skeleton is lifted only when exactly three items arrive. A shorter list is still
		// drawn, but it stays under the skeleton.
		if (items.size == ITEMS_COUNT) {
			showSkeletonInfoBar(false)
		}
		updateInfoBarItems(items)
	}

	override fun showLoading() {
		showSkeletonInfoBar(true)
		updateInfoBarItems(listOf())
	}

	private fun updateInfoBarItems(items: List<UserInfoBarItem>) {
		// Clearing the views and the map first keeps repeated calls from stacking duplicate
		// widgets.
		binding.linearLayout.removeAllViews()
		viewHolderItemsMap.clear()
		items.forEachIndexed { index, userInfoBarItem ->
			val holderBinding = HolderUserInfoBarItemBinding.inflate(layoutInflater)
			val userInfoBarItemHolder = UserInfoBarViewHolder(holderBinding, onItemClick)
			userInfoBarItemHolder.bind(userInfoBarItem, index)
			binding.linearLayout.addView(userInfoBarItemHolder.itemView, widgetLayoutParams)
			viewHolderItemsMap[userInfoBarItem.viewItem.name] = userInfoBarItemHolder to userInfoBarItem
			// Spacers go only between items, so three items get two spacers.
			if (index != items.lastIndex) {
				addSpacer()
			}
		}
	}

	fun onFocusedCardUpdated(data: CreditCardBonuses) {
		// Cashback is rounded to a whole number, so 12.5 shows as 13.
		updateBonuses(data.totalCashback.roundToInt().toString())
		updateCoupons(data.totalCoupons.toString())
	}

	fun updateData() {
		presenter.updateData()
	}

	private fun showSkeletonInfoBar(isLoadingState: Boolean) {
		val skeletonLayout = binding.skeletonLayoutInfoBar
		val shimmerLayout = binding.shimmerInfoBar
		val infobar = binding.linearLayout
		if (isLoadingState) {
			skeletonLayout.isVisible = true
			skeletonLayout.animate()
				?.alpha(ANIMATE_ALPHA_VISIBLE)
				?.setDuration(ANIMATE_DEFAULT_DURATION)
				?.start()
			shimmerLayout.isVisible = true
			shimmerLayout.startShimmer()
		} else {
			// The bar starts fully transparent and fades in over one second while the skeleton
			// fades out.
			infobar.alpha = ANIMATE_ALPHA_INVISIBLE
			infobar.animate()
				.alpha(ANIMATE_ALPHA_VISIBLE)
				.setDuration(ANIMATE_DEFAULT_DURATION)
				.start()
			skeletonLayout.animate()
				?.alpha(ANIMATE_ALPHA_INVISIBLE)
				?.setDuration(ANIMATE_DEFAULT_DURATION)
				?.withEndAction {
					// The shimmer is hidden only after the skeleton fade has ended, and the change
					// is posted to the shimmer's view queue.
					shimmerLayout.post {
						shimmerLayout.isGone = true
						shimmerLayout.hideShimmer()
					}
				}
				?.start()
		}
	}

	private fun updateBonuses(bonusesCount: String) {
		// Finds the item view tagged with the type name. If no such item is shown, nothing
		// changes.
		findViewByType(UserInfoBarViewItem.BONUSES)?.text = bonusesCount
	}

	private fun updateCoupons(couponCount: String) {
		// The coupon holder gets its state change first, and then the tagged text is set.
		viewHolderItemsMap[UserInfoBarViewItem.COUPONS.name]?.let { (holder, item) ->
			holder.changeCouponWidgetState(couponCount, item)
		}
		findViewByType(UserInfoBarViewItem.COUPONS)?.text = couponCount
	}

	private fun findViewByType(type: UserInfoBarViewItem): TextView? {
		return binding.linearLayout.findViewWithTag(type.name)
	}

	override fun showBonuses() {
		callbacks?.openBonuses()
	}

	override fun showGenerateBlockMessage(minutes: Int) {
		val blockMessage = resources.getString(R.string.start_limit_text)
		// The plural form follows the count; for minutes = 5 the toast reads the limit text, then
		// "5", then the plural minutes word.
		val minutesText = resources.getQuantityText(R.plurals.action_timer_countdown_small_minutes, minutes).toString()
		toast("$blockMessage $minutes $minutesText")
	}

	private fun onCardClick(userInfoBarItem: UserInfoBarItem) {
		// Only signed-in users open the card; everyone else is sent to login.
		if (userInfoBarItem.isAuthorized) {
			callbacks?.openCard()
		} else {
			callbacks?.openLogin()
		}
	}

	private fun addSpacer() {
		val spacer = View(context)
		// Each spacer is a square whose side is the dimension resource.
		val spaceSize = spacer.resources.getDimension(R.dimen.user_info_bar_space_size).toInt()
		val params = ViewGroup.LayoutParams(spaceSize, spaceSize)
		spacer.layoutParams = params
		binding.linearLayout.addView(spacer)
	}

	interface Callbacks {
		fun openBonuses()
		fun openCoupons()
		fun openNotifications()
		/**
		 * These two default to no-ops, so a parent only needs to implement the first three.
		 */
		fun openCard() = Unit
		fun openLogin() = Unit
	}

	companion object {
		const val TAG = "UserInfoBarFragment"
		private const val EXTRA_VIEW_ITEMS = "extra_view_items"
		private const val HORIZONTAL_MARGIN_DP = 16
		private const val ITEM_DIVIDER_DP = 8
		private const val ITEMS_COUNT = 3
		private const val DIVIDERS_COUNT = 2

		/**
		 * The style travels in the fragment arguments, so the presenter factory can read it again
		 * after the fragment is recreated.
		 */
		fun newInstance(infoBarStyle: UserInfoBarStyle): UserInfoBarFragment {
			val f = UserInfoBarFragment()
			val args = bundleOf(
				EXTRA_VIEW_ITEMS to infoBarStyle
			)
			f.arguments = args
			return f
		}

		private const val ANIMATE_ALPHA_VISIBLE = 1F
		private const val ANIMATE_ALPHA_INVISIBLE = 0F
		private const val ANIMATE_DEFAULT_DURATION = 1000L

	}

}
