/*
 * Declares the contract of a calendar system with no state or code of its own, so every behavior
 * comes from a subclass. Subclasses return a DateTimeZone, many CalendarField and DurationField
 * objects, and longs computed from four ints, seven ints or a ReadableDateValues. They also return
 * other CalendarSystem instances, one of them for a given zone.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public abstract class CalendarSystem {

    public abstract DateTimeZone m();

    public abstract CalendarField O();

    public abstract CalendarField N();

    public abstract CalendarField F();

    public abstract long k(int first, int second, int third, int fourth);

    public abstract long l(int first, int second, int third, int fourth, int fifth, int sixth, int seventh);

    public abstract DurationField o();

    public abstract CalendarField B();

    public abstract CalendarField H();

    public abstract long E(ReadableDateValues values);

    public abstract DurationField G();

    public abstract CalendarField d();

    public abstract CalendarField z();

    public abstract DurationField P();

    public abstract DurationField y();

    public abstract CalendarField x();

    public abstract DurationField h();

    public abstract CalendarField w();

    public abstract CalendarField u();

    public abstract DurationField D();

    public abstract CalendarField q();

    public abstract CalendarField i();

    public abstract DurationField j();

    public abstract CalendarField v();

    public abstract DurationField s();

    public abstract CalendarField n();

    public abstract DurationField J();

    public abstract CalendarField f();

    public abstract CalendarField e();

    public abstract CalendarField b();

    public abstract DurationField a();

    public abstract CalendarField c();

    public abstract CalendarField r();

    public abstract CalendarField I();

    public abstract DurationField t();

    public abstract DurationField A();

    public abstract CalendarField C();

    public abstract CalendarField g();

    public abstract CalendarField M();

    public abstract CalendarSystem K();

    /**
     * Takes a DateTimeZone and yields a CalendarSystem for it.
     */
    public abstract CalendarSystem L(DateTimeZone zone);

    /**
     * toString is redeclared abstract, so each concrete subclass must write its own instead of
     * inheriting Object's.
     */
    @Override
    public abstract String toString();
}
