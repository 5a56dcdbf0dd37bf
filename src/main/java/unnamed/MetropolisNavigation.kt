/*
 * Carries an optional Metropolis URL and the tab to open, defaulting to no URL and DEFAULT.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab

data class MetropolisNavigation(
    val defaultMetropoliaUrl: String? = null,
    val type: MetropolisActiveTab = MetropolisActiveTab.DEFAULT,
)
