/*
 * Looks up a Database by its id. isOptional returns false unless an implementation overrides it.
 */
package unnamed;

public interface ValueResolver {
    Database resolve(String databaseId);

    default boolean isOptional() {
        return false;
    }
}
