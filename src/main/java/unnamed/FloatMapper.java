/*
 * Single-method contract mapping one float to another, so a lambda can implement it.
 */
package unnamed;

public interface FloatMapper {
    float interpolate(float value);
}
