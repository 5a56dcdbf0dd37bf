// Stand-in for the RuStore SDK, which no registry serves: only the members this program calls.
package ru.rustore.sdk.core.tasks

/** Receives the result of a [Task] that succeeded. */
fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

/** Receives the error of a [Task] that failed. */
fun interface OnFailureListener {
    fun onFailure(throwable: Throwable)
}

/**
 * The outcome of an SDK call, given once: a result or an error. Listeners added before it is
 * known are called when it is set; listeners added after are called at once.
 */
class Task<T> internal constructor() {
    private var done = false
    private var result: T? = null
    private var error: Throwable? = null
    private val successListeners = ArrayList<OnSuccessListener<T>>()
    private val failureListeners = ArrayList<OnFailureListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        val now = synchronized(this) { if (!done) successListeners.add(listener); done && error == null }
        @Suppress("UNCHECKED_CAST")
        if (now) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        val failed = synchronized(this) { if (!done) failureListeners.add(listener); error }
        failed?.let(listener::onFailure)
        return this
    }

    internal fun setResult(value: T) {
        val listeners = synchronized(this) {
            if (done) return
            done = true
            result = value
            successListeners.toList().also { successListeners.clear(); failureListeners.clear() }
        }
        listeners.forEach { it.onSuccess(value) }
    }

    internal fun setError(throwable: Throwable) {
        val listeners = synchronized(this) {
            if (done) return
            done = true
            error = throwable
            failureListeners.toList().also { successListeners.clear(); failureListeners.clear() }
        }
        listeners.forEach { it.onFailure(throwable) }
    }

    companion object {
        internal fun <T> success(value: T): Task<T> = Task<T>().apply { setResult(value) }

        internal fun <T> failure(throwable: Throwable): Task<T> = Task<T>().apply { setError(throwable) }
    }
}
