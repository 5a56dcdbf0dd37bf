/*
 * Shows the promo code input as a fully expanded bottom sheet dialog with Compose content rendered
 * from the view model's view state. User actions in the content are dispatched as messages to
 * PromoCodeInputViewModel. Effects come back through handleEffect, which closes the sheet, posts
 * updated payment data as a fragment result, or shows a message. The theme set in onCreate is the
 * one onCreateDialog builds the dialog with.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.ui

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.checkout_flow.promocode.PromoCodeInputViewModel
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeInputEffect
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ClosePromoCodeMessage
import unnamed.ConfirmPromoCodeMessage
import unnamed.DependencyScope
import unnamed.FragmentResults
import unnamed.NavArgsLazy
import unnamed.PromoCodeChanged
import unnamed.PromoCodeInputBottomSheetDialogFragmentArgs
import unnamed.PromoCodeInputMessage
import unnamed.PromoCodeInputViewState
import unnamed.PromocodeSection
import unnamed.ScopeHelper
import unnamed.ViewModelParamsProvider
import unnamed.ViewModelResolver
import unnamed.showMessage
import unnamed.throwNoWhenBranch
import www.metro.com.R

class PromoCodeInputBottomSheetDialogFragment : BaseComposeBottomSheetDialogFragment() {
    /**
     * Arguments are parsed lazily on first access. A fragment opened without arguments throws
     * IllegalStateException at that point.
     */
    val navArgs: NavArgsLazy<PromoCodeInputBottomSheetDialogFragmentArgs> =
            NavArgsLazy(PromoCodeInputBottomSheetDialogFragmentArgs::class) {
                val fragment: Fragment = this
                fragment.getArguments()
                    ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
    /**
     * Typed key for the updated CheckoutPaymentData. The shared instance uses the fixed id
     * promo_code_update_result, and a listener needs the same id to receive the result.
     */
    class PromoCodeUpdateResultKey(id: String) : FragmentResults.ResultKey<CheckoutPaymentData>(id) {
        companion object {
            val resultKey: PromoCodeUpdateResultKey = PromoCodeUpdateResultKey(id = "promo_code_update_result")
        }
    }

    /**
     * Any effect type other than the three listed ends in throwNoWhenBranch. ShowMessage needs the
     * fragment attached, because requireContext resolves the text.
     */
    override fun handleEffect(effect: Any?) {
        when (effect) {
            is PromoCodeInputEffect.Close -> dismiss()
            is PromoCodeInputEffect.CloseWithResult -> {
                // The result is set before dismiss, so the payment data is posted while the
                // fragment is still showing.
                setResult(
                    PromoCodeUpdateResultKey.Companion.resultKey,
                    effect.result
                )
                dismiss()
            }
            is PromoCodeInputEffect.ShowMessage -> showMessage(
                effect.text.getAsString(requireContext())
            )
            else -> throwNoWhenBranch()
        }
    }

    @Composable
    fun Content(viewState: PromoCodeInputViewState, dispatch: (PromoCodeInputMessage, Boolean) -> Unit) {
        // Each callback looks up the view model again through getViewModel and casts it. The cast
        // holds because createViewModel returns a PromoCodeInputViewModel. Close and confirm are
        // sent with withRepeat true, and typing is sent with false.
        PromocodeSection(
            modifier = null,
            viewState = viewState,
            onClose = {
                val viewModel = getViewModel() as PromoCodeInputViewModel
                viewModel.dispatch(ClosePromoCodeMessage, withRepeat = true)
            },
            onPromoCodeChange = { newValue ->
                val viewModel = getViewModel() as PromoCodeInputViewModel
                viewModel.dispatch(PromoCodeChanged(newValue), withRepeat = false)
            },
            onApplyClick = {
                val viewModel = getViewModel() as PromoCodeInputViewModel
                viewModel.dispatch(ConfirmPromoCodeMessage, withRepeat = true)
            }
        )
    }

    /**
     * Resolves the view model from this fragment's ViewModelStore, its default creation extras and
     * its dependency scope. A params provider bound to this fragment is passed along too.
     */
    override fun createViewModel(): BaseViewModel<*, *, *, *, *> {
        val paramsProvider = ViewModelParamsProvider(15, this)
        val viewModelStore: ViewModelStore = getViewModelStore()
        val defaultViewModelCreationExtras: CreationExtras = getDefaultViewModelCreationExtras()
        val scope: DependencyScope = ScopeHelper.getScope(this)
        return (ViewModelResolver.create(
            PromoCodeInputViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            scope,
            paramsProvider
        ) as PromoCodeInputViewModel)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle must run before the dialog is created, because onCreateDialog reads the theme
        // back through getTheme.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bd = BottomSheetDialog(requireContext(), getTheme())
        val behavior: BottomSheetBehavior<*> = bd.getBehavior()
        // Skipping the collapsed state and starting expanded makes the sheet open at full height.
        // Dragging it down hides it instead of leaving it collapsed.
        behavior.setSkipCollapsed(true)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        return bd
    }

    // Untyped entry point of the base class, forwarded to the typed content
    @Composable
    override fun renderContent(viewState: Any?, dispatch: (Any?, Boolean) -> Unit) {
        // A view state of any other type fails this cast with ClassCastException.
        Content(viewState as PromoCodeInputViewState, dispatch)
    }
}
