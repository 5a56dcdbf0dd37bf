/*
 * Basket action reporting whether the screen is active; equality, hashing and text output depend
 * only on that one flag.
 */
package unnamed;

public final class OnScreenIsActiveChanged implements BasketAction {

    public final boolean isActive;

    public OnScreenIsActiveChanged(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnScreenIsActiveChanged)) {
                return false;
            }
            OnScreenIsActiveChanged onScreenIsActiveChanged = (OnScreenIsActiveChanged) obj;
            if (this.isActive != onScreenIsActiveChanged.isActive) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // matches Boolean.hashCode(isActive).
        return this.isActive ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("OnScreenIsActiveChanged(isActive="), this.isActive, ')');
    }
}
