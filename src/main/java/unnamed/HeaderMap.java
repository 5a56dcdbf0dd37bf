/*
 * Contract for a multi-valued header collection keyed by name, offering entries, names, per-name
 * value lists, replacement, clearing and a read-only flag.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HeaderMap {

    Set<Map.Entry<String, List<String>>> entries();

    boolean isEmpty();

    Set<String> names();

    boolean isReadOnly();

    boolean contains(String str);

    List<String> valuesOf(String str);

    void replaceValues(String str, Iterable<String> values);

    void clear();

}
