/*
 * Turns key events into characters, merging a dead-key accent with the key that follows it.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyCombiner {
    public Integer pendingDeadKey;

    public final Integer combine(KeyEvent event) {
        int i = event.getUnicodeChar();
        // The COMBINING_ACCENT bit marks a dead key; its accent is stored and null is returned
        // until the next key arrives.
        if ((i & 0x80000000) != 0) {
            pendingDeadKey = Integer.valueOf(i & 2147483647);
            return null;
        }
        Integer num = pendingDeadKey;
        if (num == null) {
            return Integer.valueOf(i);
        }
        this.pendingDeadKey = null;
        int combined = KeyCharacterMap.getDeadChar(num.intValue(), i);
        Integer valueOf = combined != 0 ? Integer.valueOf(combined) : null;
        // getDeadChar returns 0 when no combined character exists, so the plain key character is
        // returned and the stored accent is discarded.
        return valueOf == null ? Integer.valueOf(i) : valueOf;
    }
}
