/*
 * Registers the AEAD key types when the class loads. The static block first runs checkFactories
 * over each primitive factory and, if every check passes, calls registerKeyTypes, turning a
 * GeneralSecurityException into ExceptionInInitializerError so the class fails to load.
 * registerKeyTypes installs the wrapper holder and PrimitiveRegistration, then passes each key
 * type manager to com.google.crypto.tink.d.e and adds the matching parameter and key encoders and
 * decoders to the shared EncodingRegistry. The order matters: the base and AES-GCM types come
 * first, while the later types depend on the TinkFipsUtil.a() check and on provider support.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class AeadKeyRegistrar {
    static {
        // Each call passes one factory, so no duplicate can arise within a call and every check
        // returns true; the && chain would stop at the first false.
        if (checkFactories(new BasePrimitiveWrapper(AeadPrimitive.class))
                && checkFactories(new AesGcmPrimitiveFactory(AeadPrimitive.class))
                && checkFactories(new PrimitiveFactory3(0, AeadPrimitive.class))
                && checkFactories(new ProtoPrimitiveFactory(AeadPrimitive.class))
                && checkFactories(new WrappedKeyPrimitiveFactory(AeadPrimitive.class))
                && checkFactories(new PrimitiveKeyCreator(AeadPrimitive.class))
                && checkFactories(new AeadKeyFactory(AeadPrimitive.class))
                && checkFactories(new PrimitiveFactory3(1, AeadPrimitive.class))) {
            int configNameField = KeyRegistryConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerKeyTypes();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    // Rejects a set of factories that holds more than one factory for the same primitive.
    private static boolean checkFactories(PrimitiveFactory2... factories) {
        // Keyed by primitive class; the first factory seen for a class is kept, and a second one
        // for the same class ends the check.
        HashMap<Class<?>, PrimitiveFactory2> factoriesByPrimitive = new HashMap<>();
        for (PrimitiveFactory2 factory : factories) {
            if (factoriesByPrimitive.containsKey(factory.primitiveClass)) {
                ErrorHelper.fail(StringHelper.appendClassName(factory.primitiveClass,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                return false;
            }
            factoriesByPrimitive.put(factory.primitiveClass, factory);
        }
        Collections.unmodifiableMap(factoriesByPrimitive);
        return true;
    }

    public static void registerKeyTypes() throws GeneralSecurityException {
        com.google.crypto.tink.d.g(AeadWrapperHolder.INSTANCE);
        PrimitiveRegistration.register();
        // Each manager is built with its key proto class and a single primitive factory for
        // AeadPrimitive, the same factory type checked in the static block.
        com.google.crypto.tink.d.e(new BaseAeadKeyTypeManager(BaseAeadKeyProto.class, new PrimitiveFactory2[]{new BasePrimitiveWrapper(AeadPrimitive.class)}), true);
        com.google.crypto.tink.d.e(new AesGcmKeyTypeManager(AesGcmKeyProto.class, new PrimitiveFactory2[]{new AesGcmPrimitiveFactory(AeadPrimitive.class)}), true);
        ParametersEncoder aesGcmKeyType = AesGcmKeyTemplates.aesGcmKeyType;
        EncodingRegistry registry = EncodingRegistry.INSTANCE;
        registry.registerParametersEncoder(AesGcmKeyTemplates.aesGcmKeyType);
        registry.registerParametersDecoder(AesGcmKeyTemplates.keyTemplateWrapper);
        registry.registerKeyEncoder(AesGcmKeyTemplates.aesGcmKeyManager);
        registry.registerKeyDecoder(AesGcmKeyTemplates.aesGcmKeyTemplateFactory);
        // When TinkFipsUtil.a() returns true, registration stops here, leaving only the base and
        // AES-GCM types and the AES-GCM encoders and decoders.
        if (TinkFipsUtil.a()) {
            return;
        }
        // From here on, each key type manager is paired with up to four registry entries:
        // parameters encoder, parameters decoder, key encoder and key decoder.
        com.google.crypto.tink.d.e(new AesEaxKeyTypeManager(AesEaxKeyProto.class, new PrimitiveFactory2[]{new ProtoPrimitiveFactory(AeadPrimitive.class)}), true);
        registry.registerParametersEncoder(AesEaxTemplates.AES_EAX_KEY_MANAGER);
        registry.registerParametersDecoder(AesEaxTemplates.AES_EAX_KEY_TEMPLATE);
        registry.registerKeyEncoder(AesEaxTemplates.AES_EAX_PARAMETERS_MANAGER);
        registry.registerKeyDecoder(AesEaxTemplates.AES_EAX_RAW_TEMPLATE);
        // AES-GCM-SIV is only registered when the installed providers offer the cipher.
        boolean gcmSivAvailable = false;
        try {
            // The returned Cipher is not kept; the call only probes support, and a missing
            // algorithm or padding leaves gcmSivAvailable false and skips the GCM-SIV
            // registration.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivAvailable = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        }
        if (gcmSivAvailable) {
            com.google.crypto.tink.d.e(new AesGcmSivKeyTypeManager(AesGcmSivKeyProto.class, new PrimitiveFactory2[]{new PrimitiveFactory3(0, AeadPrimitive.class)}), true);
            registry.registerParametersEncoder(AesGcmSivTemplates.PARAMETERS_ENCODER);
            registry.registerParametersDecoder(AesGcmSivTemplates.PARAMETERS_DECODER);
            registry.registerKeyEncoder(AesGcmSivTemplates.KEY_ENCODER);
            registry.registerKeyDecoder(AesGcmSivTemplates.KEY_DECODER);
        }
        com.google.crypto.tink.d.e(new ChaCha20Poly1305KeyTypeManager(ChaCha20Poly1305KeyProto.class, new PrimitiveFactory2[]{new AeadKeyFactory(AeadPrimitive.class)}), true);
        ParametersEncoder chaChaKeyManager = ChaCha20Poly1305KeyTemplates.KEY_MANAGER;
        registry.registerParametersEncoder(ChaCha20Poly1305KeyTemplates.KEY_MANAGER);
        registry.registerParametersDecoder(ChaCha20Poly1305KeyTemplates.KEY_TYPE_MANAGER);
        registry.registerKeyEncoder(ChaCha20Poly1305KeyTemplates.PUBLIC_KEY_MANAGER);
        registry.registerKeyDecoder(ChaCha20Poly1305KeyTemplates.KEY_TEMPLATE_MANAGER);
        // The wrapped-key and created-key types register only a manager, with no encoder or
        // decoder entries in the registry.
        com.google.crypto.tink.d.e(new ProtoKeyManager(WrappedKeyProto.class, new PrimitiveFactory2[]{new WrappedKeyPrimitiveFactory(AeadPrimitive.class)}), true);
        com.google.crypto.tink.d.e(new CreatedKeyTypeManager(CreatedKeyProto.class, new PrimitiveFactory2[]{new PrimitiveKeyCreator(AeadPrimitive.class)}), true);
        // The extended type reuses PrimitiveFactory3 with 1, where the GCM-SIV type uses 0.
        com.google.crypto.tink.d.e(new ExtendedAeadKeyTypeManager(ExtendedAeadKeyProto.class, new PrimitiveFactory2[]{new PrimitiveFactory3(1, AeadPrimitive.class)}), true);
        registry.registerParametersEncoder(ExtendedAeadTemplates.PARAMETERS_ENCODER);
        registry.registerParametersDecoder(ExtendedAeadTemplates.PARAMETERS_DECODER);
        registry.registerKeyEncoder(ExtendedAeadTemplates.KEY_ENCODER);
        registry.registerKeyDecoder(ExtendedAeadTemplates.KEY_DECODER);
    }
}
