/*
 * Builds an array of descriptors, one per column, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColumnArrayProvider implements Function0 {
    public final int count;
    public final String prefix;
    public final TreeNode3 schema;

    public ColumnArrayProvider(int count, String prefix, TreeNode3 schema) {
        this.count = count;
        this.prefix = prefix;
        this.schema = schema;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Node[] nodeArr = new Node[this.count];
        for (int i = 0; i < this.count; i++) {
            // Each name joins the prefix and the column with a dot, e.g. prefix "order" and column
            // "id" give "order.id"; count must not exceed schema.columns.length or indexing
            // throws.
            nodeArr[i] = SerialDescriptorFactory.createDescriptor(this.prefix + "." + this.schema.columns[i], toa.d.a, new Node[0]);
        }
        return nodeArr;
    }
}
