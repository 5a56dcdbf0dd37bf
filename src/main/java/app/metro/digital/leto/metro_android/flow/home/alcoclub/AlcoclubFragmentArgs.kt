/*
 * Carries the alcoclub screen's one required uri through a navigation Bundle: toBundle stores it
 * under the "uri" key, and fromBundle reads it back, failing with IllegalArgumentException when
 * the key is absent or holds null.
 */
package app.metro.digital.leto.metro_android.flow.home.alcoclub

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the alcoclub screen: the required uri it opens.
 */
data class AlcoclubFragmentArgs(
  public val uri: Uri
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("uri", this.uri)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AlcoclubFragmentArgs {
      // The class loader is set before reading so the parcelled Uri can be unmarshalled.
      bundle.setClassLoader(AlcoclubFragmentArgs::class.java.getClassLoader())
      if (!bundle.containsKey("uri")) {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      // A non-Uri value under the key fails this cast with ClassCastException.
      val __uri = bundle.get("uri") as Uri?
      if (__uri == null) {
        throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
      }
      return AlcoclubFragmentArgs(__uri)
    }
  }
}
