package app.metro.digital.leto.metro_android.core.fragment.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultOwner

/**
 * Get FragmentResultOwner from parent Activity
 */
val Fragment.activityFragmentResultOwner: FragmentResultOwner
    get() = requireActivity().supportFragmentManager as FragmentResultOwner

/**
 * Get FragmentResultOwner from parent Fragment
 */
val Fragment.parentFragmentResultOwner: FragmentResultOwner
    get() = requireParentFragment().childFragmentManager as FragmentResultOwner

/**
 * Get FragmentResultOwner from childFragmentManager
 */
val Fragment.childFragmentResultOwner: FragmentResultOwner
    get() = childFragmentManager as FragmentResultOwner
