/*
 * Lets a class expose the FragmentResultOwner that the result extension functions send and listen
 * through.
 */
package app.metro.digital.leto.metro_android.core.fragment.result

import androidx.fragment.app.FragmentResultOwner

interface FragmentResultOwnerProvider {

    /**
     * Default owner for results
     */
    val fragmentResultOwner: FragmentResultOwner
}
