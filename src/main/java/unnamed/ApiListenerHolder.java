/*
 * Empty generic base whose first type must extend ConnectionResultCallback.BaseClient.
 */
package unnamed;

public abstract class ApiListenerHolder<A extends ConnectionResultCallback.BaseClient, L> {
}
