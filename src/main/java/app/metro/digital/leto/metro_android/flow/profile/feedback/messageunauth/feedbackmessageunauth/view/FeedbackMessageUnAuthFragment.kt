/*
 * Collects a guest's support message and hands it to FeedbackMessageUnAuthPresenter, which calls
 * back through the FeedbackMessageUnAuthView methods to fill in the store name, the theme spinner
 * and the attached file. A text watcher keeps the send button, the keyboard button and a character
 * counter in step with the text length, and it records whether the limit is passed. The send click
 * reads that flag, the chosen store and the spinner position to build SendFeedbackArgs. Picked
 * files are checked for size and extension here before the presenter gets them. The success dialog
 * reports back through a result key that is registered before the dialog is shown.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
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
import java.util.Locale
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

    /**
     * Moxy's delegate creates the presenter from Koin through get() and binds this fragment to it
     * as its view.
     */
    private val presenter by moxyPresenter { get<FeedbackMessageUnAuthPresenter>() }

    /**
     * When requestModel is null, sending uses a default FeedbackUnAuthRequestModel() instead.
     */
    private val navArgs: FeedbackMessageUnAuthFragmentArgs by navArgs()

    /**
     * Stays null until the presenter calls updateShopModel; while it is null, the message is sent
     * with shopId 0.
     */
    private var shop: ShopModel? = null

    /**
     * Written by afterTextChanged and read by the send click; the button stays enabled past the
     * limit, so this flag alone stops sending.
     */
    private var isCharLimitExceeded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { findNavController().popBackStack() }
            // Hidden until showFile receives a non-null file.
            feedbackAttachedFileContainerLayout.isVisible = false
            // Clears focus first, then hides the soft keyboard for the edit text's window; this
            // button is visible only while the text is non-empty.
            closeKeyboard.setOnClickListener {
                feedbackMessageEditText.clearFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(feedbackMessageEditText.windowToken, 0)
            }
            feedbackMessageEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Worked cases: 0 characters hide the counter and the keyboard button and
                    // disable send; 1 to 1799 show no counter; 1800 to 2000 show the characters
                    // left (1800 gives 200, 2000 gives 0); above 2000 the counter shows the excess
                    // instead (2005 gives 5), the button turns gray and the flag is set.
                    override fun afterTextChanged(editable: Editable?) {
                        with(binding) {
                            val stringLength = editable.toString().length
                            if (stringLength == 0) {
                                closeKeyboard.visibility = View.GONE
                                sendBtn.isEnabled = false
                                feedbackCharCountTextView.visibility = View.INVISIBLE
                                return
                            }
                            closeKeyboard.visibility = View.VISIBLE
                            // The blue style is set on every non-empty change, so dropping back
                            // under the limit replaces the gray style from the over-limit branch.
                            sendBtn.setBackgroundResource(R.drawable.style_btn_solid_blue)
                            sendBtn.isEnabled = true
                            if (stringLength > CHARS_MAX_COUNT) {
                                val charCountOverLimit = stringLength - CHARS_MAX_COUNT
                                feedbackCharCountTextView.text = charCountOverLimit.toString()
                                feedbackCharCountTextView.visibility = View.VISIBLE
                                sendBtn.setBackgroundResource(R.drawable.btn_transparent_gray)
                                isCharLimitExceeded = true
                                return
                            }
                            // Cleared here, so deleting text back down to 2000 characters or fewer
                            // allows sending again.
                            isCharLimitExceeded = false
                            if (stringLength > STANDARD_CHARS_LIMIT_BARRIER) {
                                val charsLeft = CHARS_MAX_COUNT - stringLength
                                feedbackCharCountTextView.text = charsLeft.toString()
                                feedbackCharCountTextView.visibility = View.VISIBLE
                            } else {
                                feedbackCharCountTextView.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            )
            addFile.setOnClickListener { presenter.onAttachFileClicked() }
            feedbackAttachedFileDeleteButton.setOnClickListener { presenter.attachFile(null) }
            sendBtn.setOnClickListener {
                if (isCharLimitExceeded) return@setOnClickListener
                // id is always 0 here, and the text is trimmed of surrounding whitespace before it
                // is sent.
                val args = SendFeedbackArgs(
                    id = 0,
                    shopId = shop?.storeId ?: 0,
                    requestModel = navArgs.requestModel ?: FeedbackUnAuthRequestModel(),
                    appVersion = BuildConfig.VERSION_NAME,
                    text = feedbackMessageEditText.text.toString().trim(),
                )
                // The spinner's first entry is the "select a theme" prompt.
                presenter.sendFeedback(args, subjectsSpinner.selectedItemPosition - 1)
            }
        }
    }

    /**
     * Both shop callbacks end in updateShopModel.
     */
    override fun updateView(shopModel: ShopModel?) = updateShopModel(shopModel)

    override fun updateShopModel(shopModel: ShopModel?) {
        shop = shopModel
        // A null shop clears the store name; the distance line is hidden in either case.
        binding.nameStore.text = shopModel?.name
        binding.storeDistance.isVisible = false
    }

    override fun setSubjectsList(feedbackModels: List<FeedbackSubject>?) {
        // The prompt always comes first, so a null list gives a spinner with only the prompt, and
        // subjects without a title show as empty entries.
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
        // The listener is set before the dialog is shown, and its key matches the dialog's
        // requestKey below. Only the positive button navigates, popping the back stack up to and
        // including feedback_graph.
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

    /**
     * Does nothing unless the hosting activity implements ImagePickerActivityInterface with a
     * non-null helper; picker failures are ignored.
     */
    override fun openImagePicker() {
        (activity as? ImagePickerActivityInterface)?.imagePickerHelper?.pickImageFromCameraOrGallery(object : ImagePickerCallback {
            override fun onFailure(error: Throwable) = Unit

            override fun onSuccess(files: List<File>) {
                // Only the first picked file is used; an empty list leaves the attachment
                // unchanged.
                val file = files.firstOrNull() ?: return
                when {
                    // Size is tested before type, so a file that is both too large and of a wrong
                    // type gets only the size message; the limit is 5242880 bytes.
                    file.length() > 5242880L -> {
                        showMessage(R.string.error_attachment_size_limit_exceeded)
                        return
                    }
                    // Locale.ROOT makes the lowercase conversion independent of the device
                    // language before the extension is looked up in the presenter's allowed set.
                    file.extension.lowercase(Locale.ROOT) !in
                        FeedbackMessageUnAuthPresenter.allowedExtensions -> {
                        showMessage(R.string.error_unsupported_attachment_file_type)
                        return
                    }
                }
                presenter.attachFile(file)
            }
        })
    }

    /**
     * The picker asks for the storage and camera permissions itself.
     */
    override fun checkAndRequestPermission() = presenter.onPermissionGranted()

    override fun showFile(file: File?) {
        // A null file hides the attachment row and clears the name.
        binding.feedbackAttachedFileContainerLayout.isVisible = file != null
        binding.feedbackAttachedFileNameTextView.text = file?.name
    }

    override fun setSelectedSubject(position: Int) {
        // Adds 1 to skip the prompt entry, so index 0 from the presenter selects spinner position
        // 1.
        binding.subjectsSpinner.setSelection(position + 1)
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        /**
         * Used both by the result listener and as the dialog's requestKey; the two must match for
         * the OK button to navigate.
         */
        const val SENT_DIALOG_RESULT = "feedback_guest_message_sent_dialog_result"

        /**
         * A counter appears above STANDARD_CHARS_LIMIT_BARRIER, i.e. from 1800 characters.
         */
        private const val CHARS_MAX_COUNT = 2000
        private const val STANDARD_CHARS_LIMIT_BARRIER = 1799
    }
}
