/*
 * Stateless two-argument function, shared through INSTANCE, that asks a MemberLoader to load the
 * given protobuf property with the flag true and returns the result.
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyDescriptorMapper implements Function2 {
    public static final PropertyDescriptorMapper INSTANCE = new PropertyDescriptorMapper();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MemberLoader memberLoader = (MemberLoader) obj;
        ProtoBuf$Property protoBuf$Property = (ProtoBuf$Property) obj2;
        HashSet hashSet = KClassImpl.d;
        return memberLoader.loadProperty(protoBuf$Property, true);
    }
}
