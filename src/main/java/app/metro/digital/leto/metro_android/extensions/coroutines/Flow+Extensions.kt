package app.metro.digital.leto.metro_android.extensions.coroutines

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onCompletion
import unnamed.KeyedChannelFlow
import unnamed.KeyedSource

/**
 * Groups elements of the original flow by key and returns result as a flow of [KeyedSource] that is grouped by key from [keySelector] function.
 *
 * ```
 * val flow: Flow<KeyedSource<String, Int>>
 *      = (1..11).asFlow().groupBy { if (it % 2 == 0) "even" else "odd" }
 *
 * launch {
 *   flow.collect {
 *     // firstly prints "odd"
 *     // it prints "even" on the next event of the original subscription
 *     println(it.key)
 *
 *     it.source.collect { i ->
 *       // will print 1, 3, 5, ... when key is "odd" and 2, 4, 6, ... when key is "even"
 *       println(i)
 *     }
 *   }
 * }
 * ```
 *
 * All grouped channels are closed when the original [Flow] completes.
 *
 * @param T type of element being collected from original [Flow].
 * @param K type os key which is used to group elements in grouped flows.
 * @param keySelector callback for getting key for element in orignal [Flow].
 * @return [Flow] of [KeyedChannelFlow] of [K] and [T] where [K] is type of key
 * and [T] is type of element in grouped [Flow].
 */
inline fun <T, K> Flow<T>.groupBy(crossinline keySelector: (T) -> K): Flow<KeyedSource<K, T>> = channelFlow {
    // One unbounded channel per key. Entries are never removed, so each key's channel lives until
    // the upstream ends.
    val map = ConcurrentHashMap<K, Channel<T>>()

    // Closing every channel when the upstream ends, normally or with an error, lets each grouped
    // source finish its own collection.
    onCompletion { map.forEach { (_, channel) -> channel.close() } }
        .collect {
            val key = keySelector(it)
            var channel = map[key]

            // Only the first element of a new key creates a channel, and only then is the group
            // emitted downstream.
            if (channel === null) {
                channel = Channel<T>(Channel.UNLIMITED)

                // The group is emitted before its first element is sent, so the key reaches the
                // downstream before any of its values.
                send(KeyedChannelFlow(key, channel!!))

                // a channel registered concurrently for the same key wins
                channel = map.putIfAbsent(key, channel!!) ?: channel
            }

            // With UNLIMITED capacity this send never suspends, so a slow collector of one group
            // does not stall the others.
            channel!!.send(it)
        }
}
