/*
 * Adds a String id getter to BaseListener.
 */
package unnamed;

public interface IdentifiedItem extends BaseListener {
    String getId();
}
