/*
 * Bundles the captured arguments of one of several call sites into a single two-argument function
 * that one class can serve for all of them. Each constructor fixes kind and spreads its arguments
 * over the four untyped slots target, subject, extra and callback. invoke switches on kind and
 * casts the slots back in the same arrangement. For kinds 0 to 3, p1 is the Composer and the slots
 * go back into the matching composable. For kind 4, p1 is an extra-field header id and p2 its data
 * size, and the decoded times come back through the ObjectRef holders the caller passed in, which
 * the caller reads after the call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.product_details.ui.components.VideoPlayerWithControls
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ActionButtonWithLabel
import kotlin.jvm.internal.Ref

/* Shared two-argument callback. The kind selects what the slots hold:
 * kinds 0-3 re-invoke a composable with its captured arguments,
 * kind 4 reads the extended timestamp extra field of a zip entry. */
class DispatchingLambda : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val subject: Any?
    @JvmField val extra: Any?
    @JvmField val callback: Any?

    constructor(
        source: BufferedSource3,
        modifiedAt: Ref.ObjectRef<Int?>,
        accessedAt: Ref.ObjectRef<Int?>,
        createdAt: Ref.ObjectRef<Int?>
    ) {
        // Kind 4 keeps the modified, accessed and created holders in target, callback and extra,
        // and the else branch of invoke reads them from exactly these slots, so the two must
        // change together.
        kind = 4
        subject = source
        target = modifiedAt
        callback = accessedAt
        extra = createdAt
    }

    /**
     * The changed argument is accepted but not stored; invoke passes k15.f0(1) in its place.
     */
    constructor(
        modifier: Modifier,
        state: OrderDetailsUiState.Section.Item,
        onAction: (Any?) -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) {
        kind = 1
        target = modifier
        subject = state
        extra = onAction
        callback = onDismiss
    }

    constructor(
        url: String,
        modifier: Modifier,
        onAction: (Any?) -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) {
        kind = 3
        subject = url
        target = modifier
        extra = onAction
        callback = onDismiss
    }

    /**
     * Unlike the other composable kinds, extra holds a String here rather than a function, and
     * callback holds the only click handler.
     */
    constructor(
        label: String,
        buttonText: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int
    ) {
        kind = 2
        subject = label
        extra = buttonText
        callback = onClick
        target = modifier
    }

    /**
     * invoke passes callback before extra, so swapping these two assignments would swap the
     * primary and secondary handlers.
     */
    constructor(
        state: SectionUiState.Content,
        modifier: Modifier,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        changed: Int
    ) {
        kind = 0
        subject = state
        target = modifier
        callback = onPrimaryClick
        extra = onSecondaryClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 3 falls into the zip branch, not only 4. A slot whose content does
        // not match the cast for its kind throws ClassCastException here, not at construction.
        when (kind) {
            0 -> {
                SectionContent(
                    subject as SectionUiState.Content,
                    target as Modifier,
                    callback as () -> Unit,
                    extra as () -> Unit,
                    p1 as Composer,
                    k15.f0(1)
                )
                return Unit
            }
            1 -> {
                OrderDetailsSection(
                    target as Modifier,
                    subject as OrderDetailsUiState.Section.Item,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    p1 as Composer,
                    k15.f0(1)
                )
                return Unit
            }
            2 -> {
                ActionButtonWithLabel(
                    subject as String,
                    extra as String,
                    callback as () -> Unit,
                    target as Modifier,
                    p1 as Composer,
                    k15.f0(1)
                )
                return Unit
            }
            3 -> {
                VideoPlayerWithControls(
                    subject as String,
                    target as Modifier,
                    extra as (Any?) -> Unit,
                    callback as () -> Unit,
                    p1 as Composer,
                    k15.f0(1)
                )
                return Unit
            }
            else -> {
                // In this branch p1 must be a boxed Int and p2 a boxed Long, or the casts throw.
                val bufferedSource = subject as BufferedSource3
                val modifiedAt = target as Ref.ObjectRef<Int?>
                val accessedAt = callback as Ref.ObjectRef<Int?>
                val createdAt = extra as Ref.ObjectRef<Int?>
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 21589 (0x5455) is the header id of the extended timestamp extra field
                if (headerId == 21589) {
                    // A zero or negative size leaves no room even for the flag byte, so nothing is
                    // read from the source.
                    if (dataSize < 1L) {
                        InstanceResolver.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // The flag byte is consumed before the second length check, so a failure there
                    // still leaves the source one byte further on.
                    val flags = bufferedSource.readByte().toInt()
                    val timestampBit0IsSet = (flags and 0x01) == 0x01
                    val timestampBit1IsSet = (flags and 0x02) == 0x02
                    val timestampBit2IsSet = (flags and 0x04) == 0x04

                    // one flag byte plus four bytes for each timestamp present
                    var timestampInfoSize = 1L
                    if (timestampBit0IsSet) {
                        timestampInfoSize += 4
                    }
                    if (timestampBit1IsSet) {
                        timestampInfoSize += 4
                    }
                    if (timestampBit2IsSet) {
                        timestampInfoSize += 4
                    }

                    // Example: flags 0x05 set bits 0 and 2, giving 1 + 4 + 4 = 9 bytes; a size of
                    // 8 fails here and returns null, while 9 or more goes on.
                    if (dataSize < timestampInfoSize) {
                        InstanceResolver.fail("bad zip: extended timestamp extra too short")
                        return null
                    }

                    // Times are read in the order modified, accessed, created, each as a
                    // little-endian 32-bit Int. A holder whose bit is clear keeps its earlier
                    // value, and bytes beyond the computed size are not read here.
                    if (timestampBit0IsSet) {
                        modifiedAt.element = bufferedSource.readIntLe()
                    }

                    if (timestampBit1IsSet) {
                        accessedAt.element = bufferedSource.readIntLe()
                    }

                    if (timestampBit2IsSet) {
                        createdAt.element = bufferedSource.readIntLe()
                    }
                }
                // Other header ids return Unit without reading anything, leaving all three holders
                // untouched.
                return Unit
            }
        }
    }
}
