/*
 * Holds a descriptor and a type table on top of the state and parent passed to TextSegmenter, and
 * returns the table through getTypeTable.
 */
package unnamed;

public final class DescriptorContext extends TextSegmenter implements iv4 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.a descriptor;
    public final Name typeTable;

    public DescriptorContext(kotlin.reflect.jvm.internal.impl.descriptors.a descriptor, TypeBase state, Name typeTable, ParentContext parent) {
        super(state, parent);
        this.descriptor = descriptor;
        this.typeTable = typeTable;
    }

    @Override
    public Name getTypeTable() {
        return this.typeTable;
    }

    @Override
    public String toString() {
        // Only the descriptor appears in the text. The type table is left out.
        return "Cxt { " + descriptor + " }";
    }
}
