/*
 * A PrimitiveFactory for one primitive class. Its wrap step passes each typed key to the creator
 * it was given and returns whatever the creator builds. A GeneralSecurityException from the
 * creator propagates to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetPrimitiveWrapper extends PrimitiveFactory<AbstractSerialEncoder, Object> {
    public final PrimitiveFactory.PrimitiveCreator delegate;

    public KeysetPrimitiveWrapper(Class primitiveClass,
                                  PrimitiveFactory.PrimitiveCreator delegate) {
        super(primitiveClass);
        this.delegate = delegate;
    }

    @Override
    public final Object wrap(AbstractSerialEncoder typedKey) throws GeneralSecurityException {
        return delegate.create(typedKey);
    }
}
