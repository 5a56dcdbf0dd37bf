package app.metro.digital.leto.metro_android.edit_delivery_time.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of this generation's result sheet (EditTimeIntervalResultDialogFragment):
 * the params that decide its icon, texts and buttons, under the key "params".
 */
data class EditTimeIntervalResultDialogFragmentArgs(
    val params: EditTimeIntervalResultParams,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("params", params) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTimeIntervalResultDialogFragmentArgs {
            bundle.classLoader = EditTimeIntervalResultDialogFragmentArgs::class.java.classLoader
            require(bundle.containsKey("params")) { "Required argument \"params\" is missing and does not have an android:defaultValue" }
            val params = requireNotNull(bundle.getParcelable<EditTimeIntervalResultParams>("params")) {
                "Argument \"params\" is marked as non-null but was passed a null value."
            }
            return EditTimeIntervalResultDialogFragmentArgs(params)
        }
    }
}
