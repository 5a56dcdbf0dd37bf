/*
 * RxJava Action that, when run, wraps the event with the user type and sends it through the
 * tracker repository's sender. The event is built fresh on each run, from the values captured at
 * construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.UserType;

import io.reactivex.functions.Action;

public final class UserTypeAction implements Action {

   public final CardHolderTracker tracker;
   public final AnalyticsEvent.NamedEvent event;
   public final UserType userType;


   public UserTypeAction(CardHolderTracker tracker, AnalyticsEvent.NamedEvent event, UserType userType) {
      this.tracker = tracker;
      this.event = event;
      this.userType = userType;
   }

   @Override
   public final void run() {
      UserTypeEvent userTypeEvent = new UserTypeEvent(this.event, this.userType);
      AnalyticsRepository repository = this.tracker.repository;
      repository.sender.send(userTypeEvent);
   }
}
