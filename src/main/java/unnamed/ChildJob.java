/*
 * Marked internal; exposes a parent handle and a boolean-returning callback that takes the
 * cancellation cause.
 */
package unnamed;

@InternalApiMarker
public interface ChildJob extends DisposableResource {

    kotlinx.coroutines.i getParent();

    boolean childCancelled(Throwable cause);
}
