/*
 * Builds the navigation requests that leave the stocks screen. Each companion function wraps its
 * argument in a private NavDirections object. That object's actionId names the navigation action,
 * and its arguments getter packs the value into a Bundle under a fixed key that the destination
 * reads back. The private constructor leaves the companion functions as the only way to get these
 * objects.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import java.io.Serializable

class StocksFragmentDirections private constructor() {
  private data class ActionStocksFragmentToCatalogSliderFragment(
    public val catalog: CatalogModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stocksFragment_to_catalogSliderFragment

    /**
     * The warning is silenced because each cast below only runs after isAssignableFrom has
     * confirmed that the class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      // Each read of arguments builds a new Bundle, so changing one returned Bundle does not alter
      // later reads.
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable. A type implementing neither makes the getter throw instead of returning a
      // Bundle without the catalog.
      if (Parcelable::class.java.isAssignableFrom(CatalogModel::class.java)) {
        result.putParcelable("catalog", this.catalog as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CatalogModel::class.java)) {
        result.putSerializable("catalog", this.catalog as Serializable)
      } else {
        throw UnsupportedOperationException(CatalogModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionStocksFragmentToAlneDorFragment(
    public val type: AlneDorTypess,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stocksFragment_to_alneDorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // This follows the same Parcelable-then-Serializable choice as the catalog action, storing
      // the value under the key "type".
      if (Parcelable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlneDorTypess::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(AlneDorTypess::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionStocksFragmentToMetropolisWebViewFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_stocksFragment_to_metropolisWebViewFragment

    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // A String needs no type check and goes in directly under "url".
      result.putString("url", this.url)
      return result
    }
  }

  public companion object {
    public fun actionStocksFragmentToCatalogSliderFragment(catalog: CatalogModel): NavDirections =
        ActionStocksFragmentToCatalogSliderFragment(catalog)

    public fun actionStocksFragmentToAlneDorFragment(type: AlneDorTypess):
        NavDirections = ActionStocksFragmentToAlneDorFragment(type)

    public fun actionStocksFragmentToMetropolisWebViewFragment(url: String): NavDirections =
        ActionStocksFragmentToMetropolisWebViewFragment(url)

    /**
     * This action carries no arguments, so its Bundle is empty.
     */
    public fun actionStocksFragmentToMetropolisGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stocksFragment_to_metropolis_graph)
  }
}
