/*
 * Serializes Kotlin Pair values through EntrySerializerBase by reading first and second and
 * rebuilding a Pair from them. It describes itself as a two-element class descriptor built from
 * the key and value serializers' descriptors.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Serializer for {@link Pair}, described as the class "kotlin.Pair" with the elements "first" and "second".
 */
public final class PairSerializer<K, V> extends EntrySerializerBase {
    public PairSerializer(ObservableAndObserver keySerializer, ObservableAndObserver valueSerializer) {
        super(keySerializer, valueSerializer);
        Node[] typeParameters = new Node[0];
        // The serial name is a non-blank constant, so this check never fails here.
        if (StringsKt.isBlank("kotlin.Pair")) {
            ArgumentChecks.fail("Blank serial names are prohibited");
            throw null;
        }
        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Pair");
        DescriptorBuilder.addElement(builder, "first", keySerializer.getDescriptor());
        DescriptorBuilder.addElement(builder, "second", valueSerializer.getDescriptor());
        Unit unit = Unit.INSTANCE;
        // The element count comes from the builder, which holds two elements after the addElement
        // calls, and the type-parameter list is empty.
        this.descriptor = new ClassDescriptor("kotlin.Pair", DescriptorKind.ClassKind.INSTANCE,
                builder.elementNames.size(), ArrayConversions.toList(typeParameters), builder);
    }

    @Override
    public final Object getFirst(Object value) {
        Pair pair = (Pair) value;
        // getClass() makes a null value fail with NullPointerException before the Pair is read.
        pair.getClass();
        return pair.getFirst();
    }

    @Override
    public final Object getSecond(Object value) {
        Pair pair = (Pair) value;
        pair.getClass();
        return pair.getSecond();
    }

    @Override
    public final Object createPair(Object first, Object second) {
        return new Pair<>(first, second);
    }

    public final ClassDescriptor descriptor;

    @Override
    public final Node getDescriptor() {
        return descriptor;
    }
}
