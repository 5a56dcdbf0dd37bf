/*
 * Builds an EncryptThenMacAead from a CompositeKey by creating a ContentCipher from the cipher key
 * and a MacPrimitive from the MAC key. The tag size comes from the MAC key's params. For each
 * sub-primitive the code fills a map of factories keyed by primitive class, refusing duplicates,
 * then looks up the class it needs through an unmodifiable view. The cipher is created before the
 * MAC. A duplicate calls Failures.fail and a lookup miss calls ThrowHelpers.failWith; each then
 * returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CompositeKeyManager extends PrimitiveFactory2 {
    public CompositeKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x message) throws GeneralSecurityException {
        CompositeKey key = (CompositeKey) message;
        // There is one factory and the map starts empty, so the duplicate branch is not taken for
        // this array.
        PrimitiveFactory2[] cipherFactories = {new KeyManagerImpl(ContentCipher.class)};
        HashMap cipherFactoryMap = new HashMap<>();
        for (PrimitiveFactory2 factory : cipherFactories) {
            // containsKey is checked before put, so a second factory for the same class is refused
            // instead of silently replacing the first.
            boolean containsKey = cipherFactoryMap.containsKey(factory.primitiveClass);
            Class primitiveClass = factory.primitiveClass;
            if (containsKey) {
                Failures.fail(ClassNames.appendTo(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                return null;
            }
            cipherFactoryMap.put(primitiveClass, factory);
        }
        if (cipherFactories.length > 0) {
            Class firstPrimitiveClass = cipherFactories[0].primitiveClass;
        }
        Map cipherFactoriesByClass = Collections.unmodifiableMap(cipherFactoryMap);
        CipherKey cipherKey = key.getCipherKey();
        // get returns null when no factory is registered for ContentCipher, which leads to the
        // failure at the end of the method.
        PrimitiveFactory2 cipherFactory = (PrimitiveFactory2) cipherFactoriesByClass.get(ContentCipher.class);
        if (cipherFactory != null) {
            ContentCipher cipher = (ContentCipher) cipherFactory.createPrimitive(cipherKey);
            // The MAC factory map is built the same way, and only once the cipher has been
            // created.
            PrimitiveFactory2[] macFactories = {new MacPrimitiveFactory(MacPrimitive.class)};
            HashMap macFactoryMap = new HashMap<>();
            for (PrimitiveFactory2 factory : macFactories) {
                boolean containsKey = macFactoryMap.containsKey(factory.primitiveClass);
                Class primitiveClass = factory.primitiveClass;
                if (containsKey) {
                    Failures.fail(ClassNames.appendTo(primitiveClass,
                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                    return null;
                }
                macFactoryMap.put(primitiveClass, factory);
            }
            if (macFactories.length > 0) {
                Class firstPrimitiveClass = macFactories[0].primitiveClass;
            }
            Map macFactoriesByClass = Collections.unmodifiableMap(macFactoryMap);
            MacKey macKey = key.getMacKey();
            PrimitiveFactory2 macFactory = (PrimitiveFactory2) macFactoriesByClass.get(MacPrimitive.class);
            if (macFactory != null) {
                MacPrimitive mac = (MacPrimitive) macFactory.createPrimitive(macKey);
                // The tag size is read again from the key's MAC params and passed to
                // EncryptThenMacAead along with the cipher and the MAC.
                int tagSize = key.getMacKey().getParams().getTagSize();
                return new EncryptThenMacAead(cipher, mac, tagSize);
            }
            ThrowHelpers.failWith("Requested primitive class ", MacPrimitive.class.getCanonicalName(), " not supported.");
            return null;
        }
        ThrowHelpers.failWith("Requested primitive class ", ContentCipher.class.getCanonicalName(), " not supported.");
        return null;
    }
}
