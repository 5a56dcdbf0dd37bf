package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view

import android.content.DialogInterface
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
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.File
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

    private val presenter by moxyPresenter { get<FeedbackMessagePresenter>() }

    private val navArgs: FeedbackMessageFragmentArgs by navArgs()

    private val messagesAdapter by lazy { FeedbackMessagesAdapter() }

    /** The store the message is about: the one passed in, else the customer's own. */
    private var shop: ShopModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shop = navArgs.shop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedbackBackButton.setOnClickListener { findNavController().popBackStack() }
        with(binding.slidingPanelContentLayout.messagesRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = messagesAdapter
        }
        with(binding.feedbackMainLayout) {
            feedbackMessageEditText.addTextChangedListener(afterTextChanged = { text ->
                feedbackCharCountTextView.text = text?.length?.toString().orEmpty()
            })
            clearMessageButton.setOnClickListener { feedbackMessageEditText.text?.clear() }
            feedbackAttachedFileContainerLayout.isVisible = false
            feedbackAttachFileButton.setOnClickListener { pickAttachment() }
            feedbackAttachedFileDeleteButton.setOnClickListener {
                presenter.removeFile()
                feedbackAttachedFileContainerLayout.isVisible = false
            }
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
        binding.slidingPanelContentLayout.messagesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun pickAttachment() {
        (activity as? ImagePickerActivityInterface)?.imagePickerHelper?.pickImageFromCameraOrGallery(object : ImagePickerCallback {
            override fun onFailure(error: Throwable) = Unit

            override fun onSuccess(result: List<File>) {
                result.firstOrNull()?.let(presenter::attachFile)
            }
        })
    }

    override fun updateView(shopModel: ShopModel) {
        if (shop == null) shop = shopModel
        binding.feedbackMainLayout.feedbackShopNameTextView.text = shop?.name
    }

    override fun showAddFileContainer(nameFile: String) {
        with(binding.feedbackMainLayout) {
            feedbackAttachedFileNameTextView.text = nameFile
            feedbackAttachedFileContainerLayout.isVisible = true
        }
    }

    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>) {
        val titles = listOf(getString(R.string.select_subject)) + feedbackModels.map { it.title.orEmpty() }
        val adapter = ArrayAdapter(requireContext(), R.layout.holder_subject_email, R.id.subjectTitle, titles)
        adapter.setDropDownViewResource(R.layout.holder_subject_email_dropdown)
        binding.feedbackMainLayout.subjectsSpinner.adapter = adapter
    }

    /**
     * The sent message is confirmed in a dialog; its button leaves the screen.
     */
    override fun showSuccessSendDialog() {
        binding.feedbackMainLayout.feedbackMessageEditText.text?.clear()
        binding.feedbackMainLayout.feedbackAttachedFileContainerLayout.isVisible = false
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
     * No location is read here, so no distance to the store is shown.
     */
    override fun updateLocationInfo() {
        binding.feedbackMainLayout.feedbackShopDistanceTextView.isVisible = false
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val SENT_DIALOG_RESULT = "feedback_message_sent_dialog_result"
    }
}
