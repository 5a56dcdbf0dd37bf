package unnamed

import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab

import java.io.Serializable

public data class MetropoliaDirectionalDialogFragmentArgs(
    public val defaultMetropoliaUrl: String? = "null",
    public val tab: MetropolisActiveTab = MetropolisActiveTab.CATALOG,
) : NavigationArgs {
    override fun toString(): String {
        return "MetropoliaDirectionalDialogFragmentArgs(defaultMetropoliaUrl=$defaultMetropoliaUrl, type=$tab)"
    }

    public companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MetropoliaDirectionalDialogFragmentArgs? {
            val _defaultMetropoliaUrl : String?
            if (BundleArgs.hasArgument(bundle, MetropoliaDirectionalDialogFragmentArgs::class.java, "defaultMetropoliaUrl")) {
                // If the key is present but holds null, the URL is null. This does not fall back
                // to the "null" literal.
                _defaultMetropoliaUrl = bundle.getString("defaultMetropoliaUrl")
            } else {
                _defaultMetropoliaUrl = "null"
            }
            val _tab : MetropolisActiveTab?
            if (bundle.containsKey("type")) {
                if (!Parcelable::class.java.isAssignableFrom(MetropolisActiveTab::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MetropolisActiveTab::class.java)) {
                    Errors.unsupportedOperation(MetropolisActiveTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
                _tab = bundle.get("type") as MetropolisActiveTab?
                if (_tab == null) {
                    ReportAdapter.illegalArgument("Argument \"type\" is marked as non-null but was passed a null value.")
                    return null
                }
            } else {
                _tab = MetropolisActiveTab.CATALOG
            }
            return MetropoliaDirectionalDialogFragmentArgs(_defaultMetropoliaUrl, _tab)
        }
    }
}
