package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.BuildConfig
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.databinding.FragmentFeedbackUnauthMessageBinding
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.FeedbackUnAuthRequestModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.SendFeedbackArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter.FeedbackMessageUnAuthPresenter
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
 * A guest's message to support, last step: the store, the theme, the text and a file if wanted;
 * the name, phone and e-mail come from the steps before.
 */
class FeedbackMessageUnAuthFragment :
    BaseBindingFragment<FragmentFeedbackUnauthMessageBinding>(FragmentFeedbackUnauthMessageBinding::inflate),
    FeedbackMessageUnAuthView {

    private val presenter by moxyPresenter { get<FeedbackMessageUnAuthPresenter>() }

    private val navArgs: FeedbackMessageUnAuthFragmentArgs by navArgs()

    private var shop: ShopModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().popBackStack() }
            feedbackAttachedFileContainerLayout.isVisible = false
            feedbackMessageEditText.addTextChangedListener(afterTextChanged = { text ->
                feedbackCharCountTextView.text = text?.length?.toString().orEmpty()
            })
            addFile.setOnClickListener { presenter.onAttachFileClicked() }
            feedbackAttachedFileDeleteButton.setOnClickListener { presenter.attachFile(null) }
            sendBtn.setOnClickListener {
                val args = SendFeedbackArgs(
                    id = 0,
                    shopId = shop?.storeId ?: 0,
                    requestModel = navArgs.requestModel ?: FeedbackUnAuthRequestModel(),
                    appVersion = BuildConfig.VERSION_NAME,
                    text = feedbackMessageEditText.text.toString(),
                )
                // The spinner's first entry is the "select a theme" prompt.
                presenter.sendFeedback(args, subjectsSpinner.selectedItemPosition - 1)
            }
        }
    }

    override fun updateView(shopModel: ShopModel?) = updateShopModel(shopModel)

    override fun updateShopModel(shopModel: ShopModel?) {
        shop = shopModel
        binding.nameStore.text = shopModel?.name
        binding.storeDistance.isVisible = false
    }

    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>?) {
        val titles = listOf(getString(R.string.select_subject)) + feedbackModels.orEmpty().map { it.title.orEmpty() }
        val adapter = ArrayAdapter(requireContext(), R.layout.holder_subject_email, R.id.subjectTitle, titles)
        adapter.setDropDownViewResource(R.layout.holder_subject_email_dropdown)
        binding.subjectsSpinner.adapter = adapter
    }

    override fun enableSpinner() {
        binding.sendBtn.isEnabled = false
    }

    override fun disableSpinner() {
        binding.sendBtn.isEnabled = true
    }

    /**
     * The sent message is confirmed in a dialog; its button leaves the guest's feedback steps.
     */
    override fun showSuccessSendDialog() {
        FragmentResultController.setResultListener(InfoDialogFragment.OnAction, activityFragmentResultOwner, this, SENT_DIALOG_RESULT) { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) findNavController().popBackStack(R.id.feedback_graph, true)
        }
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.send_message_succsesful)
            positiveButtonText = R.string.ok
            requestKey = SENT_DIALOG_RESULT
        }.build()
        InfoDialogFragment.newInstance(params).show(childFragmentManager, InfoDialogFragment.TAG)
    }

    override fun openImagePicker() {
        (activity as? ImagePickerActivityInterface)?.imagePickerHelper?.pickImageFromCameraOrGallery(object : ImagePickerCallback {
            override fun onFailure(error: Throwable) = Unit

            override fun onSuccess(result: List<File>) {
                result.firstOrNull()?.let(presenter::attachFile)
            }
        })
    }

    /**
     * The picker asks for the storage and camera permissions itself.
     */
    override fun checkAndRequestPermission() = presenter.onPermissionGranted()

    override fun showFile(file: File?) {
        binding.feedbackAttachedFileContainerLayout.isVisible = file != null
        binding.feedbackAttachedFileNameTextView.text = file?.name
    }

    override fun setSelectedSubject(position: Int) {
        binding.subjectsSpinner.setSelection(position + 1)
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        const val SENT_DIALOG_RESULT = "feedback_guest_message_sent_dialog_result"
    }
}
