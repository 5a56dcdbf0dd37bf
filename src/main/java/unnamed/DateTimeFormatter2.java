/*
 * Formats and parses instants with an optional printer and an optional parser. parseMillis and the
 * print methods first resolve a calendar system through selectChronology. In that step a
 * chronology fixed on the formatter overrides the caller's, and a fixed zone is applied last.
 * printTo shifts the instant by the zone offset before handing it to the TimePrinter. All fields
 * are final, so withZoneUTC and withChronology return this when nothing changes and otherwise
 * build a new formatter.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class DateTimeFormatter2 {
    public final CalendarSystem chronology;
    public final CharSequenceMatcher parser;
    public final TimePrinter printer;
    public final boolean offsetParsed;
    public final DateTimeZone zone;

    /**
     * Chronology and zone stay null, so selectChronology only swaps a null argument for ISO.
     * offsetParsed is false.
     */
    public DateTimeFormatter2(TimePrinter timePrinter, CharSequenceMatcher charSequenceMatcher) {
        this.printer = timePrinter;
        this.parser = charSequenceMatcher;
        this.offsetParsed = false;
        this.chronology = null;
        this.zone = null;
    }

    public DateTimeFormatter2(TimePrinter timePrinter, CharSequenceMatcher charSequenceMatcher, boolean offsetParsed, CalendarSystem calendarSystem, DateTimeZone dateTimeZone) {
        this.printer = timePrinter;
        this.parser = charSequenceMatcher;
        this.offsetParsed = offsetParsed;
        this.chronology = calendarSystem;
        this.zone = dateTimeZone;
    }

    public final long parseMillis(String str) {
        CharSequenceMatcher charSequenceMatcher = this.parser;
        // Without a parser, the failure is handed to ResultFactory.throwUnsupported.
        if (charSequenceMatcher == null) {
            ResultFactory.throwUnsupported("Parsing not supported");
            return 0L;
        }
        CalendarSystem calendarSystem = selectChronology(this.chronology);
        MatchContext matchContext = new MatchContext(calendarSystem);
        // findMatch scans from index 0. A negative result is the one's complement of the failing
        // index.
        int position = charSequenceMatcher.findMatch(matchContext, str, 0);
        if (position < 0) {
            // Decodes the failing index: a return of -4 becomes 3.
            position = position ^ (-1);
        } else if (position >= str.length()) {
            return matchContext.computeMillis(str);
        }
        // Reached both on a failed match and on a partial match that left trailing characters.
        ReportAdapter.throwIllegalArgument(ParseMessages.errorMessage(position, str.toString()));
        return 0L;
    }

    public final String printPartial(PartialDateTime partial) {
        TimePrinter timePrinter = this.printer;
        if (timePrinter == null) {
            ResultFactory.throwUnsupported("Printing not supported");
            return null;
        }
        // estimateLength only presizes the builder; longer output still grows it.
        StringBuilder sb = new StringBuilder(timePrinter.estimateLength());
        try {
            TimePrinter timePrinter2 = this.printer;
            if (timePrinter2 == null) {
                throw new UnsupportedOperationException("Printing not supported");
            }
            // Appending to a StringBuilder cannot raise IOException, so the empty catch only
            // satisfies the printer's declared signature.
            timePrinter2.printPartial(sb, partial, null);
        } catch (IOException unused) {
        }
        return sb.toString();
    }

    public final String print(TimeInstant timeInstant) {
        TimePrinter timePrinter = this.printer;
        if (timePrinter == null) {
            ResultFactory.throwUnsupported("Printing not supported");
            return null;
        }
        StringBuilder sb = new StringBuilder(timePrinter.estimateLength());
        try {
            AtomicReference<Map<String, DateTimeZone>> zoneNames = DateTimeDefaults.zoneNames;
            // A null instant prints the current system time with the chronology from
            // ISOChronology.U().
            long millis = timeInstant == null ? System.currentTimeMillis() : timeInstant.getMillis();
            CalendarSystem chronology = timeInstant == null ? ISOChronology.U() : timeInstant.getChronology();
            // An instant that reports a null chronology also falls back to ISOChronology.U().
            if (chronology == null) {
                chronology = ISOChronology.U();
            }
            printTo(sb, millis, chronology);
        } catch (IOException unused) {
        }
        return sb.toString();
    }

    public final void printTo(Appendable appendable, long instant, CalendarSystem calendarSystem) throws IOException {
        TimePrinter timePrinter = this.printer;
        if (timePrinter == null) {
            ResultFactory.throwUnsupported("Printing not supported");
            return;
        }
        CalendarSystem selected = selectChronology(calendarSystem);
        DateTimeZone dateTimeZone = selected.getZone();
        // The int from dateTimeZone.m(instant) is used as the millisecond offset added to the
        // instant.
        int offset = dateTimeZone.m(instant);
        long offsetMillis = offset;
        long adjusted = instant + offsetMillis;
        // On overflow of the local instant, print in UTC instead
        if ((instant ^ adjusted) < 0L && (offsetMillis ^ instant) >= 0L) {
            // Example: instant Long.MAX_VALUE - 1000 with offset 3600000 wraps adjusted to a
            // negative value although both inputs are positive. The unshifted instant is then
            // printed with zone UTC and offset 0. A negative offset on a positive instant never
            // takes this path.
            dateTimeZone = DateTimeZone.UTC;
            offset = 0;
        } else {
            instant = adjusted;
        }
        // The printer gets the shifted instant, the UTC form of the chronology, and the offset and
        // zone chosen above.
        timePrinter.print(appendable, instant, selected.withUtc(), offset, dateTimeZone, null);
    }

    public final CalendarSystem selectChronology(CalendarSystem calendarSystem) {
        AtomicReference<Map<String, DateTimeZone>> zoneNames = DateTimeDefaults.zoneNames;
        // Resolution order: null becomes ISO, the formatter's own chronology replaces any
        // argument, then the formatter's zone is applied. With chronology C and zone Z set, any
        // argument yields C.withZone(Z).
        if (calendarSystem == null) {
            calendarSystem = ISOChronology.U();
        }
        CalendarSystem fixedChronology = this.chronology;
        if (fixedChronology != null) {
            calendarSystem = fixedChronology;
        }
        DateTimeZone dateTimeZone = this.zone;
        if (dateTimeZone != null) {
            return calendarSystem.withZone(dateTimeZone);
        }
        return calendarSystem;
    }

    public final DateTimeFormatter2 withZoneUTC() {
        DateTimeZone dateTimeZone = this.zone;
        DateTimeZone dateTimeZone2 = DateTimeZone.UTC;
        // Reference comparison: a formatter already in UTC is returned as is.
        if (dateTimeZone == dateTimeZone2) {
            return this;
        }
        // The copy resets offsetParsed to false, while withChronology keeps it.
        return new DateTimeFormatter2(this.printer, this.parser, false, this.chronology, dateTimeZone2);
    }

    public final DateTimeFormatter2 withChronology(CalendarSystem calendarSystem) {
        // Reference check only; an equal but distinct chronology still produces a new formatter.
        if (this.chronology == calendarSystem) {
            return this;
        }
        return new DateTimeFormatter2(this.printer, this.parser, this.offsetParsed, calendarSystem, this.zone);
    }
}
