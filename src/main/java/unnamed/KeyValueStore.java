/*
 * Contract for a string-to-string store that is read, replaced whole or cleared.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {
   void clear();

    Map<String, String> getEntries();

    void setEntries(Map<String, String> entries);
}
