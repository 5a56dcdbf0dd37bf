/*
 * Rebuilds the dialog's two arguments from a navigation Bundle, falling back to a default for each
 * missing key and throwing when the tab cannot be used.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab

import java.io.Serializable

public data class MetropoliaDirectionalDialogFragmentArgs(
    public val defaultMetropoliaUrl: String? = "null",
    public val tab: MetropolisActiveTab = MetropolisActiveTab.CATALOG,
) : NavArgs {
    override fun toString(): String {
        return "MetropoliaDirectionalDialogFragmentArgs(defaultMetropoliaUrl=$defaultMetropoliaUrl, type=$tab)"
    }

    public companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MetropoliaDirectionalDialogFragmentArgs? {
            val _defaultMetropoliaUrl : String?
            bundle.setClassLoader(MetropoliaDirectionalDialogFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("defaultMetropoliaUrl")) {
                _defaultMetropoliaUrl = bundle.getString("defaultMetropoliaUrl")
            } else {
                _defaultMetropoliaUrl = "null"
            }
            val _tab : MetropolisActiveTab?
            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(MetropolisActiveTab::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MetropolisActiveTab::class.java)) {
                    throw UnsupportedOperationException(MetropolisActiveTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                _tab = bundle.get("type") as MetropolisActiveTab?
                if (_tab == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                _tab = MetropolisActiveTab.CATALOG
            }
            return MetropoliaDirectionalDialogFragmentArgs(_defaultMetropoliaUrl, _tab)
        }
    }
}
