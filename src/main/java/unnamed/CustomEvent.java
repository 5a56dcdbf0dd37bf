/*
 * A named event with a type, a name and an optional string-keyed map, plus its serializer.
 * Deserialize reads elements in whatever order the decoder yields them, records each one in a bit
 * mask, and hands that mask to the constructor, which rejects a missing type or name. Serialize
 * always writes type and name, and writes the map only when it is non-null or the encoder asks for
 * defaults, so an omitted map decodes back to null. The static childSerializers array is shared by
 * both directions.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

@SerialModel
public final class CustomEvent extends SealedSerializable {
    public static final Companion Companion;
    public static final ObservableAndObserver<Object>[] childSerializers;
    public final String type;
    public final String name;
    public final Map<String, String> customProps;

    /**
     * Bit 2 (value 4) of i marks customProps as present; e.g. i = 3 keeps type and name but stores
     * null even if a map is passed, and i = 5 fails the required check below.
     */
    public CustomEvent(int i, String type, String name, Map customProps) {
        super(0);
        // "type" and "name" (bits 0 and 1) are required
        if (3 != (i & 3)) {
            DeliveryUiUtils.throwMissingFields(i, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.name = name;
        if ((i & 4) == 0) {
            this.customProps = null;
        } else {
            this.customProps = customProps;
        }
    }

    static {
        rna stringSerializer;
        Companion = new Companion();
        // Index 2 holds the map serializer, built with rna.a for both keys and values; indices 0
        // and 1 stay null because the string elements are read and written directly.
        childSerializers =
                new ObservableAndObserver[]{
                    null, null, new KeyValueSerializer((ObservableAndObserver) (stringSerializer = rna.a), (ObservableAndObserver) stringSerializer)
                };
    }

    @InternalApi
    public static final class Serializer implements ModelSerializer {
        public static final Serializer INSTANCE;
        private static final Node descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of addElement calls fixes the indices 0, 1 and 2 used by deserialize and
            // serialize; only customProps is added with true.
            TreeNodeBase elements =
                    new TreeNodeBase("ai.valdalix.gravity_sdk.models.CustomEvent", serializer, 3);
            elements.addElement("type", false);
            elements.addElement("name", false);
            elements.addElement("customProps", true);
            descriptor = elements;
        }

        @Override
        public final Node getDescriptor() {
            return descriptor;
        }

        @Override
        public final ObservableAndObserver<?>[] childSerializers() {
            // Wraps the shared map serializer as nullable so a null customProps can be written and
            // read.
            return new ObservableAndObserver[]{
                rna.a,
                rna.a,
                NullableSerializers.nullable((ObservableAndObserver)
                        CustomEvent.childSerializers[2])
            };
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Node descriptor2 = descriptor;
            StructureReader composite = decoder.beginStructure(descriptor2);
            ObservableAndObserver<Object>[] kSerializers = CustomEvent.childSerializers;
            String str = null;
            int times = 1;
            int seen = 0;
            String str2 = null;
            Map map = null;
            // Loops until nextIndex returns -1; a repeated index overwrites the earlier value and
            // sets the same bit again.
            while (times != 0) {
                int index = composite.nextIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            map = (Map) composite.readNullableElement(descriptor2, 2, kSerializers[2], map);
                            seen |= 4;
                            continue;
                        }
                        str2 = composite.readString(descriptor2, 1);
                        seen |= 2;
                        continue;
                    }
                    str = composite.readString(descriptor2, 0);
                    seen |= 1;
                    continue;
                }
                times = 0;
            }
            composite.endStructure(descriptor2);
            // Missing required elements are detected by the constructor from seen, not here.
            return new CustomEvent(seen, str, str2, (Map) map);
        }

        @Override
        public final void serialize(EncoderChain encoder, Object o) {
            CustomEvent value = (CustomEvent) o;
            value.getClass();
            Node descriptor2 = descriptor;
            StructureWriter output = encoder.beginStructure(descriptor2);
            ObservableAndObserver<Object>[] kSerializers = CustomEvent.childSerializers;
            String type = value.type;
            Map customProps = value.customProps;
            output.writeString(descriptor2, 0, type);
            output.writeString(descriptor2, 1, value.name);
            // A null map is skipped unless the encoder writes defaults, in which case it is
            // written as null.
            if (output.writesDefaults(descriptor2) || customProps != null) {
                output.writeNullableElement(descriptor2, 2, kSerializers[2], customProps);
            }
            output.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final ObservableAndObserver<CustomEvent> serializer() {
            return CustomEvent.Serializer.INSTANCE;
        }
    }
}
