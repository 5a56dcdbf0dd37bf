package app.metro.digital.leto.metro_android.core.fragment

import androidx.fragment.app.FragmentResultOwner
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.core.content.loader.ContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.LocalContentLoaderController
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultOwnerProvider

import moxy.MvpAppCompatFragment

/** A screen (Moxy presenters) that exchanges results with the others of its activity. */
abstract class AppFragment : MvpAppCompatFragment(), FragmentResultOwnerProvider {

    private var contentLoaderOwner: LifecycleOwner? = null
    private var contentLoaderCache: ContentLoaderController? = null

    /**
     * Built on first use for each view and kept until that view is destroyed. Use must come while
     * the view exists, since viewLifecycleOwner throws without a view. Nothing is locked, so use it
     * from the main thread only.
     */
    protected val contentLoader: ContentLoaderController
        get() {
            val owner = viewLifecycleOwner
            val cached = contentLoaderCache
            if (cached != null && contentLoaderOwner === owner) return cached
            return LocalContentLoaderController(findContentLoaderController(), owner).also {
                contentLoaderOwner = owner
                contentLoaderCache = it
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        contentLoaderOwner = null
        contentLoaderCache = null
    }

    /**
     * findNavController throws if this fragment is not hosted by a navigation graph.
     */
    protected val navController: NavController
        get() = findNavController()

    /**
     * Uses the activity's owner, so fragments and dialogs in the same activity share results. It
     * is looked up again on each read.
     */
    override val fragmentResultOwner: FragmentResultOwner
        get() = getActivityFragmentResultOwner()

    /**
     * Listener follows this fragment's lifecycle, not its view's.
     */
    fun <T> FragmentResult<T>.setResultListener(
        owner: FragmentResultOwner = fragmentResultOwner,
        lifecycle: LifecycleOwner = this@AppFragment,
        key: String = defaultKey,
        listener: (T) -> Unit,
    ) {
        FragmentResultController.setResultListener(this, owner, lifecycle, key, listener)
    }

    fun <T> FragmentResult<T>.setResult(
        result: T,
        owner: FragmentResultOwner = fragmentResultOwner,
        key: String = defaultKey
    ) {
        FragmentResultController.setResult(this, owner, key, result)
    }

    fun <T> FragmentResult<T>.clearResult(
        owner: FragmentResultOwner = fragmentResultOwner,
        key: String = defaultKey
    ) {
        FragmentResultController.clearResult(this, owner, key)
    }

    fun <T> FragmentResult<T>.clearResultListener(
        owner: FragmentResultOwner = fragmentResultOwner,
        key: String = defaultKey
    ) {
        FragmentResultController.clearResultListener(this, owner, key)
    }

    /**
     * Sends Unit as a signal that carries no data.
     */
    fun FragmentResult<Unit>.trigger(
        owner: FragmentResultOwner = fragmentResultOwner,
        key: String = defaultKey
    ) {
        setResult(Unit, owner, key)
    }
}
