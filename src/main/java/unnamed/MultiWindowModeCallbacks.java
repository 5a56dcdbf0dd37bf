package unnamed;

/**
 * Registers and unregisters listeners that receive MultiWindowModeInfo updates.
 */
public interface MultiWindowModeCallbacks {
    void addOnMultiWindowModeChangedListener(ValueConsumer<MultiWindowModeInfo> listener);

    void removeOnMultiWindowModeChangedListener(ValueConsumer<MultiWindowModeInfo> listener);
}
