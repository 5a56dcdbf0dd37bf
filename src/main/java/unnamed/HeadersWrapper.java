/*
 * ParametersBase over a map that prints its entries with a "Headers " prefix.
 */
package unnamed;

import java.util.Map;

public final class HeadersWrapper extends ParametersBase implements ContextHolder {

   @Override
   public final String toString() {
      return "Headers " + entries();
   }

   public HeadersWrapper(Map map) {
      super(map);
   }
}
