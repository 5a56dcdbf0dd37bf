/*
 * Hosts a Compose UI inside a bottom-sheet dialog. Subclasses only supply Content(). The final
 * lifecycle overrides apply the dialog theme in onCreate, return a ComposeView that renders
 * Content() from onCreateView, and pass window insets through untouched.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

import www.metro.com.R

abstract class BaseBottomSheetDialogFragment : BaseBottomSheetFragment() {
    @Composable
    abstract fun Content()

    /**
     * Returns the insets exactly as received, neither consuming nor altering them; being final,
     * subclasses cannot change this.
     */
    final override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                this@BaseBottomSheetDialogFragment.Content()
            }
        }
    }
}
