/*
 * Objects that write themselves to a JsonWriter3 and expose a BufferingJsonAdapter descriptor.
 */
package unnamed;

import java.io.IOException;

public interface Writable<D extends Writable.Data> {
   BufferingJsonAdapter getDescriptor();

   /**
    * When withDefaults is true, the implementation is told to write default values as well.
    */
   void writeTo(JsonWriter3 writer, CustomScalarAdapters adapters, boolean withDefaults) throws IOException;

   /**
    * Marker interface that bounds the type parameter D.
    */
   interface Data {}
}
