/*
 * Sealed hierarchy of command kinds: the base supplies null or empty defaults for duration, text,
 * runtime and context, while PlainCommand overrides all four to throw NullPointerException when
 * read. The other subtypes add execute, bytes or action members.
 */
package unnamed

internal sealed class Command {
    abstract class EmptyCommand : Command()
    abstract class SuspendCommand : Command() {
        abstract suspend fun execute(session: Session)
    }
    abstract class PlainCommand : Command() {
        final override val duration: Long? get() = throw NullPointerException()

        final override val text: StringsData? get() = throw NullPointerException()

        final override val runtime: SharedData get() = throw NullPointerException()

        final override val context: PhaseData? get() = throw NullPointerException()

        abstract fun delegate(): PlainCommand
    }
    abstract class BytesCommand : Command() {
        abstract val bytes: ByteArray
    }
    abstract class ActionCommand : Command() {
        abstract val action: EventEmitter
    }

    open val duration: Long? get() = null

    open val text: StringsData? get() = null

    /**
     * Unlike the other defaults, this one is non-null and returns SharedData.Empty.
     */
    open val runtime: SharedData get() = SharedData.Empty

    open val context: PhaseData? get() = null
}
