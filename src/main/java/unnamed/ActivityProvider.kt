package unnamed

import android.app.Activity

/** Gives the activity on screen now, or null when there is none. */
interface ActivityProvider {
    fun getActivity(): Activity?
}
