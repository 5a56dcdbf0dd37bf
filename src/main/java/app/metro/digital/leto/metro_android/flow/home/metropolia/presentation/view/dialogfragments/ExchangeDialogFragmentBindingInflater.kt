/*
 * Inflates the exchange-method selection layout by hand and wraps it in its generated binding, in
 * the same three-argument shape as a binding's inflate function. Both radio buttons must be
 * present in the layout, and its root must be a MetroRadioGroup.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.DialogFragmentSelectExchageMethodBinding
import app.metro.ds.radiobutton.MetroRadioGroup
import app.metro.ds.radiobutton.MetroRadiobutton
import unnamed.TriFunction
import unnamed.ViewBindingUtils
import www.metro.com.R

internal object ExchangeDialogFragmentBindingInflater :
    TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogFragmentSelectExchageMethodBinding> {

    override fun invoke(
        inflater: LayoutInflater, root: ViewGroup?, attach: Boolean,
    ): DialogFragmentSelectExchageMethodBinding {
        // The view is inflated without attaching, and then added to root only when attach is true.
        val view = inflater.inflate(
            R.layout.dialog_fragment_select_exchage_method, root, false,
        )

        if (attach) {
            // If attach is true and root is null, this throws.
            root!!.addView(view)
        }

        // These lookups only check that the view exists. Their results are discarded, and a
        // missing button throws with its resource name.
        val id = R.id.radiobuttonBarcode
        ViewBindingUtils.findChildViewById(id, view) as MetroRadiobutton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val id1 = R.id.radiobuttonPromocode
        ViewBindingUtils.findChildViewById(id1, view) as MetroRadiobutton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id1)}")

        // The binding is built from the root view alone, so this cast fails if the layout's root
        // is not a MetroRadioGroup.
        return DialogFragmentSelectExchageMethodBinding(view as MetroRadioGroup)
    }
}
