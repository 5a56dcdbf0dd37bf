/*
 * Wraps a fragment as a zero-argument function that returns its arguments bundle, so navigation
 * args can be parsed lazily.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments to the navigation args delegate
internal class ArgumentsBundleProvider(val fragment: Fragment) :
  Lambda<Bundle>(0),
  kotlin.jvm.functions.Function0<Bundle> {
  /**
   * Null arguments fail at once with IllegalStateException instead of yielding empty args.
   */
  override fun invoke(): Bundle = fragment.arguments
    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
