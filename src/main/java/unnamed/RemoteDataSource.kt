/*
 * Defines a remote source: load reports either a value or an error to a callback, and getData
 * exposes the data as a Flow of nullable values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface RemoteDataSource<T> {
    suspend fun load(block: (T?, Throwable?) -> Unit)
    fun getData(): Flow<T?>
}
