package unnamed;

public abstract class ObjectPrefKey<T> extends PreferenceKey<T> {

    /**
     * The runtime class stored under this key, which may be a subtype of T.
     */
    public abstract Class<? extends T> getRawType();

    public ObjectPrefKey(String key) {
        super(key);
    }
}
