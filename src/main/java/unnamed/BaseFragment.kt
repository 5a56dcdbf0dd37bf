package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import moxy.MvpAppCompatFragment

/**
 * Base of the app's fragments: Moxy presenters, an optional layout, and the window insets of its
 * view handed to [onApplyWindowInsets], which leaves them as they are unless a screen overrides it.
 */
abstract class BaseFragment @JvmOverloads constructor(
    @LayoutRes layoutId: Int = 0,
) : MvpAppCompatFragment(layoutId), OnApplyWindowInsetsListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
}
