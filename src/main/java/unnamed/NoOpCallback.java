/*
 * A final CallbackRegistry.Callback that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements CallbackRegistry.Callback {
}
