/*
 * Abstract pair of float bounds, with the minimum and maximum supplied by subclasses.
 */
package unnamed;

public abstract class FloatRange2 {
    public abstract float getMin();
    public abstract float getMax();

}
