/*
 * A contract for items that report an integer size.
 */
package unnamed;

public interface SizedItem {
    int getSize();
}
