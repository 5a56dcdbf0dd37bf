/*
 * RulesAction that carries a checkbox's checked state. Equality, hash and string form depend only
 * on isChecked, so two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class RulesCheckboxChanged implements RulesAction {
    public final boolean isChecked;

    public RulesCheckboxChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other type.
        if (!(o instanceof RulesCheckboxChanged)) {
            return false;
        }
        RulesCheckboxChanged other = (RulesCheckboxChanged) o;
        return isChecked == other.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isChecked);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("RulesCheckboxChanged(isChecked="), isChecked, ')');
    }
}
