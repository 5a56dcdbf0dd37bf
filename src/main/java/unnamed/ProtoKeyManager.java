/*
 * Builds a key object from a key format by reading the type URL from its parameters, looking up
 * the serializer registered for that URL in TypeUrlRegistry and creating the key from it.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final 
class ProtoKeyManager extends PrimitiveFactory2 {

	@Override
	public final 
	Object parseKey(com.google.crypto.tink.shaded.protobuf.x key) throws GeneralSecurityException {
		String typeUrl = ((KeyFormatProto) key).getParams().getTypeUrl();
		var serializer = TypeUrlRegistry.lookup(typeUrl);
		return serializer.create(typeUrl);
	}

		public 
			ProtoKeyManager(Class primitiveClass) {
				super(primitiveClass);
			}
	
}
