/*
 * Runs a camera barcode scanner. onViewCreated builds a barcode detector and a camera source sized
 * to the window, attaches a surface callback, and starts collecting view-model state and one-off
 * effects. Frames reach BarcodeResultListener, which accepts the first barcode only when its box
 * lies inside the mask's cutout. It then swaps in NoOpBarcodeListener, so no further codes are
 * sent until a RefreshBarcodeDetector effect installs a live listener again. Effects open product
 * details, hand the code back through CodeResult, or show dialogs whose registered results either
 * leave the screen or dispatch RefreshRequested; startPreview needs camera permission before the
 * source is started.
 */
package app.metro.digital.leto.metro_android.vision

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.core.content.PermissionChecker
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.core.fragment.showInfoDialogFragment
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentBarcodeSearchBinding
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea.BarcodeSearchEffect
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BannerListItem
import unnamed.BannerPlaceholder
import unnamed.BannerItem
import unnamed.BannerViewedEvent
import unnamed.BannersAdapter
import unnamed.BarcodeSearchUiState
import unnamed.CameraPreviewCallback
import unnamed.DeepLinkOpener
import unnamed.DialogHelper
import unnamed.FragmentResults
import unnamed.ListState
import unnamed.NavigationHelper
import unnamed.OnBannerClicked
import unnamed.OnBarcodeDetected
import unnamed.RefreshRequested
import www.metro.com.R

