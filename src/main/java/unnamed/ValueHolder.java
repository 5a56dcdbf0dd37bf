/*
 * Holds a CardHolderTracker source, rejected if null, and a mutable cached Integer id that starts
 * as null.
 */
package unnamed;

public final class ValueHolder {

    public final CardHolderTracker source;
    public Integer cachedId;

    public ValueHolder(CardHolderTracker requestRepository) {
        requestRepository.getClass();
        this.source = requestRepository;
    }
}
