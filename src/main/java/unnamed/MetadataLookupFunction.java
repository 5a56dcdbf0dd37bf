/*
 * A two-argument Kotlin function whose behaviour depends on its kind. The two shared instances
 * cover both cases. Kind 0 calls get on field b of the first argument, using the second argument
 * as the key. Any other kind loads the given protobuf property through the PropertyLoader, with
 * true as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class MetadataLookupFunction implements Function2 {
    public final int kind;

    /**
     * Shared instance for kind 0. propertyLookup is used for every other kind.
     */
    public static final MetadataLookupFunction descriptorLookup = new MetadataLookupFunction(0);
    public static final MetadataLookupFunction propertyLookup = new MetadataLookupFunction(1);

    public MetadataLookupFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                kotlin.reflect.jvm.internal.impl.load.kotlin.d storage = (kotlin.reflect.jvm.internal.impl.load.kotlin.d) p1;
                kotlin.reflect.jvm.internal.impl.load.kotlin.h signature = (kotlin.reflect.jvm.internal.impl.load.kotlin.h) p2;
                // Both getClass calls reject null arguments with a NullPointerException before the
                // lookup.
                storage.getClass();
                signature.getClass();
                return storage.b.get(signature);
            default:
                PropertyLoader propertyLoader = (PropertyLoader) p1;
                ProtoBuf$Property property = (ProtoBuf$Property) p2;
                int reflectionMarker = kotlin.reflect.jvm.internal.a0.d;
                propertyLoader.getClass();
                property.getClass();
                return propertyLoader.loadProperty(property, true);
        }
    }
}
