/*
 * Abstract base serialized by PolymorphicValueSerializer; the companion's serializer() returns
 * that same singleton for callers that ask for it explicitly.
 */
package unnamed;

@SerializedWith(with = PolymorphicValueSerializer.class)
public abstract class PolymorphicValue {
    public static final PolymorphicValueCompanion Companion = new PolymorphicValueCompanion();

    public static final class PolymorphicValueCompanion {
        public final ObservableAndObserver<PolymorphicValue> serializer() {
            return PolymorphicValueSerializer.INSTANCE;
        }
    }
}
