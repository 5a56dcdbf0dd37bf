/*
 * Lets a MenuProvider be registered and later removed through a matching pair of calls.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuProvider menuProvider);

    void removeMenuProvider(MenuProvider menuProvider);
}
