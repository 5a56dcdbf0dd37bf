/*
 * Builds one shared AttributeKey named BodyTypeAttributeKey whose TypeInfo2 describes TypeInfo2
 * itself, from its KClass and reflected Type.
 */
package unnamed;

public final class BodyTypeAttributeKeys {
    public static final AttributeKey<TypeInfo2> BODY_TYPE_KEY;

    static {
        KClass kClass = Reflection.factory.getOrCreateKotlinClass(TypeInfo2.class);
        Type type = null;
        try {
            // If typeOf throws, the key is still built, with a null type.
            type = Reflection.typeOf(TypeInfo2.class);
        } catch (Throwable e) {
            // the type stays unknown when it cannot be resolved
        }
        TypeInfo2 typeInfo = new TypeInfo2(kClass, type);
        BODY_TYPE_KEY = new AttributeKey<>("BodyTypeAttributeKey", typeInfo);
    }
}
