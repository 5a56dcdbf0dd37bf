/*
 * App event that pairs the new navigation destination and its possibly null arguments Bundle with
 * the analytics screen name.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDestination
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName

data class OnDestinationChanged(
    val destination: NavDestination,
    val arguments: Bundle?,
    val screenName: AnalyticsScreenName
) : AppEvent
