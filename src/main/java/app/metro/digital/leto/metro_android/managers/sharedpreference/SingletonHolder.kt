package app.metro.digital.leto.metro_android.managers.sharedpreference

/**
 * Base of a companion that keeps one instance, made from its argument by the first getInstance
 * call; later calls return that instance whatever their argument.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
}
