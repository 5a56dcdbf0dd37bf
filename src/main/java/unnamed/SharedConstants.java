/*
 * Exposes one HashUtils built with 4, created once and shared by all users.
 */
package unnamed;

public interface SharedConstants {

    HashUtils POOL = new HashUtils(4);
}
