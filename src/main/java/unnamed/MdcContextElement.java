/*
 * Coroutine context element that carries a snapshot of the MDC map, taken from
 * MdcAdapterHolder.adapter when the element is constructed. getState installs that snapshot in the
 * adapter and returns the entries that were there before; setState puts a given map back. Together
 * they install MDC entries and later restore them around a stretch of work. Every access needs a
 * non-null adapter and otherwise goes to throwIllegalState.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class MdcContextElement extends AbstractCoroutineContextElement implements StatefulContext<Map<String, ? extends String>> {
    public static final Key Key = new Key();
    public final Map<String, String> contextMap;

    public static final class Key implements CoroutineContext.Key<MdcContextElement> {
    }

    /**
     * The argument is ignored, so this constructor captures the current entries just as the other
     * one does.
     */
    public MdcContextElement() {
        this(null);
    }

    /**
     * A null map clears every entry instead of being installed; a non-null map goes to setEntries.
     */
    public static void setContextMap(Map map) {
        if (map == null) {
            KeyValueStore keyValueStore = MdcAdapterHolder.adapter;
            if (keyValueStore != null) {
                keyValueStore.clear();
                return;
            }
            ParameterJsonAdapter.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
            return;
        }
        KeyValueStore keyValueStore2 = MdcAdapterHolder.adapter;
        if (keyValueStore2 != null) {
            keyValueStore2.setEntries(map);
        } else {
            ParameterJsonAdapter.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        }
    }

    @Override
    public final Object getState() {
        KeyValueStore keyValueStore = MdcAdapterHolder.adapter;
        if (keyValueStore != null) {
            // The previous entries are read before the snapshot is installed, so the returned map
            // is the one setState should later restore.
            Map<String, String> entries = keyValueStore.getEntries();
            setContextMap(this.contextMap);
            return entries;
        }
        ParameterJsonAdapter.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        return null;
    }

    @Override
    public final void setState(Object obj) {
        setContextMap((Map) obj);
    }

    public MdcContextElement(Object obj) {
        super(Key);
        KeyValueStore keyValueStore = MdcAdapterHolder.adapter;
        if (keyValueStore != null) {
            Map<String, String> entries = keyValueStore.getEntries();
            this.contextMap = entries;
            return;
        }
        ParameterJsonAdapter.throwIllegalState("MDCAdapter cannot be null. See also http://www.slf4j.org/codes.html#null_MDCA");
        throw null;
    }
}
