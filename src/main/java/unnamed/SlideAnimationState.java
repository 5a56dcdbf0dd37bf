/*
 * Value holder that pairs a function from a size to a packed integer offset with an animation spec
 * for that offset; equality, hashing and text all use both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideAnimationState {
    public final Function1<Size, PackedIntPair> slideOffset;
    public final AnimationSpec<PackedIntPair> animationSpec;

    public SlideAnimationState(AnimationSpec animationSpec, Function1 slideOffset) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideAnimationState)) {
            return false;
        }
        SlideAnimationState slideAnimationState = (SlideAnimationState) other;
        return this.slideOffset.equals(slideAnimationState.slideOffset) && this.animationSpec.equals(slideAnimationState.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Equal objects hash the same because the hash is built only from the fields compared in
        // equals; for example, an offset hash of 2 and a spec hash of 5 give 5 + 62 = 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printed as Slide(...) rather than under the class name.
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
