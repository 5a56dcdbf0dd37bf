/*
 * Confirmation dialog for removing products from favorites: confirming fires the ConfirmAction
 * fragment result and closes the dialog, while cancelling only closes it.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogRemoveFavoritesProductsWarningBinding

class RemoveProductsWarningDialogFragment : AppDialogFragment() {

    private var _binding: DialogRemoveFavoritesProductsWarningBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView, which clears it to
     * release the views.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogRemoveFavoritesProductsWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            confirmButton.setOnClickListener {
                // ConfirmAction is triggered before dismiss is called; the cancel button skips it,
                // so only a confirm click produces the result.
                ConfirmAction.trigger()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    object ConfirmAction : FragmentResult.ValueUnit("remove_products_warning_dialog_confirm_action")
}
