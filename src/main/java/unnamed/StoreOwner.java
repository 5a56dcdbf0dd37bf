/*
 * Exposes a PermissionChecker2 through getStore.
 */
package unnamed;

public interface StoreOwner {

    PermissionChecker2 getStore();
}
