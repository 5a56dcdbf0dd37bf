/*
 * Gives the fragment's activity as context through a weak reference, so context is null once the
 * fragment is collected or detached.
 */
package app.metro.digital.leto.metro_android.kt.presentation.utils

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class FragmentContextDelegate(fragment: Fragment) : ContextDelegate {

    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    override val context: Context?
        get() = fragmentRef.get()?.activity
}
