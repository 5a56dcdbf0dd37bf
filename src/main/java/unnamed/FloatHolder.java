/*
 * A single mutable, nullable Float value with no behavior.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
