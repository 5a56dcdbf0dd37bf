/*
 * Maps Tink output prefix types to AesGcmKeyParameters variants. It also builds four static
 * helpers once, at class load, all tied to the AES-GCM key type.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesGcmKeyTemplates {

    public static final ParametersClassSerializer aesGcmKeyType;
    public static final ParametersUrlParser keyTemplateWrapper;
    public static final DvTypedCache aesGcmKeyManager;
    public static final DelegatingKeyFactory aesGcmKeyTemplateFactory;

    /**
     * LEGACY and CRUNCHY both give the CRUNCHY variant, and RAW gives NO_PREFIX. Any other prefix
     * type throws GeneralSecurityException naming its value.
     */
    public static AesGcmKeyParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesGcmKeyParameters.Variant.TINK;
            case CRUNCHY:
                return AesGcmKeyParameters.Variant.CRUNCHY;
            case LEGACY:
                return AesGcmKeyParameters.Variant.CRUNCHY;
            case RAW:
                return AesGcmKeyParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.a());
        }
    }

    static {
        // The one typeUrl feeds both keyTemplateWrapper and aesGcmKeyTemplateFactory, while the
        // serializer and cache are keyed by the parameters and key classes, so all four refer to
        // the same key type.
        Bytes typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        aesGcmKeyType = new ParametersClassSerializer(AesGcmKeyParameters.class);
        keyTemplateWrapper = new ParametersUrlParser(typeUrl);
        aesGcmKeyManager = new DvTypedCache(AesGcmKey.class);
        MultiTypeHandler parseFunction = new MultiTypeHandler(0);
        aesGcmKeyTemplateFactory = new DelegatingKeyFactory(typeUrl, parseFunction);
    }
}
