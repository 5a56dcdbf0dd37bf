/*
 * Contract for time printers: estimateLength gives the expected text size, print writes an instant
 * using calendar, offset, zone and locale, and printPartial writes a partial date.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public abstract interface TimePrinter {
  int estimateLength();
  
  void print(Appendable appendable, long instant, CalendarSystem calendarSystem, int displayOffset, DateTimeZone zone, Locale locale) throws IOException;
  
  void printPartial(StringBuilder builder, PartialDate partial, Locale locale) throws IOException;
}
