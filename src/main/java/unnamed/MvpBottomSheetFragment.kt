/*
 * Bottom sheet dialog fragment that forwards its lifecycle to a lazily created Moxy MvpDelegate.
 * It attaches on start and resume, and detaches on stop, on state save and when the view is
 * destroyed. savedStateFlag records a state save since the last start or resume, so onDestroy can
 * keep the delegate alive across a recreation.
 */
package unnamed

import android.os.Bundle
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

open class MvpBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), MvpDelegateHolder {
    var savedStateFlag = false

    @JvmField
    var mvpDelegate: MvpDelegate<out MvpBottomSheetFragment>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getMvpDelegate().onCreate(bundle)
    }

    /**
     * The delegate is destroyed when the activity finishes, or when the fragment is being removed
     * without a saved state. After a state save, only the flag is cleared.
     */
    final override fun onDestroy() {
        super.onDestroy()

        if (requireActivity().isFinishing) {
            getMvpDelegate().onDestroy()
        } else if (savedStateFlag) {
            savedStateFlag = false
        } else if (isRemoving) {
            getMvpDelegate().onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    final override fun onResume() {
        super.onResume()
        savedStateFlag = false
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateFlag = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    override fun onStart() {
        super.onStart()
        savedStateFlag = false
        getMvpDelegate().onAttach()
    }

    final override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    final override fun getMvpDelegate(): MvpDelegate<*> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }
        return mvpDelegate!!
    }
}
