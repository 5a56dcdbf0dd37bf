package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import www.metro.com.R

/**
 * From the Metropolis web page to the programme's own screen (the graph's Metropolis destination),
 * on the tab [type]; the tab travels under "type", as the programme's other way to that screen
 * (ActionToPersonalAccountArgs) passes it.
 */
data class MetropolisWebToTabAction(val type: MetropolisActiveTab) : NavDirections {
    override val actionId: Int = R.id.metropolis_graph

    override val arguments: Bundle
        get() = Bundle().apply { putSerializable("type", type) }
}
