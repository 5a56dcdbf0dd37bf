/*
 * Immutable pairing of a boxed Float start value with the AnimationSpec it belongs to, both fixed
 * at construction.
 */
package unnamed;

public final class AnimationConfig<T, V extends AnimationVector> {

    public final AnimationSpec<T, V> spec;

    public final Float startValue;

    public AnimationConfig(Float startValue, AnimationSpec<T, V> animationSpec) {
        this.startValue = startValue;
        this.spec = animationSpec;
    }
}
