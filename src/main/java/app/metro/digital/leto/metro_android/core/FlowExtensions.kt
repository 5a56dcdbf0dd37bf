package app.metro.digital.leto.metro_android.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Passes a value on only if more than 300 ms went by since the last value passed on
fun <T> Flow<T>.throttleFirst(): Flow<T> = flow {
    // Starting at 0 lets the first value always pass.
    var lastTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        // Strict comparison: a value exactly 300 ms later is dropped.
        if (currentTime - lastTime > 300L) {
            lastTime = currentTime
            emit(value)
        }
    }
}
