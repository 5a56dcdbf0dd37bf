/*
 * Builds an EnvelopeAead for an EnvelopeKey. It pairs the key's template with the primitive that
 * the KMS client found by KmsClients.find for the key's URI returns for that URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends PrimitiveFactory2 {
    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x message) throws GeneralSecurityException {
        EnvelopeKey key = (EnvelopeKey) message;
        String uri = key.getParams().getUri();
        return new EnvelopeAead(key.getParams().getTemplate(), KmsClients.find(uri).getPrimitive(uri));
    }
}
