/*
 * Shows a loyalty card's number, holder name and barcode in a top-anchored dialog, with a banner
 * list that is driven by CardQrViewModel. On view creation it sizes the window, asks the view
 * model to load the card and wires the clicks. It then starts two coroutines. One renders each
 * CardQrUiState into the views. The other runs one-shot effects such as copying to the clipboard,
 * opening dialogs and dismissing. While the dialog is resumed, the activity window's brightness is
 * raised, and it is restored on stop.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel
import app.metro.digital.leto.metro_android.databinding.DialogCardQrBinding
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BannerItem
import unnamed.BannerListItem
import unnamed.BannerPlaceholder
import unnamed.BannersAdapter
import unnamed.BaseBindingFragment
import unnamed.CardQrAction
import unnamed.CardQrEffect
import unnamed.CardQrUiState
import unnamed.DialogHelper
import unnamed.FragmentTextHelper
import unnamed.ListState
import unnamed.LoadCardQr
import www.metro.com.R

class CardQRDialog : BaseBindingFragment<DialogCardQrBinding>(
    DialogCardQrBinding::inflate
) {
    /**
     * The dialog is styled by QrCodeDialogTheme instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.QrCodeDialogTheme
    }
    /**
     * These arguments come from the navigation graph; the card they hold may be null, which is why
     * onViewCreated has a bundle fallback.
     */
    private val navArgs: CardQRDialogArgs by navArgs()

    // The brightness the window had before onResume raised it
    private var savedBrightness: Float? = null

    private val viewModel: CardQrViewModel by viewModel()
    
    /**
     * Created on first access, which happens in onViewCreated. Each handler turns a banner
     * callback into a view model dispatch.
     */
    private val bannersAdapter: BannersAdapter by lazy {
        BannersAdapter(
            BannerViewedHandler(viewModel),
            RknInfoSelectedHandler(viewModel),
            BannerActionHandler(viewModel)
        )
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Moves the dialog window to the top of the screen before the base class inflates the
        // binding.
        dialog?.window?.setGravity(Gravity.TOP)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    // Remembers the current brightness and raises it so the code is easier to scan
    override fun onResume() {
        super.onResume()
        val activity = (this.activity as MainActivity)
        val brightness = activity.window?.attributes?.screenBrightness
        // Only the first resume records the value. A resume after a pause without a stop would
        // otherwise read the raised 0.8 and lose the original. That original is often -1, which
        // means no override.
        if (savedBrightness == null) savedBrightness = brightness
        // apply changes the attributes object and returns it, and assigning it back to the window
        // applies the change.
        activity.window?.attributes = activity.window?.attributes?.apply{
            screenBrightness = 0.8f
        }
    }
    
    // Restores the remembered brightness if it is still the raised value
    override fun onStop() {
        super.onStop()
        val activity = (this.activity as MainActivity)
        val brightness = activity.window?.attributes?.screenBrightness
        // If something else has changed the brightness since onResume, the value is left as it is.
        if(brightness == 0.8f){
            savedBrightness?.let { saved->
                activity.window?.attributes = activity.window?.attributes?.apply{
                    screenBrightness = saved
                }
            }
        }
        // Clearing the saved value makes the next onResume capture a fresh one.
        savedBrightness = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val padding = resources.getDimensionPixelSize(R.dimen.size_16)
            // In landscape the shorter display side is used, so the dialog keeps its portrait
            // width instead of stretching.
            val screenWidth = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                minOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            } else {
                resources.displayMetrics.widthPixels
            }
            // For example, a 1080 px width with 16 dp padding at density 3 (48 px) gives 1080 - 96
            // = 984 px. The value is clamped so it is never negative.
            val targetWidth = (screenWidth - 2 * padding).coerceAtLeast(0)
            dialog?.window?.setLayout(targetWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            viewModel.dispatch(
                LoadCardQr(
                    cardQr = (navArgs.card ?: arguments?.getParcelable<CardQR>("EXTRA_CARD_QR")),
                    screen = if (parentFragment is ProfileFragment) AnalyticsScreenName.Profile else AnalyticsScreenName.Main
                ),
                false
            )
            
            barCodeNumber.setOnClickListener { viewModel.dispatch(CardQrAction, true) }
            btnClose.setOnClickListener { dismiss() }

            with(bannersRecycler) {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Turning off nested scrolling keeps the banner list from scrolling on its own
                // inside the dialog's layout.
                isNestedScrollingEnabled = false
                adapter = bannersAdapter
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // States are collected only while the fragment is at least STARTED. collectLatest
            // drops a state that is superseded while it is still being handled.
            viewModel.stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest(::renderUiState)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each effect is received once. The loop ends when the channel closes or when the view
            // lifecycle scope is cancelled as the view is destroyed.
            for (effect in viewModel.messageChannel) {
                when (effect) {
                    is CardQrEffect.CopyCardNumber -> {
                        val cardNumber = effect.number
                        // The clipboard text is the card number taken from the effect, and a toast
                        // confirms the copy.
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        clipboard?.setPrimaryClip( ClipData.newPlainText("", cardNumber))
                        val message = getString(effect.toastMessageRes)
                        showToast(message)
                    }
                    is CardQrEffect.ShowRknDialog -> {
                        val dialog = RknBottomSheetDialog()
                        // The child fragment manager ties the RKN sheet to this dialog's lifetime.
                        dialog.showRknInfo(childFragmentManager, effect.rknInfo)
                    }
                    is CardQrEffect.ShowMessage -> {
                        FragmentTextHelper.showMessage(this@CardQRDialog, effect.message)
                        // The message is shown first, through the fragment, and then the dialog is
                        // closed.
                        dismiss()
                    }
                    is CardQrEffect.DismissDialog -> {
                        dismiss()
                    }
                    is CardQrEffect.OpenCustomBannerDestination -> {
                        DialogHelper.open(this@CardQRDialog, effect.destination)
                    }
                }
            }
        }
    }


    private fun renderUiState(state: CardQrUiState) {
        val cardData = state.cardQr
        val holderText = state.holderPrefixRes
        with(binding) {
            // The text is updated only when both the card and the holder prefix are present.
            // Otherwise the previous text stays. The prefix resource is formatted with the holder
            // name.
            if (cardData != null && holderText != null) {
                barCodeNumber.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                barCodeNumber.text = cardData.cardNumber
                tvCardHolder.text = getString(holderText, cardData.name)
            }
            // This runs on every state, so a null bitmap clears the barcode image.
            barCodeView.setImageBitmap(state.barcodeBitmap)
            val bannerState = state.bannerUiState
            when (bannerState) {
                is ListState.Hidden -> {
                    bannersRecycler.visibility = View.GONE
                    // Submitting an empty list clears any stale banners along with hiding the
                    // list.
                    bannersAdapter.submitList(emptyList())
                }
                is ListState.Loading -> {
                    bannersRecycler.visibility = View.VISIBLE
                    // While loading, a single placeholder row is shown.
                    bannersAdapter.submitList(listOf(BannerPlaceholder))
                }
                is ListState.Loaded -> {
                    bannersRecycler.visibility = View.VISIBLE
                    // All loaded banners are grouped into one BannerListItem row. Items that are
                    // not BannerItem are dropped.
                    bannersAdapter.submitList(listOf(BannerListItem(banners = bannerState.items.filterIsInstance<BannerItem>())))
                }
            }

            // The constraint is changed on the existing params, and assigning them back at the end
            // triggers a new layout.
            val layoutParams = barCodeView.layoutParams as ConstraintLayout.LayoutParams

            // The barcode sits below the banners, or below the holder name when there are none
            val topToBottomId = when (bannerState) {
                is ListState.Hidden -> tvCardHolder.id
                else -> bannersRecycler.id
            }

            layoutParams.topToBottom = topToBottomId
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.size_32)

            barCodeView.layoutParams = layoutParams
        }
    }

    /**
     * A fragment result value that carries the key "card_qr_dialog_send_document_again_action".
     */
    object SendDocumentsAgainAction : FragmentResult.ValueUnit("card_qr_dialog_send_document_again_action")
    
}
