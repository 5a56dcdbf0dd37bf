/*
 * Carries the b2b details screen's url argument in and out of an Android Bundle: toBundle stores
 * it under the key "url", and fromBundle reads that same key back, failing with
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.metro.digital.leto.metro_android.address.presentation.b2bdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the b2b details screen: the required url it loads.
 */
data class B2bDetailsFragmentArgs(
  public val url: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): B2bDetailsFragmentArgs {
      bundle.setClassLoader(B2bDetailsFragmentArgs::class.java.getClassLoader())
      // A missing key and a key stored with a null value fail with different messages, so the two
      // checks stay separate.
      if (!bundle.containsKey("url")) {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __url = bundle.getString("url")
      if (__url == null) {
        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      }
      return B2bDetailsFragmentArgs(__url)
    }
  }
}
