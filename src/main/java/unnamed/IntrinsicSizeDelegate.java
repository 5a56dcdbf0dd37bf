/*
 * WindowInsets that forwards each of its four inset queries to whichever WindowInsets is currently
 * held in a state holder, so replacing the held value changes every later answer.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class IntrinsicSizeDelegate implements WindowInsets {
    public final MutableValueState insets;

    public IntrinsicSizeDelegate() {
        // With no argument, the delegate starts from DefaultInsets.
        this(new DefaultInsets());
    }

    @Override
    public final int a(Density density) {
        // The held value is read again on each call; nothing is cached between queries.
        return ((WindowInsets) this.insets.getValue()).a(density);
    }

    @Override
    public final int b(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.insets.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(Density density) {
        return ((WindowInsets) this.insets.getValue()).c(density);
    }

    @Override
    public final int d(Density density, LayoutDirection layoutDirection) {
        return ((WindowInsets) this.insets.getValue()).d(density, layoutDirection);
    }

    public IntrinsicSizeDelegate(WindowInsets windowInsets) {
        this.insets = androidx.compose.runtime.t.f(windowInsets);
    }
}
