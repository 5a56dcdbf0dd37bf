/*
 * Pairs a Repository with an atomically swappable TextFieldValueBinding.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

@Sensitive
public final class StateHolder5 {
    public final Repository source;
    /**
     * Starts as null, so readers must handle the empty case before a value is set.
     */
    public final AtomicReference<TextFieldValueBinding> state = new AtomicReference<>(null);

    public StateHolder5(@NonNull Repository source) {
        this.source = source;
    }
}
