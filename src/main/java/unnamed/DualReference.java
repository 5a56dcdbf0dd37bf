/*
 * Holds a non-null pair of a BasketErrorMapper and a PairedDependency; the constructor's
 * getClass() calls reject null for either one.
 */
package unnamed;

public final class DualReference {
    public final BasketErrorMapper first;
    public final PairedDependency second;

    public DualReference(BasketErrorMapper basketErrorMapper, PairedDependency pairedDependency) {
        basketErrorMapper.getClass();
        pairedDependency.getClass();
        this.first = basketErrorMapper;
        this.second = pairedDependency;
    }
}
