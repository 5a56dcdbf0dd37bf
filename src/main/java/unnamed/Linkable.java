/*
 * Declares one operation that connects this object to another Linkable.
 */
package unnamed;

public interface Linkable {
    void link(Linkable to);
}
