package app.metro.digital.leto.metro_android.core.fragment.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultOwner

/**
 * The activity's fragment manager, through which every fragment and dialog of the activity
 * exchanges results. Throws when the fragment is not attached.
 */
fun Fragment.getActivityFragmentResultOwner(): FragmentResultOwner =
    requireActivity().supportFragmentManager
