/*
 * Shows the confirmation pop-up for a shopping list as a full-width dialog built on a shared
 * simple-info layout. Button taps are pushed as messages into the presenter's event stream. The
 * presenter answers through render, which fills the title, message and button text from each UI
 * state, and through handleEffect, where both effects dismiss the dialog. The close icon dismisses
 * directly without telling the presenter. Window styling happens in onViewCreated, so the dialog
 * must already exist by then.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.metro.digital.leto.metro_android.databinding.DialogDsSimpleInfoBinding
import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.DeleteShoppingListPresenter
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListEffect
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteShoppingListMessage
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.BaseBindingFragment
import unnamed.DeleteListView
import unnamed.DeleteShoppingListUiState
import www.metro.com.R

internal class DeleteShoppingListDialog : BaseBindingFragment<DialogDsSimpleInfoBinding>(
    DialogDsSimpleInfoBinding::inflate
), DeleteListView {

    /**
     * Created through Moxy with the params ("params": delete or clear, and the list id) from the
     * navigation arguments, so the dialog must be opened with those arguments.
     */
    private val presenter by moxyPresenter {
        // The !! throws a NullPointerException if the arguments hold no parcelable under "params",
        // and requireArguments itself throws if no argument bundle was set at all.
        get<DeleteShoppingListPresenter> { parametersOf(requireArguments().getParcelable<DeleteShoppingListParams>("params")!!) }
    }

    override fun getTheme(): Int = R.style.DS_Theme_Dialog_PopUp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireDialog throws if the fragment is not being shown as a dialog, and a dialog with
        // no window fails here with a clear message instead of crashing later.
        val window = requireDialog().window ?: error("Dialog.window is null")

        val backgroundColor = android.graphics.Color.TRANSPARENT
        val backgroundDrawable = ColorDrawable(backgroundColor)
        val inset = resources.getDimensionPixelSize(R.dimen.spacer_x4)
        // The single-value constructor applies spacer_x4 to all four sides, so the visible content
        // keeps that margin from the screen edges even though the window spans the full width.
        val insetDrawable = InsetDrawable(backgroundDrawable, inset)

        // Full width, with the height sized to the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(insetDrawable)

        binding.apply {
            // The button confirms (the delete or clear runs); the link cancels.
            dialogButton.setOnClickListener { presenter.events.onNext(DeleteShoppingListMessage.ScreenMessage.ScreenOpened) }
            dialogLink.setOnClickListener { presenter.events.onNext(DeleteShoppingListMessage.ScreenMessage.ScreenClosed) }
            // No message reaches the presenter for the close icon; the dialog just goes away.
            dialogCloseView.setOnClickListener { dismiss() }
        }
    }

    /**
     * All three texts are overwritten on every state, so each state must carry all of them.
     */
    override fun render(model: DeleteShoppingListUiState) {
        binding.apply {
            dialogTitle.setText(model.title)
            dialogMessage.setText(model.message)
            dialogButton.setText(model.buttonText)
        }
    }

    /**
     * Effects are matched against their INSTANCE singletons, and either one ends in dismiss().
     */
    override fun handleEffect(effect: DeleteShoppingListEffect) {
        when (effect) {
            DeleteShoppingListEffect.CloseScreen.INSTANCE -> dismiss()
            // The list is deleted: the dialog closes.
            DeleteShoppingListEffect.ShowDeleteInfo.INSTANCE -> dismiss()
        }
    }
}
