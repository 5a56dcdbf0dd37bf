package app.metro.digital.leto.metro_android.core.fragment.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * [FragmentResultOwnerProvider.fragmentResultOwner.setFragmentResult<FragmentResultOwner>]
 * works like in [FragmentResultOwner.setFragmentResult]
 */
inline fun FragmentResultOwnerProvider.setResult(
    key: Any,
    result: Bundle
) = fragmentResultOwner.setFragmentResult(key.toString(), result)


/**
 * [FragmentResultOwnerProvider.fragmentResultOwner.setFragmentResultListener<FragmentResultOwner>]
 * works like in [FragmentResultOwner.setFragmentResultListener]
 */
inline fun FragmentResultOwnerProvider.setResultListener(
    key: Any,
    lifecycleOwner: LifecycleOwner,
    noinline listener: (Bundle) -> Unit
) = fragmentResultOwner.setFragmentResultListener(
    key.toString(),
    lifecycleOwner,
    { _, data -> listener(data) }
)

/**
 * [FragmentResultOwnerProvider.fragmentResultOwner.setFragmentResultListener<FragmentResultOwner>]
 * works like in [FragmentResultOwner.setFragmentResultListener]
 */
inline fun <F> F.setResultListener(
    key: Any,
    lifecycleOwner: LifecycleOwner = this,
    noinline listener: (Bundle) -> Unit
) where F : Fragment, F : FragmentResultOwnerProvider =
    fragmentResultOwner.setFragmentResultListener(
        key.toString(),
        lifecycleOwner,
    ) { _, data ->
        listener(data)
    }

/**
 * [FragmentResultOwnerProvider.fragmentResultOwner.clearFragmentResult<FragmentResultOwnerProvider>]
 * works like in [FragmentResultOwner.clearFragmentResult]
 */
inline fun FragmentResultOwnerProvider.clearResult(key: Any) =
    fragmentResultOwner.clearFragmentResult(key.toString())

/**
 * [FragmentResultOwnerProvider.fragmentResultOwner.clearFragmentResultListener<FragmentResultOwnerProvider>]
 * works like in [FragmentResultOwner.clearFragmentResultListener]
 */
inline fun FragmentResultOwnerProvider.clearResultListener(
    key: Any
) = fragmentResultOwner.clearFragmentResultListener(key.toString())
