package unnamed

import app.metro.digital.leto.metro_android.main_activity.MainActivity

/** Is told which MainActivity is on screen, and when none is. */
interface ActivityAttacher {
    fun attachTo(activity: MainActivity)

    fun clear()
}
