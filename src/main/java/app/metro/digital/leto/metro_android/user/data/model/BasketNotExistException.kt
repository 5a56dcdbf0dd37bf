package app.metro.digital.leto.metro_android.user.data.model

/**
 * no basket exists
 */
class BasketNotExistException : RuntimeException()
