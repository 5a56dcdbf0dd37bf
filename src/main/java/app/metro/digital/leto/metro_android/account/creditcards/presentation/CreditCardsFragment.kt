/*
 * Shows the user's credit cards as a horizontal, snapping carousel and passes the presenter's
 * results on to the parent fragment. The presenter comes from Koin through Moxy and pushes card
 * lists, scroll targets and status callbacks into this view. Card clicks go back out through the
 * adapter's callbacks, to the presenter's subjects, a QR dialog or the wallet manager. Status is
 * sent as a fragment result under the key action_error_result with a ResultType value. Spinner and
 * profile calls go straight to the parent, but only when it is a ProfileFragment; with any other
 * parent they do nothing.
 */
package app.metro.digital.leto.metro_android.account.creditcards.presentation

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.PagerSnapHelper
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.databinding.FragmentCreditCardBinding
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.wallet.WalletCardManager
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class CreditCardsFragment :
    BaseBindingFragment<FragmentCreditCardBinding>(FragmentCreditCardBinding::inflate), CreditCardView {

    /**
     * Koin resolves this on first use, and it is shared by the adapter and by the code that builds
     * the QR dialog's argument.
     */
    private val cardMapper: CreditCardWithBonusesMapper by lazy { get() }

    private val creditCardAdapter: CreditCardAdapter by lazy {
        // The width comes from the system display metrics, not this view. For example, 1080 px
        // minus an 8 dp margin on each side gives the card width.
        val cardWidth = Resources.getSystem().displayMetrics.widthPixels -
            2 * resources.getDimensionPixelSize(R.dimen.item_card_horizontal_margin)
        CreditCardAdapter(
            cardWidth,
            this::onWalletClicked,
            this::onBarcodeClicked,
            this::openMyData,
            cardMapper,
        )
    }

    private val presenter by moxyPresenter { get<CreditCardPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cacheViews.isVisible = false

        binding.creditCardsRv.apply {
            // This layout manager reports the centred card through onCreditCardItemSelected.
            layoutManager = SwipeHorizontalLayoutManager(requireContext(), ::onCreditCardItemSelected)
            // Snapping settles each swipe on a single card, so the carousel stops on one item at a
            // time.
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = creditCardAdapter
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy field, so it lives longer than the view; clearing it here unhooks
        // it from the RecyclerView that is being destroyed.
        binding.creditCardsRv.adapter = null
        super.onDestroyView()
    }

    private fun onBarcodeClicked(card: CreditCardBonuses) {
        // The update signal is sent before the parent check, so it fires even when the parent is
        // not a ProfileFragment and no dialog opens.
        presenter.updateSubject.onNext(Unit)
        val profileFragment = (parentFragment as? ProfileFragment) ?: return
        CardQRDialog().apply {
            arguments = bundleOf("EXTRA_CARD_QR" to cardMapper.mapCardToCardQr(card))
        }.show(profileFragment.childFragmentManager, "CardQRDialog")
    }

    private fun onWalletClicked(cardNumber: String) {
        WalletCardManager(requireActivity() as AppCompatActivity).addToWallet(cardNumber)
    }

    private fun openMyData() = openProfileInfoDetail(true)

    private fun onCreditCardItemSelected(cardHolderId: String) {
        presenter.querySubject.onNext(cardHolderId)
    }

    override fun onCreditCardsInfo(creditCards: List<CreditCardBonuses>) {
        // An empty list only stops the spinner. No success result is sent, and the adapter keeps
        // whatever it already showed.
        if (creditCards.isEmpty()) {
            (parentFragment as? ProfileFragment)?.setLoading(false)
            return
        }

        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to ResultType.SUCCESS)
        )
        creditCardAdapter.submitList(creditCards)
    }

    override fun scrollToItem(creditCardWithBonuses: CreditCardBonuses) {
        val list = creditCardAdapter.currentList
        // A card that is not in the current list gives -1, and then nothing scrolls.
        val position = list.indexOfFirst { it.cardholderId == creditCardWithBonuses.cardholderId }
        // The scroll is posted to the view's message queue, and hasBinding covers the case where
        // the view is destroyed before the posted block runs.
        if (position >= 0) binding.creditCardsRv.post { if (hasBinding()) binding.creditCardsRv.scrollToPosition(position) }
    }

    override fun onError() {
        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to ResultType.ERROR)
        )
    }

    override fun somethingWentWrong() {
        parentFragment?.setFragmentResult(
            "action_error_result",
            bundleOf("extra_result" to ResultType.WARNING)
        )
    }

    /**
     * This view has no user info widgets, so the call is ignored.
     */
    override fun showUserInfoWidgets(isB2b: Boolean) = Unit

    /**
     * The fallback to Unit keeps the return type Unit when the parent is not a ProfileFragment.
     */
    override fun enableSpinner() = (parentFragment as? ProfileFragment)?.setLoading(true) ?: Unit

    override fun disableSpinner() = (parentFragment as? ProfileFragment)?.setLoading(false) ?: Unit

    /**
     * Recreating the hosting activity also tears down this fragment's view.
     */
    override fun toRestartApp() = requireActivity().recreate()

    override fun openProfileInfoDetail(isClicked: Boolean) {
        // openMyData always passes true, so a card click opens the details; a false value does
        // nothing.
        if (isClicked) (parentFragment as? ProfileFragment)?.openProfileInfoDetails()
    }

    override fun toggleCardsInfoVisibility(isVisible: Boolean) {
        binding.creditCardsRv.isVisible = isVisible
    }

    override fun updateProfileMenuState() = (parentFragment as? ProfileFragment)?.presenter?.refresh() ?: Unit

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun refreshCards() {
        // The old cards are cleared first, then loaded again.
        creditCardAdapter.submitList(emptyList())
        // The carousel stays blank until cards arrive again, because onCreditCardsInfo does not
        // submit an empty result.
        presenter.loadCards()
    }
}
