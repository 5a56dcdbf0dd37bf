/*
 * Holds the EventTracker passed in at construction as a public final field.
 */
package unnamed;

public final class AnalyticsTabHandler {

   public final EventTracker tracker;

   public AnalyticsTabHandler(EventTracker tracker) {
      this.tracker = tracker;
   }
}
