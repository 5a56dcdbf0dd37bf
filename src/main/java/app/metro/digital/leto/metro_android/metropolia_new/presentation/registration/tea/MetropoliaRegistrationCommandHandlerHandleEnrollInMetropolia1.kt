/*
 * Wraps the enrolment result, which may hold a null status, in an EnrollInMetropoliaLoaded event
 * unchanged, as a function object for mapping results to events.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea

import unnamed.Determinate
import unnamed.EnrollInMetropoliaLoaded

private object MetropoliaRegistrationCommandHandlerHandleEnrollInMetropolia1 : Function1<Determinate<EnrollInMetropoliaStatus?>, EnrollInMetropoliaLoaded> {
  override fun invoke(result: Determinate<EnrollInMetropoliaStatus?>): EnrollInMetropoliaLoaded =
      EnrollInMetropoliaLoaded(result)
}
