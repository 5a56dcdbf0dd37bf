/*
 * An image event carrying the list of attachment files that were added.
 */
package unnamed

import java.io.File

data class OnImageAttachmentsAdded(val attachments: List<File>) : ImageEvent
