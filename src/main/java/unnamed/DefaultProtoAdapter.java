/*
 * Passes 0 to the KeyframeValue constructor and adds nothing else.
 */
package unnamed;

public final class DefaultProtoAdapter extends KeyframeValue {
    protected DefaultProtoAdapter() {
        super(0);
    }
}
