/*
 * Builds the navigation action that opens the web view screen from the metropolis screen. The URL
 * is passed in a Bundle under the key "url".
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

import android.os.Bundle

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R

class MetropolisFragmentDirections private constructor() {
  /**
   * This class is private, so it can only be created through the companion factory.
   */
  private data class ActionMetropolisFragmentToMetropolisWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_metropolisFragment_to_metropolisWebViewFragment

    /**
     * Each read builds a new Bundle from the stored url.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionMetropolisFragmentToMetropolisWebViewFragment(url: String): NavDirections =
        ActionMetropolisFragmentToMetropolisWebViewFragment(url)
  }
}
