/*
 * Shows a dialog with an image, a title and two buttons; each button dismisses the dialog and then
 * runs its callback. It inflates its own binding in onCreateView and clears it in onDestroyView,
 * so the binding is usable only between those two calls. The window has no title bar and a
 * transparent background. It does not change isCancelable, and it sets its texts as plain strings.
 */
package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import app.metro.digital.leto.metro_android.databinding.DialogEnterHubBinding

@Deprecated(
    message = "Do not use it. It will be deleted soon",
    replaceWith = ReplaceWith("Use InfoDialogFragment")
)
/**
 * With every parameter defaulted, the framework can recreate it through a no-argument constructor.
 */
class EnterHorImageDialogFragment(
    @DrawableRes private var imageRes: Int = 0,
    private var titleText: String? = null,
    private var topButtonText: String? = null,
    private var bottomButtonText: String? = null,
    private var topCallback: () -> Unit = {},
    private var bottomCallback: () -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the framework recreates (rotation, process restore) has lost its texts, image
        // and callbacks (no Bundle holds a lambda), so it closes instead of showing dead buttons.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private var _binding: DialogEnterHubBinding? = null
    // Throws when read before onCreateView or after onDestroyView, while _binding is null.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToParent as false because the DialogFragment attaches the returned root
        // itself.
        _binding = DialogEnterHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default imageRes of 0 leaves the image view without a drawable.
        binding.stockImage.setImageResource(imageRes)
        // Null texts leave these views empty, but both buttons stay visible and clickable.
        binding.titleText.text = titleText
        binding.enterButton.text = topButtonText
        binding.cancelButton.text = bottomButtonText

        binding.enterButton.onClickWithDebounce {
            dismiss()
            topCallback()
        }
        binding.cancelButton.onClickWithDebounce {
            dismiss()
            bottomCallback()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy after its view is
        // gone.
        _binding = null
    }

    companion object {
        const val TAG = "EnterHorImageDialogFragment"
    }
}
