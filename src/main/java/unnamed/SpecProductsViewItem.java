package unnamed;

public final class SpecProductsViewItem extends ViewItem2 {

    @Override
    public final boolean equals(Object other) {
        // Equality rests on type alone, so any two instances compare equal.
        if (this == other) return true;
        if (!(other instanceof SpecProductsViewItem)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "SpecProductsViewItem(values=" + null + ')';
    }
}
