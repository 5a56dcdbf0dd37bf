package app.metro.digital.leto.metro_android.core.fragment

import androidx.fragment.app.FragmentResultOwner

import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultOwnerProvider
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that hands its results to the screens of its activity. */
abstract class AppBottomSheetDialogFragment : BottomSheetDialogFragment(), FragmentResultOwnerProvider {

    /**
     * Uses the activity's owner, so sheets, dialogs and fragments in the same activity share
     * results. It is looked up again on each read.
     */
    override val fragmentResultOwner: FragmentResultOwner
        get() = getActivityFragmentResultOwner()

    /** Hands [result] to the listeners of [fragmentResult] under its default key. */
    fun <T> setResult(fragmentResult: FragmentResult<T>, result: T) {
        FragmentResultController.setResult(fragmentResult, fragmentResultOwner, fragmentResult.defaultKey, result)
    }
}
