/*
 * Abstract base whose serializer is created once, lazily, from StoreConfig(3) and exposed through
 * Companion.serializer. PUBLICATION mode lets several threads run the initializer at once, but all
 * of them see the first value published.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableClass
public abstract class SealedSerializable {

    public static final Companion Companion = new Companion();
    public static final Lazy<ObservableAndObserver<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new StoreConfig(3));

    public SealedSerializable(){}

    public SealedSerializable(int i) {}

    public static final class Companion {
        public final ObservableAndObserver<SealedSerializable> serializer() {
            // The cached value is cast to a narrower generic type without checking; the cast is
            // unchecked, so no ClassCastException arises here.
            return (ObservableAndObserver) SealedSerializable.serializerLazy.getValue();
        }
    }
}
