/*
 * Stateless singleton encoder that writes one field, originAssociatedProductId, taking its value
 * from a ProtoClass's getValue and writing it through an EncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements FieldEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final EncoderField originAssociatedProductIdDescriptor = EncoderField.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException.
        ProtoClass protoClass = (ProtoClass) obj;
        ((EncoderContext) obj2).writeValue(originAssociatedProductIdDescriptor, protoClass.getValue());
    }
}
