/*
 * Wraps a suspend block as a command: execute hands the channel to block, getBody returns the
 * given context, and duration and extras are null.
 */
package unnamed

class SuspendingBlockTask(
    val block: suspend (ClosableChannel2) -> Unit,
    private val context: ItemModel
) : SuspendCommand() {
    override fun getDuration(): Long? {
        return null
    }

    override fun getBody(): ItemModel {
        return context
    }

    override fun getExtras(): MetadataModel? {
        return null
    }

    override suspend fun execute(channel: ClosableChannel2) {
        block(channel)
    }
}
