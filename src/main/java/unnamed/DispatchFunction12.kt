/*
 * Acts as one function object whose behaviour follows the kind code: kind 0 returns a Boolean test
 * against the captured key, kind 1 passes the argument to the captured descriptor, and any other
 * kind adds an entry to an editor scope and returns Unit.
 */
package unnamed

// Shared body of three small lambdas, selected by kind
class DispatchFunction12(private val kind: Int, private val captured: Any) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? { return when(kind) {
        0 -> {
            val key = captured as a3
            val type: fl5 = o as bdb
            val classifier = type.H0().s()
            // True only for a non-error type whose classifier is an x7b with f_4() unequal to the
            // key; && short-circuits, so f_4 runs only on x7b.
            !IndividualNameClientDirections.isErrorType(type) && classifier is x7b && classifier.f_4() != key
        }
        1 -> {
            val descriptor = captured as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
            val name = o as qs6
            descriptor.O(name)
        }
        else -> {
            val s = captured as String
            val scope = o as Preferences.Editor.EditorScope
            val tas = arrayOf(KeyKind.qualifiers, KeyKind.qualifiers)
            scope.add(s, tas)
            Unit
        }
    } }
}
