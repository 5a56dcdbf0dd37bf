/*
 * The base for factories that build an instance of primitiveClass from a Tink key proto.
 * createPrimitive may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory2<PrimitiveT, KeyProtoT extends com.google.crypto.tink.shaded.protobuf.x> {

    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory2(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract PrimitiveT createPrimitive(KeyProtoT key) throws GeneralSecurityException;
}
