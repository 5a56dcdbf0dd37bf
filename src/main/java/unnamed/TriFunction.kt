package unnamed

/** A function of three arguments, such as a view binding's inflate(inflater, parent, attach). */
typealias TriFunction<A, B, C, R> = Function3<A, B, C, R>
