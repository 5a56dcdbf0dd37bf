/*
 * Abstract base that passes its one int constructor argument unchanged to IndexedNodeBase.
 */
package unnamed;

public abstract class AbstractIndexedNode extends IndexedNodeBase {
    public AbstractIndexedNode(int i) {
        super(i);
    }
}
