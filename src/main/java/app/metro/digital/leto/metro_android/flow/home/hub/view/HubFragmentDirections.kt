/*
 * Builds the navigation actions that lead away from the hub screen. One opens a web view and
 * carries a url argument. The other only triggers the action into the metropolis graph.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R

public class HubFragmentDirections private constructor() {
  /**
   * Kept private, so callers see only NavDirections. Being a data class, two instances with the
   * same url are equal.
   */
  private data class ActionHubFragmentToMetropolisWebViewFragment(
    public val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hubFragment_to_metropolisWebViewFragment

    /**
     * A new Bundle is built on each read. The "url" key must match the argument name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionHubFragmentToMetropolisWebViewFragment(url: String): NavDirections =
        ActionHubFragmentToMetropolisWebViewFragment(url)

    public fun actionHubFragmentToMetropolisGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_metropolis_graph)
  }
}
