/*
 * Declares two operations: building a backend from a backend request, and transforming a transport
 * event.
 */
package unnamed;

public interface Transformer3 {
   com.google.android.datatransport.runtime.backends.a createBackend(BackendRequest backendRequest);

   TransportEvent transform(TransportEvent eventInternal);
}
