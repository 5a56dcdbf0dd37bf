/*
 * Converts between values of type T and float progress, with bounds.
 */
package unnamed;

public interface FloatAnimatable<T>
{
	T valueAtProgress(float progress);

	T valueAt(float value, boolean clamp);

	float getMinValue();

	float getMaxValue();

	float toProgress(T value);
}
