package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimeParams
import www.metro.com.R

/** The key of the slot change's result, set for the screen under the result sheet. */
const val EDIT_TIME_INTERVAL_RESULT_KEY = "edit_time_interval_result"

/** In that result: true when the customer confirmed a successful change, false when the sheet was closed. */
const val EDIT_INTERVALS_RESULT_FROM_SUCCESS_BUNDLE_KEY = "edit_intervals_result_from_success"

/** The fragment's navigation controller (a dialog's too); throws when it has none. */
internal fun Fragment.findNavControllerOrThrow(): NavController = NavHostFragment.findNavController(this)

/**
 * Hands [result] under [key] to the screen below the current one (its saved state) and closes the
 * current one. Guess: the program's own helper is lost; the details screen reads the key.
 */
internal fun NavController.setResult(key: String, result: Bundle) {
    previousBackStackEntry?.savedStateHandle?.set(key, result)
    popBackStack()
}

/** The result sheet's navigation actions, as the navigation graph declares them. */
internal class EditTimeIntervalResultDialogFragmentDirections private constructor() {
    companion object {
        /** Back to the slot screen of the same order, to choose again. */
        fun actionEditTimeIntervalResultDialogFragmentToEditDeliveryTimeFragment(params: EditDeliveryTimeParams): NavDirections =
            object : NavDirections {
                override val actionId: Int = R.id.action_editTimeIntervalResultDialogFragment_to_editDeliveryTimeFragment
                override val arguments: Bundle = Bundle().apply { putParcelable("params", params) }
            }
    }
}