class BarcodeSearchFragment :
    BaseBindingFragment<FragmentBarcodeSearchBinding>(FragmentBarcodeSearchBinding::inflate) {

    private val navArgs: BarcodeSearchFragmentArgs by navArgs()

    private val viewModel: BarcodeSearchViewModel by viewModel()

    @JvmField
    var detector: CameraSource? = null
    /**
     * The barcode detector fed by the camera source; its processor is swapped between
     * BarcodeResultListener and NoOpBarcodeListener to pause and resume delivery of codes.
     */
    private var scanner: BarcodeDetector? = null

    /**
     * Lazy, so the view model is not reached until the adapter is first assigned in onViewCreated.
     * Banners report their views and taps with the tab the screen was opened in.
     */
    private val bannersAdapter by lazy {
        BannersAdapter(
            { item -> viewModel.dispatch(BannerViewedEvent(item, DeepLinkOpener.tabNameOf(this)), false) },
            RknBadgeClickHandler(viewModel),
            { item -> viewModel.dispatch(OnBannerClicked(item, DeepLinkOpener.tabNameOf(this)), true) },
        )
    }

    /** The not-available dialog's only button leaves the screen. */
    private val notAvailableDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, _ -> goBack() },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    /** Closing the not-found or error dialog starts detecting codes again. */
    private val productNotFoundDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, _ -> viewModel.dispatch(RefreshRequested, true) },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    /**
     * A separate registration with the same handler as productNotFoundDialogResult;
     * ShowErrorDialog subscribes this one just before showing its dialog.
     */
    private val errorDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, _ -> viewModel.dispatch(RefreshRequested, true) },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Status bars, navigation bars and caption bar
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        binding.guidelineTop.setGuidelineBegin(topInset)
        // Returning CONSUMED stops these insets from being passed on to child views, so only the
        // top guideline reacts to them.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 9068: camera permission request code
        if (requestCode == 9068) {
            // Attaches another CameraPreviewCallback, bound to this fragment, to the preview's
            // surface holder; other request codes go to the default handling.
            binding.preview.holder.addCallback(CameraPreviewCallback(this))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (requestCode == 9068) {
            // Only the first result is read, matching the single CAMERA permission requested in
            // startPreview; an empty array, as on a cancelled request, counts as a denial and
            // shows the toast.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val holder = binding.preview.holder
                // Calls startPreview again, which now passes the permission check and starts the
                // camera source on the existing surface.
                startPreview(holder)
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.permissions_not_granted),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            goBack()
        }

        // Built before the camera source, which takes this detector in its builder; ALL_FORMATS
        // accepts every barcode format the library knows.
        scanner = BarcodeDetector.Builder(requireActivity())
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        // When no native detector loads, the not-available dialog is shown and setup still
        // continues; its button leaves the screen through the result registered above.
        if (!scanner!!.isOperational) {
            showNotAvailableDialog()
        }

        // The decor view's display is null until the view is attached, and the activity may be
        // null, so size can stay 0x0 and the fallbacks below take over.
        @Suppress("DEPRECATION") val display = activity?.window?.decorView?.display
        val size = Point()
        @Suppress("DEPRECATION") display?.getSize(size)

        // 55dp in pixels
        val previewBottomMargin = (55.0f * Resources.getSystem().displayMetrics.density).roundToInt()

        // Example: a 1080x2340 screen at density 2.75 gives a margin of round(151.25) = 151, so h
        // = 2189 and w = 1080, and the source is asked for 2189x1080.
        var h = size.y - previewBottomMargin
        var w = size.x
        // Zero or negative sides fall back to 768x1024, which gives max 1024 and min 768, so after
        // this point both sides are always positive.
        if (h <= 0) {
            h = 1024
        }
        if (w <= 0) {
            w = 768
        }
        // The larger side is always passed first, whatever the screen's orientation.
        val max = max(w, h)
        val min = min(w, h)

        val currentContext = context
        val currentScanner = scanner
        // Each failing check throws IllegalArgumentException out of onViewCreated; after the
        // fallbacks above, the size branch can be reached only by a side over 1000000 pixels.
        if (currentContext == null) {
            throw IllegalArgumentException("No context supplied.")
        } else if (currentScanner == null) {
            throw IllegalArgumentException("No detector supplied.")
        } else if (max <= 0 || max > 1000000 || min <= 0 || min > 1000000) {
            throw IllegalArgumentException("Invalid preview size: ${max}x$min")
        } else {
            detector = CameraSource.Builder(currentContext, currentScanner)
                .setRequestedPreviewSize(max, min)
                .setAutoFocusEnabled(true)
                .build()
        }
        binding.preview.holder.addCallback(CameraPreviewCallback(this))

        with(binding.bannersRecycler) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is off so the banner list takes no part in a parent's scrolling.
            isNestedScrollingEnabled = false
            adapter = bannersAdapter
        }

        // flowWithLifecycle pauses collection below STARTED of the fragment's own lifecycle and
        // resumes it on return, while the coroutine itself ends with the view's scope;
        // collectLatest cancels a render still running when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collectLatest(::renderUiState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The channel is read in a plain loop, so effects are handled one at a time and in
            // order, and each effect goes to only one receiver; the loop ends when the view's
            // scope is cancelled.
            for (barcodeSearchEffect in viewModel.messageChannel) {
                when (barcodeSearchEffect) {
                    is BarcodeSearchEffect.OpenProductDetails -> {
                        // A lit torch is switched off before leaving for product details; flashOff
                        // is false exactly while the torch is on.
                        if (!flashOff) {
                            toggleFlash()
                        }

                        // The analytics source pairs a fixed label with the tab the screen was
                        // opened in.
                        ProductDestinations.route(
                            ProductNavigation.ProductsDetails(
                                slug = barcodeSearchEffect.slug,
                                isPromo = false,
                                article = null,
                                source = AnalyticsProductSource(
                                    "Scaner",
                                    DeepLinkOpener.tabNameOf(this@BarcodeSearchFragment).value
                                )
                            )
                        ).navigate(NavigationHelper.findNavController(this@BarcodeSearchFragment))
                    }

                    is BarcodeSearchEffect.ShowToast -> {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(barcodeSearchEffect.messageRes),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is BarcodeSearchEffect.OpenCustomBannerDestination -> {
                        DialogHelper.open(this@BarcodeSearchFragment, barcodeSearchEffect.destination)
                    }

                    // This puts a live result listener back after the no-op one, so scanning
                    // resumes; the detector swaps its processor under its own lock.
                    BarcodeSearchEffect.RefreshBarcodeDetector -> {
                        scanner?.setProcessor(BarcodeResultListener())
                    }

                    is BarcodeSearchEffect.ShowProductNotFoundDialog -> {
                        // Subscribing just before showing the dialog ties its OnAction result to
                        // the refresh handler; getString fills the shop address into the message.
                        productNotFoundDialogResult.subscribe()
                        showInfoDialogFragment(
                            InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                                .title(getString(barcodeSearchEffect.messageRes, barcodeSearchEffect.shopAddress))
                                .rightText(R.string.ok_message)
                                .create()
                        )
                    }

                    is BarcodeSearchEffect.SetCodeResultAndBack -> {
                        // The code is set on the activity-level owner, so a listener there under
                        // CodeResult's key can read it after this screen is popped.
                        FragmentResultController.setResult(CodeResult, activityFragmentResultOwner, result = barcodeSearchEffect.code)
                        goBack()
                    }

                    is BarcodeSearchEffect.ShowErrorDialog -> {
                        errorDialogResult.subscribe()
                        showInfoDialogFragment(
                            InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                                .title(getString(barcodeSearchEffect.messageRes))
                                .rightText(R.string.ok_message)
                                .create()
                        )
                    }

                    is BarcodeSearchEffect.ShowRknDialog -> {
                        // Shown on the child fragment manager, so the sheet belongs to this
                        // fragment.
                        RknBottomSheetDialog().showRknInfo(childFragmentManager, barcodeSearchEffect.rknInfo)
                    }
                }
            }
        }
    }

    /**
     * Maps each state onto the views: the progress bar follows loading, and banners render as one
     * of three lists. Loading shows a single placeholder row; Hidden clears the list and hides the
     * recycler; Loaded keeps only BannerItem entries and wraps them in one BannerListItem, so all
     * banners sit in a single row.
     */
    private fun renderUiState(state: BarcodeSearchUiState) {
        binding.progress.visibility = if (state.loading) View.VISIBLE else View.GONE
        when (val bannersState = state.banners) {
            is ListState.Loading -> {
                binding.bannersRecycler.visibility = View.VISIBLE
                bannersAdapter.submitList(listOf(BannerPlaceholder))
            }
            is ListState.Hidden -> {
                binding.bannersRecycler.visibility = View.GONE
                bannersAdapter.submitList(emptyList())
            }
            is ListState.Loaded -> {
                binding.bannersRecycler.visibility = View.VISIBLE
                bannersAdapter.submitList(listOf(BannerListItem(bannersState.items.filterIsInstance<BannerItem>())))
            }
        }
    }

    /**
     * Starts the camera on the given surface only once CAMERA is granted; otherwise it requests
     * the permission and returns, and a grant in onRequestPermissionsResult calls back here. An
     * IOException from start is logged and shows the not-available dialog.
     */
    fun startPreview(holder: SurfaceHolder) {
        try {
            if (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA), 9068
                )
                return
            } else {
                detector?.start(holder)
                // Each start resets the shared flag to the off state before the flash button is
                // wired, so the first tap always asks for the torch.
                flashOff = true
                binding.flashlightButton.setOnClickListener { toggleFlash() }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showNotAvailableDialog()
        }
    }

    /** The not-available dialog; its button leaves the screen through notAvailableDialogResult. */
    private fun showNotAvailableDialog() {
        notAvailableDialogResult.subscribe()
        showInfoDialogFragment(
            InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
                .title(getString(R.string.denied_camera_recognition))
                .rightText(R.string.exit_camera)
                .create()
        )
    }

    /**
     * Worked through: with flashOff true, newFlashOff is false, torch mode is written and the icon
     * becomes ic_flash_on; a second tap writes FLASH_MODE_OFF and shows ic_flash_off. Any
     * exception is swallowed, and one thrown before the assignment leaves flag and icon unchanged.
     */
    fun toggleFlash() {
        try {
            val camera = detector?.camera
            // The flag and icon are updated after the parameters are written back, and the write
            // happens only when both camera and parameters exist.
            val newFlashOff = !flashOff
            val parameters = camera?.parameters
            parameters?.flashMode = if (!newFlashOff) {
                Camera.Parameters.FLASH_MODE_TORCH
            } else {
                Camera.Parameters.FLASH_MODE_OFF
            }
            if (camera != null && parameters != null) {
                camera.parameters = parameters
            }
            flashOff = newFlashOff
            binding.flashlightImage.setImageResource(
                if (flashOff) {
                    R.drawable.ic_flash_off
                } else {
                    R.drawable.ic_flash_on
                }
            )
        } catch (_: Exception) {

        }
    }

    /**
     * A refresh is sent on restore only when no child with the InfoDialogFragment tag exists, so a
     * restored dialog keeps scanning paused until it is closed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (childFragmentManager.findFragmentByTag("InfoDialogFragment") == null) {
            viewModel.dispatch(RefreshRequested, false)
        }
    }

    // The camera source keeps its camera in a private field, so it is read by reflection.
    private val CameraSource.camera: Camera?
        get() {
            // The first declared field of type Camera is used; when there is none, or access
            // fails, null is returned and toggleFlash writes no parameters.
            for (field in CameraSource::class.java.declaredFields) {
                if (field.type == Camera::class.java) {
                    field.isAccessible = true
                    try {
                        // A null field value fails this cast; that exception is not caught here
                        // and reaches toggleFlash's catch-all.
                        return field.get(this) as Camera
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                        break
                    }
                }
            }
            return null
        }

    /**
     * Called by the detector with the detections of each processed frame.
     */
    inner class BarcodeResultListener : Detector.Processor<Barcode> {
        override fun release() {}

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
            val barcodes = detections.detectedItems
            if (barcodes.size() != 0) {
                var cutoutRect: Rect? = null
                // hasBinding guards against frames arriving after the view is gone; without a
                // laid-out mask the cutout stays null and no code is accepted.
                if (hasBinding()) {
                    val maskWidth = binding.mask.width
                    val maskHeight = binding.mask.height
                    if (maskWidth > 0 && maskHeight > 0) {
                        // Example: a 1000x800 mask gives a cutout from (140, 256) to (860, 576),
                        // trimming 14% from each side, 32% from the top and 28% from the bottom.
                        cutoutRect = Rect(
                            (0.14f * maskWidth).toInt(),
                            (0.32f * maskHeight).toInt(),
                            (maskWidth - 0.14f * maskWidth).toInt(),
                            (maskHeight - 0.28f * maskHeight).toInt()
                        )
                    }
                }
                // Only the first detected item is examined; other codes in the same frame are
                // ignored even if they lie inside the cutout.
                val barcode = barcodes.valueAt(0)
                if (cutoutRect?.contains(barcode.boundingBox) == true) {
                    // Swapped before posting, so later frames are dropped while this code is
                    // handled; only a RefreshBarcodeDetector effect restores delivery.
                    scanner?.setProcessor(NoOpBarcodeListener())

                    // Posting to the view runs the dispatch on the UI thread rather than on the
                    // caller's thread.
                    // Only args type 2 marks the scan as a product scan.
                    binding.barcodeLabel.post {
                        viewModel.dispatch(OnBarcodeDetected(barcode.displayValue, navArgs.type == 2), true)
                    }
                }
            }
        }
    }

    /**
     * Discards every detection; installed while a detected code is being handled.
     */
    class NoOpBarcodeListener : Detector.Processor<Barcode> {
        override fun release() {}

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {}
    }

    /**
     * The scanned code, under the same key as BarcodeResultKey.
     */
    object CodeResult : FragmentResult.ValueString("barcode_search_fragment_barcode_result")

    /**
     * Offers the same key string as CodeResult to code that reads results through FragmentResults.
     */
    class BarcodeResultKey(key: String) : FragmentResults.ResultKey<String>(key) {
        companion object {
            val resultKey = BarcodeResultKey("barcode_search_fragment_barcode_result")
        }
    }

    companion object {
        /**
         * Shared by every instance, so it outlives a single screen; false means the torch is on,
         * and startPreview resets it to true.
         */
        private var flashOff = false
    }
}
