package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.flow.home.hub.view.model.HubNavArgs

/** The hub screen's navigation arguments; the start destination is opened without any. */
data class HubFragmentArgs(val navArgs: HubNavArgs? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HubFragmentArgs {
            bundle.classLoader = HubFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return HubFragmentArgs(bundle.getParcelable("navArgs"))
        }
    }
}
