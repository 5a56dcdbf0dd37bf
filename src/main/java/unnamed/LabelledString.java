/*
 * Pairs a key with a display label. toString returns only the label, so text shown for the item
 * never includes the key.
 */
package unnamed;

public final class LabelledString extends OptionItem {
    public final String key;
    public final String label;
    
    public LabelledString(final String key, final String label) {
        super();
        this.key = key;
        this.label = label;
    }
    
    @Override
    public final String toString() {
        return this.label;
    }
}
