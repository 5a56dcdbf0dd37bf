/*
 * Maps a visual-elements resource to a MetropoliaVisualElementsLoaded event without changing it,
 * as a function object usable wherever a resource-to-event mapper is expected.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea

import unnamed.MetropoliaVisualElementsLoaded
import unnamed.Resource

private object MetropoliaRegistrationCommandHandlerFetchMetropoliaVisualElements1 : Function1<Resource<MetropoliaVisualElementsResponse>, MetropoliaVisualElementsLoaded> {
  override fun invoke(visualElements: Resource<MetropoliaVisualElementsResponse>): MetropoliaVisualElementsLoaded
      = MetropoliaVisualElementsLoaded(visualElements)
}
