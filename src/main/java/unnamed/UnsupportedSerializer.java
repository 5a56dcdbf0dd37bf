package unnamed;

/**
 * A serializer whose only working member is childSerializers, which exposes the delegate.
 * getDescriptor, serialize and deserialize each throw IllegalStateException whatever input they
 * get.
 */
public final class UnsupportedSerializer implements GeneratedTypeSerializer<Object> {
    public final ObservableAndObserver<Object> delegate;

    public UnsupportedSerializer(ObservableAndObserver<Object> observableAndObserver) {
        this.delegate = observableAndObserver;
    }

    @Override
    public final Node getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ObservableAndObserver<?>[] childSerializers() {
        // A new one-element array is built on each call, so changing it does not affect later
        // calls.
        return new ObservableAndObserver[]{this.delegate};
    }

    @Override
    public final void serialize(EncoderChain encoderChain, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
