/*
 * Shows one image, loaded from the URI in the navigation arguments, in a dialog with no title that
 * closes when its root view is tapped. The view binding exists only between onCreateView and
 * onDestroyView. Glide loads the image into the image view and shows a placeholder until the load
 * finishes.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.databinding.DialogQrCodeImageBinding
import com.bumptech.glide.Glide

class QrCodeImageDialogFragment : AppDialogFragment() {
    private val args by navArgs<QrCodeImageDialogFragmentArgs>()

    private var _binding: DialogQrCodeImageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogQrCodeImageBinding.inflate(inflater, container, false)

        Glide.with(requireContext())
            .load(args.imageUri)
            .fitCenter()
            .placeholder(R.drawable.placeholder_qr_code_image)
            .into(binding.qrCodeImageView)

        binding.root.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the no-title theme
        // applies.
        setStyle(STYLE_NO_TITLE, R.style.QrCodeImageDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object {
        const val TAG = "QrCodeImageDialogFragment"
    }
}
