/*
 * Builds shared static AES-EAX bindings and maps protobuf output prefix types to AES-EAX parameter
 * variants. The static initializer creates the key type URL bytes once and passes that same value
 * to both AES_EAX_KEY_TEMPLATE and AES_EAX_RAW_TEMPLATE, so the two always use an identical URL.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesEaxTemplates {
    public static final ParametersBinding AES_EAX_KEY_MANAGER;
    public static final ParametersTypeUrl AES_EAX_KEY_TEMPLATE;
    public static final KeyBinding AES_EAX_PARAMETERS_MANAGER;
    public static final KeyTypeUrlParser AES_EAX_RAW_TEMPLATE;

    static {
        ByteSequence typeUrl = AsciiBytes.fromAscii("type.googleapis.com/google.crypto.tink.AesEaxKey");
        AES_EAX_KEY_MANAGER = new ParametersBinding(AesEaxParams.class);
        AES_EAX_KEY_TEMPLATE = new ParametersTypeUrl(typeUrl);
        AES_EAX_PARAMETERS_MANAGER = new KeyBinding(AesEaxKeyData.class);
        AesEaxParseFunction parseFunction = new AesEaxParseFunction(0);
        AES_EAX_RAW_TEMPLATE = new KeyTypeUrlParser(typeUrl, parseFunction);
    }

    /**
     * LEGACY falls through to the CRUNCHY variant, so two prefix types share one variant. Any
     * value not listed raises GeneralSecurityException carrying the enum's numeric value.
     */
    public static AesEaxParams.Variant getVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesEaxParams.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesEaxParams.Variant.CRUNCHY;
            case RAW:
                return AesEaxParams.Variant.RAW;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
