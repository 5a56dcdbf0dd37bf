package app.metro.digital.leto.metro_android.kt.presentation.core

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentResultOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultOwnerProvider
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner

/**
 * Base of the kt screens that the navigation graph shows as dialogs: they hand results to the
 * screens of their activity and navigate through the graph's controller.
 */
abstract class BaseKtFragment : AppCompatDialogFragment(), FragmentResultOwnerProvider {

    /** findNavController throws if this dialog is not hosted by a navigation graph. */
    protected val navController: NavController
        get() = findNavController()

    /** Uses the activity's owner, so dialogs and fragments in the same activity share results. */
    override val fragmentResultOwner: FragmentResultOwner
        get() = getActivityFragmentResultOwner()

    /** Hands [result] to the listeners of [fragmentResult] under its default key. */
    fun <T> setResult(fragmentResult: FragmentResult<T>, result: T) {
        FragmentResultController.setResult(fragmentResult, fragmentResultOwner, fragmentResult.defaultKey, result)
    }
}
