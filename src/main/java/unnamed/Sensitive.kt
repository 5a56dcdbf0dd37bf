package unnamed

/** A marker on classes and methods; it changes nothing at run time. */
@Retention(AnnotationRetention.BINARY)
annotation class Sensitive
