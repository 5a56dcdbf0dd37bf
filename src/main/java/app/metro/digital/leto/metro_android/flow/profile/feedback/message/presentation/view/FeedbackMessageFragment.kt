/*
 * Runs the support-message screen as the Moxy view of FeedbackMessagePresenter. Button taps gather
 * the typed text, the spinner choice, the app version and the store id, and pass them to the
 * presenter. The overridden view methods fill in the theme spinner, the store name and distance,
 * the attached-file row, the message history and the dialogs. The store and the GPS model are read
 * from navigation arguments in onCreate, before any view callback can use them. Picked images are
 * checked for size and extension here before the presenter gets them.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FeedbackMessageFragmentBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.domain.FeedbackModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.FeedbackMessagePresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerActivityInterface
import app.metro.digital.leto.metro_android.helpers.imagepicker.ImagePickerCallback
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.File
import java.text.DecimalFormat
import java.util.Locale
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R

/**
 * The signed-in customer's message to support: the theme is picked from the spinner (its first
 * entry asks to pick one), the text typed, a file attached if wanted; the panel below lists the
 * messages sent before.
 */
class FeedbackMessageFragment :
    BaseBindingFragment<FeedbackMessageFragmentBinding>(FeedbackMessageFragmentBinding::inflate),
    FeedbackMessageView {

    /**
     * Koin's get builds the presenter when Moxy first asks for it, and Moxy then owns its
     * lifetime.
     */
    private val presenter by moxyPresenter { get<FeedbackMessagePresenter>() }

    private val navArgs: FeedbackMessageFragmentArgs by navArgs()

    /**
     * Lazy and tied to the fragment, so the adapter outlives each view it is attached to.
     */
    private val messagesAdapter by lazy { FeedbackMessagesAdapter() }

    /** The store the message is about: the one passed in, else the customer's own. */
    private var shop: ShopModel? = null
    /**
     * Public and mutable, and onCreate may swap it for the one passed in navigation.
     */
    var gpsModel: GPSModel = GPSModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists, so updateView below keeps a passed store and ignores the
        // presenter's.
        shop = navArgs.shop
        // The navigation argument replaces the default only when present.
        navArgs.gps?.let { gpsModel = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedbackBackButton.setOnClickListener { findNavController().popBackStack() }
        with(binding.slidingPanelContentLayout.messagesRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = messagesAdapter
        }
        val slidingPanel = binding.slidingPanelContentLayout
        binding.feedbackSlidingPanelLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // The arrow turns in step with the panel: at offset 0 (collapsed) it is at 0°, at
                // 0.5 it is at 90°, and at 1 (expanded) it is at 180°.
                slidingPanel.downArrowView.rotation = 180f * slideOffset
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {}
        })
        with(binding.feedbackMainLayout) {
            // Shows the character count after each edit; a null text shows an empty label rather
            // than 0.
            feedbackMessageEditText.addTextChangedListener(afterTextChanged = { text ->
                feedbackCharCountTextView.text = text?.length?.toString().orEmpty()
            })
            clearMessageButton.setOnClickListener { feedbackMessageEditText.text?.clear() }
            // Stays hidden until showAddFileContainer reports an accepted file.
            feedbackAttachedFileContainerLayout.isVisible = false
            feedbackAttachFileButton.setOnClickListener { pickAttachment() }
            feedbackAttachedFileDeleteButton.setOnClickListener {
                // Clears the presenter's file first and then hides the row, so the screen matches
                // the presenter's state.
                presenter.removeFile()
                feedbackAttachedFileContainerLayout.isVisible = false
            }
            // The index sent is the spinner position minus one. Picking the third theme (position
            // 3) sends 2, and leaving the prompt selected sends -1.
            feedbackSendMessageButton.setOnClickListener {
                // The spinner's first entry is the "select a theme" prompt.
                presenter.sendFeedback(
                    feedbackMessageEditText.text.toString(),
                    subjectsSpinner.selectedItemPosition - 1,
                    BuildConfig.VERSION_NAME,
                    shop?.storeId,
                )
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter held by the fragment before the view goes, so the old RecyclerView
        // is not kept reachable through it.
        binding.slidingPanelContentLayout.messagesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun pickAttachment() {
        (activity as? ImagePickerActivityInterface)?.imagePickerHelper?.pickImageFromCameraOrGallery(object : ImagePickerCallback {
            override fun onFailure(error: Throwable) = Unit

            override fun onSuccess(list: List<File>) {
                // Only the first picked file is used, and an empty list does nothing.
                val selectedAttachmentData: File = list.firstOrNull() ?: return
                // 5 MB size limit
                if (selectedAttachmentData.length() > 5242880L) {
                    showMessage(R.string.error_attachment_size_limit_exceeded)
                    return
                }
                // The extension is lowercased with Locale.ROOT before the lookup, so "PHOTO.JPG"
                // is compared as "jpg".
                if (selectedAttachmentData.extension.lowercase(Locale.ROOT) !in FeedbackMessagePresenter.imageFormats) {
                    showMessage(R.string.error_unsupported_attachment_file_type)
                    return
                }
                presenter.attachFile(selectedAttachmentData)
            }
        })
    }

    override fun updateView(shopModel: ShopModel) {
        // A store from the navigation arguments wins; the presenter's store is used only when none
        // was passed.
        if (shop == null) shop = shopModel
        binding.feedbackMainLayout.feedbackShopNameTextView.text = shop?.name
        updateShopDistance(shop)
    }

    override fun showAddFileContainer(nameFile: String) {
        with(binding.feedbackMainLayout) {
            feedbackAttachedFileNameTextView.text = nameFile
            feedbackAttachedFileContainerLayout.isVisible = true
        }
    }

    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>) {
        // The prompt is put first, so each theme sits one position after its index in
        // feedbackModels. This is why the send button subtracts one. A null title shows as an
        // empty row.
        val titles = listOf(getString(R.string.select_subject)) + feedbackModels.map { it.title.orEmpty() }
        val adapter = ArrayAdapter(requireContext(), R.layout.holder_subject_email, R.id.subjectTitle, titles)
        adapter.setDropDownViewResource(R.layout.holder_subject_email_dropdown)
        binding.feedbackMainLayout.subjectsSpinner.adapter = adapter
    }

    /**
     * The sent message is confirmed in a dialog; its button leaves the screen.
     */
    override fun showSuccessSendDialog() {
        // The form is cleared before the dialog opens.
        binding.feedbackMainLayout.feedbackMessageEditText.text?.clear()
        binding.feedbackMainLayout.feedbackAttachedFileContainerLayout.isVisible = false
        // The listener is registered before the dialog is shown and uses the same request key as
        // the params below. Only the positive button leaves the screen; any other result does
        // nothing.
        FragmentResultController.setResultListener(InfoDialogFragment.OnAction, activityFragmentResultOwner, this, SENT_DIALOG_RESULT) { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) findNavController().popBackStack()
        }
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.send_message_succsesful)
            positiveButtonText = R.string.ok
            requestKey = SENT_DIALOG_RESULT
        }.build()
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    override fun onFeedbackMessagesLoaded(feedbacks: List<FeedbackModel>) {
        messagesAdapter.setItems(feedbacks)
    }

    override fun enableSpinner() {
        binding.feedbackMainLayout.feedbackSendMessageButton.isEnabled = false
    }

    override fun disableSpinner() {
        binding.feedbackMainLayout.feedbackSendMessageButton.isEnabled = true
    }

    /**
     * The distance comes from the location that the screen was opened with, if any.
     */
    override fun updateLocationInfo() = updateShopDistance(shop)

    fun updateShopDistance(shopModel: ShopModel?) {
        // The label is hidden if there is no last known location, no store, or no store
        // coordinates.
        if (gpsModel.mLastKnownLocation == null || (shopModel == null || shopModel.coordinates == null)) {
            binding.feedbackMainLayout.feedbackShopDistanceTextView.visibility = View.GONE
        } else {
            val shopLocation = Location("").apply {
                latitude = shopModel.coordinates?.latitude.orZero()
                longitude = shopModel.coordinates?.longitude.orZero()
            }
            // distanceTo gives metres, and a null falls back to zero through orZero.
            val distance = gpsModel.mLastKnownLocation?.distanceTo(shopLocation).orZero()
            // Under 1000 m the value is cut to whole metres, so 999.7 shows as 999. From 1000 m it
            // is shown in kilometres with at most one decimal, so 1530 m becomes 1.53 and then
            // "1.5".
            val distanceString = when {
                distance < 1000 -> String.format(
                    "%d " + getString(R.string.distance_m),
                    distance.toLong()
                )
                else -> DecimalFormat("#.# " + getString(R.string.distance_km)).format(distance / 1000.0)
            }
            binding.feedbackMainLayout.feedbackShopDistanceTextView.run {
                visibility = View.VISIBLE
                text = distanceString
            }
        }
    }

    override fun showMessage(resId: Int) {
        // requireContext throws if the fragment is no longer attached when this is called.
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        /**
         * The request key that links the success dialog's result to the listener in
         * showSuccessSendDialog.
         */
        const val SENT_DIALOG_RESULT = "feedback_message_sent_dialog_result"
    }
}
