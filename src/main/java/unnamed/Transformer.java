/*
 * Maps one TypeRef to another. The identity variant returns its input unchanged and is shared
 * through a single static instance.
 */
package unnamed;

public abstract class Transformer {

    public static final class IdentityTransformer extends Transformer {

        public static final IdentityTransformer instance = new IdentityTransformer();

        @Override
        public final TypeRef transform(TypeRef type) {
            return type;
        }
    }

    public abstract TypeRef transform(TypeRef typeRef);
}
