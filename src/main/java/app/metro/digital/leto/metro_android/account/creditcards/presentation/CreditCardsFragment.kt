package app.metro.digital.leto.metro_android.account.creditcards.presentation

import ads.AdService
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.databinding.FragmentCreditCardBinding
import app.metro.digital.leto.metro_android.databinding.ItemCreditCardBinding
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.helpers.Platform
import app.metro.digital.leto.metro_android.helpers.currentPlatform
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import cards.CreditCardView
import cards.ItemSpacingDecoration
import cards.ScrollToPositionRunnable
import mapper.CreditCardMapper
import moxy.ktx.moxyPresenter
import navigation.DeepLinkNavigator
import org.koin.android.ext.android.inject
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import java.util.Calendar

/**
 * Shows the user's credit cards inside a parent fragment. Outcomes go to the parent as an
 * "action_error_result" fragment result whose "extra_result" is "success", "error" or "warning".
 */
class CreditCardsFragment :
    BaseFragment<FragmentCreditCardBinding>(FragmentCreditCardBinding::inflate), CreditCardView {

    private val layoutManager by lazy {
        LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false,
        )
    }

    private val adService: AdService by inject()

    private val creditCardAdapter: CreditCardsAdapter by lazy {
        CreditCardsAdapter(
            requireContext(),
            this::onWalletClicked,
            this::onBarcodeClicked,
            this::openMyData,
        )
    }

    private val presenter by moxyPresenter { CreditCardPresenter() }

    /**
     * Insets are returned unchanged, so this fragment adds no padding for system bars.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat) = insets

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache layout stays hidden until onCreditCardsInfo decides which layout to show.
        binding.cacheViews.isVisible = false

        binding.creditCardsRv.apply {
            val layoutManager = SwipeHorizontalLayoutManager(requireContext(), ::onCreditCardItemSelected)
            this.layoutManager = layoutManager
            val snapHelper = E_2()
            snapHelper.a(this)

            // Both values are in pixels and are passed to the decoration in this order: end
            // offset, then spacing.
            val endCardOffset = resources.getDimensionPixelSize(R.dimen.credit_card_offset)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.item_card_spacing)
            addItemDecoration(ItemSpacingDecoration(endCardOffset, horizontalSpacing))
            adapter = creditCardAdapter
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy field and outlives the view. Detaching it here stops it from
        // keeping the destroyed RecyclerView referenced.
        binding.creditCardsRv.adapter = null
        super.onDestroyView()
    }

    private fun onBarcodeClicked(card: CreditCardBonuses) {
        presenter.updateSubject.onNext(Unit)
        // Without a ProfileFragment parent no dialog opens, though updateSubject has already
        // emitted.
        val profileFragment = (parentFragment as? ProfileFragment) ?: return
        val cardQR = presenter.cardMapper.mapToCardQr(card)
        // The parent's result launcher is started before the dialog is shown.
        profileFragment.resultLauncher.subscribe()
        CardQRDialog().apply {
            arguments = bundleOf("EXTRA_CARD_QR" to cardQR)
        }.show(profileFragment.childFragmentManager, "CardQRDialog")
    }

    private fun onWalletClicked(url: String) {
        // No event is sent when the host activity is not a MainActivity.
        adService.sendEvent(activity as? MainActivity ?: return, url)
    }

    private fun openMyData() = presenter.profileIdSubject.onNext(Calendar.getInstance().timeInMillis)

    private fun onCreditCardItemSelected(cardHolderId: String) {
        presenter.cardIdSubject.onNext(Calendar.getInstance().timeInMillis)
        presenter.querySubject.onNext(cardHolderId)
    }

    override fun navigateToAction(isPurchase: Boolean) {
        if (isPurchase) {
            findNavController().navigate(
                ActionOnlyNavDirections(
                    R.id.repeat_purchase_navigation
                )
            )
        }
    }
    override fun onCreditCardsInfo(creditCards: List<CreditCardBonuses>) {
        // An empty list leaves the views as they are and sends no result to the parent.
        if (creditCards.isEmpty()) return

        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to "success")
        )

        with(binding) {
            creditCardsRv.layoutManager = layoutManager

            // A single cached entry is enough to switch the whole screen to the cache layout.
            val isCache = creditCards.any { it.isFromCache }

            creditCardsRv.isGone = isCache
            cacheViews.isVisible = isCache

            if (isCache) {
                val creditCard = creditCards.firstOrNull()
                if (creditCard != null) {
                    creditCardsRv.isVisible = true
                    cacheViews.isVisible = true
                    val binding = ItemCreditCardBinding.inflate(LayoutInflater.from(context))

                    // The width comes from the system display metrics, not this view. For example,
                    // 1080 px minus a 64 px margin gives a card width of 1016 px.
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    val cardWidth = screenWidth - resources.getDimensionPixelSize(
                        R.dimen.item_card_horizontal_margin
                    )

                    // This holder is built by hand outside the RecyclerView. In cache mode only
                    // the first card is rendered into cardContainer.
                    val holder = CreditCardsAdapter.CardViewHolder(
                        binding = binding,
                        cardWidth = cardWidth,
                        onAdClick = ::onWalletClicked,
                        onBarcodeClick = ::onBarcodeClicked,
                        onMyDataClick = ::openMyData,
                        cardMapper = CreditCardMapper(),
                        isAndroid = currentPlatform == Platform.Android
                    )

                    holder.bind(creditCard)

                    // Old views are removed first, so repeated cache callbacks do not stack up
                    // cards.
                    this.cardContainer.removeAllViews()
                    this.cardContainer.addView(holder.itemView)
                }
            } else {
                creditCardAdapter.submitList(creditCards)
                if (creditCards.isNotEmpty()) {
                    // Without an active card the second position is shown
                    val activeIndex = creditCards
                        .firstOrNull { it.isActive }
                        ?.let(creditCards::indexOf) ?: 1

                    // The scroll is posted so it runs after the list just submitted has been
                    // handled.
                    creditCardsRv.post(
                        ScrollToPositionRunnable(
                            creditCardsRv,
                            activeIndex,
                            this@CreditCardsFragment,
                        )
                    )
                }
            }

            // This layout manager reports the selected card through onCreditCardItemSelected.
            creditCardsRv.layoutManager = SwipeHorizontalLayoutManager(requireContext(), ::onCreditCardItemSelected)
        }

        if (creditCards.isEmpty()) {
            (parentFragment as? ProfileFragment)?.setLoading(false)
        }
    }


    override fun scrollToCard(creditCardWithBonuses: CreditCardBonuses) {
        val list = creditCardAdapter.currentList
        // A card that is not in the current list gives -1, and that value is passed on as it is.
        val activePosition = list.indexOfFirst { it.cardholderId == creditCardWithBonuses.cardholderId }
        with(binding.creditCardsRv) {
            post(ScrollToPositionRunnable(this, activePosition, this@CreditCardsFragment))
        }
    }

    override fun setProfileLoading(show: Boolean) =
        (parentFragment as? ProfileFragment)?.setLoading(show) ?: Unit

    override fun onLoadingHidden() {
        // This undoes the flag set in onLoadingShown. Without it the window keeps ignoring
        // touches.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        loadingIndicator().setVisible(false)
    }

    override fun onLoadingShown() {
        // Touches are blocked while loading
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        )
        loadingIndicator().setVisible(true)
    }

    override fun onError() {
        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to "error")
        )
    }

    override fun hideProfileContent() =
        (parentFragment as? ProfileFragment)?.let { DeepLinkNavigator.navigate(it) } ?: Unit

    override fun refreshProfile() = (parentFragment as? ProfileFragment)?.presenter?.refreshPersonalData() ?: Unit

    override fun notifyParentWarning() {
        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to "warning")
        )
    }

    fun refreshCards() {
        // The old cards are cleared first. The cache is then loaded before loadCards runs.
        with(creditCardAdapter) { submitList(emptyList()) }
        with(presenter) {
            flagSubject.onNext(true)
            loadCardsFromCache()
            loadCards()
        }
    }
}
