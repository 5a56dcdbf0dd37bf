/*
 * Shows the image at the imageUri navigation argument in a dialog without a title. Glide shows a
 * placeholder until the image has loaded. A tap on the dialog closes it.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.dialog

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import app.metro.digital.leto.metro_android.databinding.DialogNotificationImageBinding
import unnamed.BaseBindingDialogFragment

import www.metro.com.R

class NotificationImageDialogFragment : BaseBindingDialogFragment<DialogNotificationImageBinding>(DialogNotificationImageBinding::inflate) {

    private val navArgs: NotificationImageDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the style and theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.NotificationImageDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext())
            .load(navArgs.imageUri)
            .placeholder(R.drawable.placeholder_notification_image)
            .into(binding.notificationImageView)

        // The listener is on the root view, so a tap anywhere that no child consumes pops this
        // dialog off the back stack.
        view.setOnClickListener {
            findNavController().popBackStack()
        }

    }

}
