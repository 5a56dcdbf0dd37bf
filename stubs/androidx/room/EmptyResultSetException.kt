// Stand-in for Room's RxJava2 artifact (androidx.room:room-rxjava2), which no registry here serves: the error
// that Room's generated Single queries throw when the query found no row.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
