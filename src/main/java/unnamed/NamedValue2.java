/*
 * A mutable holder for one name string, which stays null until assigned.
 */
package unnamed;

public final class NamedValue2 {
    public String name;
}
