/*
 * Shows the confirmation screen after a refund application has been sent, using the ticket number
 * received through navigation arguments. The close button pops this destination off the back
 * stack. Both action buttons finish the hosting activity and start MainActivity again, which
 * leaves the current flow.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.application_sent

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentApplicationSentBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity


class ApplicationSentFragment : BaseFragment<FragmentApplicationSentBinding>(FragmentApplicationSentBinding::inflate) {
    private val args: ApplicationSentFragmentArgs by navArgs()
    private var applicationId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is copied from the navigation arguments on each view creation, so the message below
        // always shows the number passed by the sending screen.
        applicationId = args.ticketNumber

        binding.toolbarSettings.run {
            toolbar.setBackgroundColor(root.context.getColor(R.color.grey))
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.ic_close_small)
            leftButton.visibility = View.VISIBLE
            leftButton.setOnClickListener { findNavController().popBackStack() }
        }
        binding.textMessageSent.text = getString(R.string.app_sent_application_id_label, applicationId)

        // finish runs before startActivity, and both use the same activity reference. Nothing
        // happens if the fragment is no longer attached.
        binding.buttonToShopping.setOnClickListener {
            activity?.finish()
            activity?.startActivity(Intent(activity,MainActivity::class.java))
        }

        binding.buttonDownloadMore.setOnClickListener{
            activity?.finish()
            activity?.startActivity(Intent(activity,MainActivity::class.java))
        }

    }
}
