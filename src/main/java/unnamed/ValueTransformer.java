/*
 * Callbacks that turn a source object into another object for a given DisplayDensity.
 */
package unnamed;

public interface ValueTransformer extends Callbacks {
   Object transform(DisplayDensity density, Object source);
}
