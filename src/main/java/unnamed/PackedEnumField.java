/*
 * Keeps an enum property as a bit field inside an int stored per node. write packs the value's
 * bits in, and read maps the stored int through descriptors back to a constant.
 */
package unnamed;

import java.util.ArrayList;

public final class PackedEnumField<Node, E extends Enum<E>> {
	public final NodeIntMap<Node, Integer> storage;
	public final FlagSet.EnumField<? extends kotlin.reflect.jvm.internal.impl.protobuf.f.a> descriptors;
	public final EnumEntries<E> constants;
	public final ArrayList layouts;
	
	public PackedEnumField(NodeIntMap storage, FlagSet.EnumField descriptors, EnumEntries constants, ArrayList layouts) {
		storage.getClass();
		descriptors.getClass();
		constants.getClass();
		this.storage = storage;
		this.descriptors = descriptors;
		this.constants = constants;
		this.layouts = layouts;
	}
	
	public final E read(Node node, KProperty<?> kproperty) {
	    kproperty.getClass();
	    int value=((Number) storage.get(node)).intValue();
	    int number=descriptors.get(value).a();
	    
	    return (E) constants.get(number);
	}
	
	public final void write(ClassMetadataProto classMetadataProto, KProperty property, Enum value) {
        property.getClass();
        value.getClass();
        // Per ordinal, layout.first is the bit offset, second the width and third the bits to
        // store, which must fit within the width. With 2, 3 and 5 and a stored 127, the mask
        // clears bits 2–4 to give 99, and adding 20 gives 119.
        IntTriple layout=(IntTriple) layouts.get(value.ordinal());
        NodeIntMap<Node, Integer> nodearray=storage;
        int nodeindex=((Number) nodearray.get((Node) classMetadataProto)).intValue();
        int temp=(1<<layout.second)-1;
        temp=~(temp<<layout.first);
        int primitive=layout.third<<layout.first;
        primitive+=nodeindex&temp;
        nodearray.set((Node) classMetadataProto, primitive);
    }
}
