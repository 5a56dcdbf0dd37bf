/*
 * Shows an informational dialog with a title, a description and a single confirm button, all
 * filled from navigation arguments. The startAlignment argument picks between two layouts. One has
 * a start-aligned title with the description in a scroll view; the other shows the description in
 * the plain text view. Tapping the confirm button or anywhere on the container closes the dialog.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.databinding.DialogBringAFriendBinding

class BringAFriendDialog : AppDialogFragment() {

    private var _binding: DialogBringAFriendBinding? = null
    private val binding get() = _binding!!
    private val args: BringAFriendDialogArgs by navArgs()
    /**
     * These read through args on each access, so they are only usable once the fragment has its
     * arguments.
     */
    private val title: String get() = args.title
    private val description: String get() = args.description
    private val startAlignment: Boolean get() = args.startAlignment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBringAFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleDialogTextView.text = title
        // In start-aligned mode the plain description view is hidden and the scroll view shown, so
        // long text can scroll; otherwise the scroll view keeps whatever visibility the layout
        // gives it.
        if (startAlignment) {

            binding.titleDialogTextView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.scrollDescriptionDialogTextView.text = description
            binding.descriptionDialogTextView.visibility = View.GONE
            binding.descriptionScroll.visibility = View.VISIBLE
        } else {
            binding.descriptionDialogTextView.text = description
        }

        binding.goodButton.setOnClickListener {
            dismiss()
        }

        // A tap anywhere on the container dismisses the dialog too, not only the button.
        binding.dialogContainer.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released together with the view, even though the fragment itself may
        // outlive it.
        _binding = null
    }

    companion object {
        const val TAG = "BringAFriendDialog"
    }
}
