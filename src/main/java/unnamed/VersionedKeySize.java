/*
 * Tink-shaded protobuf lite message carrying two int fields, version (field 1) and key size (field
 * 2). A static initializer builds the shared default instance and registers it; newBuilder,
 * parseFrom and getDefaultInstance all start from that instance. m answers the generic message
 * runtime's requests by operation, and Builder also starts from the default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeySize extends GeneratedMessageLite<VersionedKeySize, VersionedKeySize.Builder> implements MessageOrBuilder {
	private static final VersionedKeySize DEFAULT_INSTANCE;

	static {
		VersionedKeySize versionedKeySize = new VersionedKeySize();
		DEFAULT_INSTANCE = versionedKeySize;
		GeneratedMessageLite.y(VersionedKeySize.class, versionedKeySize);
	}

	public static VersionedKeySize getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Writes the field of the given instance directly with no range check, so zero or negative
	 * sizes are stored as given.
	 */
	public static void setKeySize(VersionedKeySize versionedKeySize, int keySize) {
		versionedKeySize.keySize_ = keySize;
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.l();
	}

	public static VersionedKeySize parseFrom(ByteString byteString, com.google.crypto.tink.shaded.protobuf.k extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, extensionRegistry);
	}

	public final int getKeySize() {
		return this.keySize_;
	}

	@Override
	public final GeneratedMessageLite.a b() {
		return t();
	}

	@Override
	public final GeneratedMessageLite c() {
		return o();
	}

	@Override
	public final Object m(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new VersionedKeySize();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO:
				// Field names are listed in field-number order and name the private fields
				// version_ and keySize_ declared below.
				return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				// Double-checked lazy creation: the volatile PARSER read outside the lock is
				// checked again inside it, so only one parser is stored even when several threads
				// call this first.
				Parser<VersionedKeySize> parser = PARSER;
				if (parser == null) {
					synchronized (VersionedKeySize.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.b();
							PARSER = parser;
						}
					}
				}
				return parser;
			case GET_MEMOIZED_IS_INITIALIZED:
				// Always reports 1, and SET ignores its value, so no initialization state is kept.
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static final class Builder extends GeneratedMessageLite.a<VersionedKeySize, Builder> implements MessageOrBuilder {
		public Builder() {
			super(VersionedKeySize.getDefaultInstance());
		}

		@Override
		public final GeneratedMessageLite c() {
			return a_4;
		}

		@Override
		public final GeneratedMessageLite x() {
			return g();
		}
	}

	private int version_;
	private int keySize_;
	private static volatile Parser<VersionedKeySize> PARSER;
	public static final int VERSION_FIELD_NUMBER = 1;
	public static final int KEY_SIZE_FIELD_NUMBER = 2;
}
