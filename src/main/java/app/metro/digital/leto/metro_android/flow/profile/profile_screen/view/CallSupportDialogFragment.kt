/*
 * Shows a bottom sheet with the contact-support layout, whose call button opens the phone dialer.
 * The view binding is stored in onCreateView, read in onViewCreated and cleared in onDestroyView,
 * so it is non-null only while the fragment's view exists.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.DialogProfileContactSupportBinding
import unnamed.BaseBottomSheetFragment
import www.metro.com.R

class CallSupportDialogFragment : BaseBottomSheetFragment() {

    var binding: DialogProfileContactSupportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the bottom-sheet dialog is built.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate throws NullPointerException naming the first view the layout lacks.
        val binding = DialogProfileContactSupportBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having just assigned the binding; the local copy is what
        // the click listener captures.
        val binding = binding!!
        binding.btnCall.setOnClickListener {
            // The dialed number comes from the help_phone_number string, not from the shown text;
            // the shown text only gates the click, so an empty phoneNumber field makes the button
            // do nothing.
            if (!binding.phoneNumber.text.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.help_phone_number))))
            }
        }
    }
}
