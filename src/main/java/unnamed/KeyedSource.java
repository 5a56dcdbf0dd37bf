/*
 * A Kotlin Flow of T, tagged with a key type K and adding no members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface KeyedSource<K, T> extends Flow<T> {
}
