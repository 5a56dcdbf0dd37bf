/*
 * Concrete subclass of BaseModel that adds no state or behavior.
 */
package unnamed;

public final class EmptyModelSubclass extends BaseModel {
   public EmptyModelSubclass() {
   }
}
