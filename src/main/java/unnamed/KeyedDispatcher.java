/*
 * Delivers a font load result to every callback waiting on one key.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedDispatcher implements ValueConsumer {
    public final String key;

    public KeyedDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object o) {
        FontLoader.FontResult fontResult = (FontLoader.FontResult) o;
        ArrayList arrayList;
        // The callback list is taken out of FontLoader.PENDING under its lock. Each waiting
        // callback therefore runs once, and a second result for the same key finds nothing. The
        // callbacks then run after the lock is released.
        synchronized (FontLoader.LOCK) {
            KeyValueMap<String, ArrayList<ValueConsumer<FontLoader.FontResult>>> pending = FontLoader.PENDING;
            arrayList = pending.get(this.key);
            if (arrayList == null) {
                return;
            }
            pending.remove(this.key);
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ((ValueConsumer) arrayList.get(i)).accept(fontResult);
        }
    }
}
