/*
 * Reports, for any object, a long size and a key of type CalendarSystem.
 */
package unnamed;

public interface KeyedSizeCalculator extends ClassProvider {

    long sizeOf(Object t);
    CalendarSystem keyOf(Object t);
}
