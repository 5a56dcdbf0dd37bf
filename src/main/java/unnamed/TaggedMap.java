/*
 * A map that can also iterate children and carries a tag object.
 */
package unnamed;

import java.util.Map;

public interface TaggedMap<K, V> extends Map<K, V>, ChildIterable {
    Object getTag();
}
