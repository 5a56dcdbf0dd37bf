/*
 * Transition listener built around a registration store. Its invoke ignores both the transition it
 * receives and the stored receiver, so attaching it has no effect on state or events.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea

import unnamed.MetropoliaRegistrationState
import unnamed.MetropoliaRegistrationStore
import com.metro.tea.core.state_transition.StateTransition

private class MetropoliaRegistrationStoreFactoryCreateStore1(
  private val receiver: MetropoliaRegistrationStore
) : Function1<@ParameterName(name = "transition") StateTransition<MetropoliaRegistrationState, MetropoliaRegistrationProviderEvent>, Unit> {
  override fun invoke(transition: StateTransition<MetropoliaRegistrationState, MetropoliaRegistrationProviderEvent>) {
    // The referenced transition listener does nothing
  }
}
