/*
 * Key manager whose primitive creation is handed entirely to a supplied creator: the base class
 * gets the bytes, and each createPrimitive call passes the key proto to that creator, letting its
 * GeneralSecurityException through.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingKeyFactory extends KeyManagerBase<Object> {

    public final KeyManagerBase.KeyCreator keyCreator;

    public DelegatingKeyFactory(Bytes bytes, KeyManagerBase.KeyCreator keyCreator) {
        super(bytes);
        this.keyCreator = keyCreator;
    }

    @Override // unnamed.KeyManagerBase
    public final Primitive createPrimitive(KeyProto keyProto) throws GeneralSecurityException {
        return this.keyCreator.create(keyProto);
    }
}
