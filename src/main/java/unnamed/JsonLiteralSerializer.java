/*
 * Kotlinx-serialization serializer for JSON literals, described as a primitive of string kind.
 * deserialize accepts only a DescribedValue element from the JSON decoder and reports any other
 * element as a decoding error that names its class. serialize writes the literal's text in the
 * first form that the checks below accept.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class JsonLiteralSerializer implements TypeSerializer {
    public static final JsonLiteralSerializer instance = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonLiteral", PrimitiveTypeKind.StringKind.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonValue element = NameFormatter.asJsonDecoder(decoder).decodeElement();
        // Any other element, such as an object or array, goes to the error path below.
        if (element instanceof DescribedValue) {
            return (DescribedValue) element;
        }
        StringBuilder sb = new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ");
        Class<?> cls = element.getClass();
        String message = MessageHelpers.appendClassName(ReflectionSupport.factory, cls, sb);
        throw ExceptionFactory.decodingError(-1, element.toString(), message);
    }

    @Override
    public final Node getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderChain encoder, Object value) {
        DescribedValue literal = (DescribedValue) value;
        literal.getClass();
        NameFormatter.checkJsonEncoder(encoder);
        String str = literal.description;
        // When flag is set, the text is written as a string at once and no other form is tried.
        if (literal.flag) {
            encoder.encodeString(str);
            return;
        }
        // A literal that carries an inline descriptor is written as a string through the encoder
        // returned for that descriptor.
        Node node = literal.inlineValue;
        if (node != null) {
            encoder.encodeInline(node).encodeString(str);
            return;
        }
        // From here on, the first helper that returns non-null decides the output: encodeLong,
        // then a long through the unsigned-long inline descriptor, then encodeDouble, then
        // encodeBoolean. If every helper returns null, the text is written as a plain string.
        Number longNumber = StringsKt.m0(str);
        if (longNumber != null) {
            encoder.encodeLong(longNumber.longValue());
            return;
        }
        UnsignedLongValue unsigned = kotlin.text.g.e(str);
        if (unsigned != null) {
            long data = unsigned.data;
            // The companion access is only a null check; the value is sent as a long through
            // UnsignedLongInline.descriptor.
            UnsignedLongValue.companion.getClass();
            encoder.encodeInline(UnsignedLongInline.descriptor).encodeLong(data);
            return;
        }
        Number doubleNumber = kotlin.text.b.f(str);
        if (doubleNumber != null) {
            encoder.encodeDouble(doubleNumber.doubleValue());
            return;
        }
        Boolean bool = StringsKt.l0(str);
        if (bool != null) {
            encoder.encodeBoolean(bool);
        } else {
            encoder.encodeString(str);
        }
    }
}
