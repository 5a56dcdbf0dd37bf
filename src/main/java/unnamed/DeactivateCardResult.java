/*
 * Immutable value recording whether a card deactivation succeeded. Equality and hash depend only
 * on that flag, so any two results with the same flag compare equal.
 */
package unnamed;

public final /* data */ class DeactivateCardResult {
    public final boolean success;

    /**
     * @param success Помечает, что операция прошла успешно.
     */
    public DeactivateCardResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and so returns false.
        if (!(other instanceof DeactivateCardResult)) return false;
        DeactivateCardResult that = (DeactivateCardResult) other;
        return this.success == that.success;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(success);
    }

    @Override
    public String toString() {
        return "DeactivateCard(success=" + success + ')';
    }
}
