/*
 * Tracks the current insets and visibility of one window-insets type in MutableStateValue fields,
 * which update refreshes from a WindowInsetsState. The side getters ignore density and layout
 * direction and return the stored raw values. Identity is the type mask alone: equals and hashCode
 * compare it and ignore the name and the state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValueHolder implements WindowInsetsSource {
    public final int typeMask;
    public final String name;
    public final MutableStateValue insetsState;
    public final MutableStateValue visibleState;

    public InsetsValueHolder(int type, String name) {
        this.typeMask = type;
        this.name = name;
        // Until the first update, the insets are InsetsHolder.NONE and the type counts as visible.
        this.insetsState = androidx.compose.runtime.t.f(InsetsHolder.NONE);
        this.visibleState = androidx.compose.runtime.t.f(Boolean.TRUE);
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    public final InsetsHolder getInsets() {
        return (InsetsHolder) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof InsetsValueHolder) && this.typeMask == ((InsetsValueHolder) other).typeMask;
        }
        return true;
    }

    /**
     * A types value of 0 forces a refresh; otherwise a refresh happens only when types shares a
     * bit with typeMask, so with mask 8, types 10 refreshes and types 2 returns at once.
     */
    public final void update(WindowInsetsState insets, int types) {
        int type = this.typeMask;
        if (types != 0) {
            if ((types & type) == 0) {
                return;
            }
        }
        InsetsHolder value = insets.impl.getInsets(type);
        this.insetsState.setValue(value);
        boolean value2 = insets.impl.isVisible(type);
        this.visibleState.setValue(Boolean.valueOf(value2));
    }

    @Override
    public final int hashCode() {
        return this.typeMask;
    }

    /**
     * Formats as name(left, top, right, bottom), for example "name(0, 24, 0, 48)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        return MessageHelpers.appendIntAndChar(sb, getInsets().bottom, ')');
    }
}
