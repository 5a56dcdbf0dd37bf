/*
 * Holds the state of an attribute filter: its item list, a filter count and whether a clear
 * control is visible, with equality, hash and text form built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class AttributeFilterUiState {
    public final ArrayList attributeItems;
    public final int filtersCount;
    public final boolean isClearVisible;

    public AttributeFilterUiState(ArrayList attributeItems, int filtersCount, boolean isClearVisible) {
        this.attributeItems = attributeItems;
        this.filtersCount = filtersCount;
        this.isClearVisible = isClearVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributeFilterUiState)) {
            return false;
        }
        AttributeFilterUiState attributeFilterUiState = (AttributeFilterUiState) obj;
        // Items are compared with ArrayList.equals, so two states match when their lists hold
        // equal elements in the same order; a null attributeItems makes equals and hashCode throw
        // NullPointerException.
        return this.attributeItems.equals(attributeFilterUiState.attributeItems) && this.filtersCount == attributeFilterUiState.filtersCount && this.isClearVisible == attributeFilterUiState.isClearVisible;
    }

    @Override
    public final int hashCode() {
        // Combines as (items * 31 + count) * 31 + clear flag; for example, items hash 1, count 2
        // and clear false give 33 * 31 + 1237 = 2260.
        return Boolean.hashCode(this.isClearVisible) + (this.attributeItems.hashCode() * 31 + Integer.hashCode(this.filtersCount)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttributeFilterSelectionUiState(attributeItems=");
        sb.append(this.attributeItems);
        sb.append(", filtersCount=");
        sb.append(this.filtersCount);
        sb.append(", isClearVisible=");
        sb.append(this.isClearVisible);
        sb.append(')');
        return sb.toString();
    }
}
