package app.metro.digital.leto.metro_android.shopping_list.delete_list.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.DialogDsSimpleInfoBinding
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import moxy.ktx.moxyPresenter
import unnamed.BaseBindingFragment
import unnamed.DeleteListView
import unnamed.DeleteShoppingListAction
import unnamed.DeleteShoppingListArgs
import unnamed.DeleteShoppingListViewState
import www.metro.com.R

internal class DeleteShoppingListDialog : BaseBindingFragment<DialogDsSimpleInfoBinding>(
    DialogDsSimpleInfoBinding::inflate
), DeleteListView {

    private val navArgs by navArgs<DeleteShoppingListArgs>()

    /**
     * Created through Moxy with the list id from the navigation arguments, so the dialog must be
     * opened with those arguments.
     */
    private val presenter by moxyPresenter { DeleteShoppingListPresenter(navArgs.listId) }

    override fun getTheme(): Int = R.style.DS_Theme_Dialog_PopUp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast, because the layout and background below need a window.
        val window = requireDialog().window ?: error("Dialog.window is null")

        val backgroundColor = android.graphics.Color.TRANSPARENT
        val backgroundDrawable = ColorDrawable(backgroundColor)
        val inset = resources.getDimensionPixelSize(R.dimen.spacer_x4)
        // Transparent background inset by spacer_x4 on every side, so the full-width window still
        // keeps that margin from the screen edges.
        val insetDrawable = InsetDrawable(backgroundDrawable, inset)

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(insetDrawable)

        binding.apply {
            dialogButton.setOnClickListener { presenter.handleDialogButtonClicked() }
            dialogLink.setOnClickListener { presenter.handleDialogLinkClicked() }
            // Closing goes around the presenter and only dismisses the dialog.
            dialogCloseView.setOnClickListener { dismiss() }
        }
    }

    override fun render(model: DeleteShoppingListViewState) {
        binding.apply {
            dialogTitle.text = model.title
            dialogMessage.text = model.message
            dialogButton.text = model.buttonText
        }
    }

    override fun handleEffect(effect: DeleteShoppingListEffect) {
        when (effect) {
            DeleteShoppingListEffect.Dismiss -> dismiss()
            DeleteShoppingListEffect.OpenBasket -> findNavController()
                .navigate(DeleteShoppingListAction(0))
        }
    }
}
