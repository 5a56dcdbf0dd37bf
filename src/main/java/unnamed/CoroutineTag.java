/*
 * Coroutine context element under one shared Key, so a context holds at most one CoroutineTag,
 * carrying a mutable active flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineTag extends AbstractCoroutineContextElement {

    public static final class Key implements CoroutineContext.Key<CoroutineTag> {
    }

    @NonNull
    public static final CoroutineTag.Key KEY = new Key();

    public CoroutineTag() {
        super(KEY);
    }

    public boolean active;
}
