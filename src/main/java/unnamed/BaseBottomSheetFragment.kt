package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.metro.digital.leto.metro_android.core.fragment.AppBottomSheetDialogFragment
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * Base of the app's bottom sheets: Moxy presenters bound to the sheet's lifecycle, results handed to
 * the activity's screens, and the window insets of its view handed to [onApplyWindowInsets], which
 * leaves them as they are unless a sheet overrides it.
 */
abstract class BaseBottomSheetFragment : AppBottomSheetDialogFragment(), MvpDelegateHolder,
    OnApplyWindowInsetsListener {

    private var isStateSaved = false

    private val delegate: MvpDelegate<BaseBottomSheetFragment> by lazy { MvpDelegate(this) }

    override fun getMvpDelegate(): MvpDelegate<*> = delegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onResume() {
        super.onResume()
        isStateSaved = false
        delegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        delegate.onSaveInstanceState(outState)
        delegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        delegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate.onDetach()
        delegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenters live on while the sheet is only recreated (its state was saved); they go
        // when the activity finishes or the sheet or one of its parents is removed.
        if (requireActivity().isFinishing) {
            delegate.onDestroy()
            return
        }
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        var removing = isRemoving
        var parent = parentFragment
        while (!removing && parent != null) {
            removing = parent.isRemoving
            parent = parent.parentFragment
        }
        if (removing) delegate.onDestroy()
    }
}
