package unnamed;

/**
 * Lets listeners register and unregister for trim-memory callbacks carrying an Integer.
 */
public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(Callback<Integer> listener);
    void removeOnTrimMemoryListener(Callback<Integer> listener);
}
