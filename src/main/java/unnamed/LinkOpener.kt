package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a web link in the app that handles it. */
object LinkOpener {
    fun open(fragment: Fragment, link: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles the link: nothing opens.
        }
    }
}
