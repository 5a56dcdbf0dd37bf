/*
 * Screen event carrying one visibility flag, with value equality: two instances are equal exactly
 * when isVisible matches, and the hash derives from the flag alone. toString uses its own label,
 * e.g. OnPreviouslyPurchasedVisibilityChanged(isVisible=true).
 */
package unnamed;

public final class PurchasedVisibilityChanged implements ScreenEvent {

    public final boolean isVisible;

    public PurchasedVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedVisibilityChanged)) {
            return false;
        }
        return this.isVisible == ((PurchasedVisibilityChanged) obj).isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnPreviouslyPurchasedVisibilityChanged(isVisible=").append(this.isVisible).append(')').toString();
    }
}
