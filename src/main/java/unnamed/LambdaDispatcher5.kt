/*
 * A single two-argument function object whose kind, fixed by the constructor used, selects what
 * invoke does. Kinds 0 to 2 render a Compose element and pass invoke's first argument as the
 * Composer. Kind 3 handles a zip NTFS extra field and writes three timestamps into shared
 * references. The four untyped fields are cast back on each call, so every constructor must put
 * its values in the slots its branch reads.
 */
package unnamed

import androidx.compose.runtime.Composer
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowPartsKt
import kotlin.jvm.internal.Ref

// One callback class shared by several call sites; kind picks the behaviour of invoke
public final class LambdaDispatcher5 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The changed argument is not stored; invoke passes a fixed flag value instead.
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(
        first: androidx.compose.ui.c,
        third: ProductRailActions,
        fourth: RecommendationUi.RecommendationRowUi,
        second: String,
        changed: Int,
    ) : this(1, first, second, third, fourth)

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        first: androidx.compose.ui.c,
        second: Function0<Unit>,
        third: Function0<Unit>,
        fourth: RknInfo,
        changed: Int,
    ) : this(2, first, second, third, fourth)

    @Suppress("UNUSED_PARAMETER")
    public constructor(
        second: String,
        third: String,
        first: androidx.compose.ui.c,
        fourth: pya,
        changed: Int,
    ) : this(0, first, second, third, fourth)

    /**
     * The parameter order differs from the field order: the source goes to third, and the
     * references go to second, first and fourth.
     */
    public constructor(
        third: BufferedSource3,
        second: Ref.ObjectRef<*>,
        first: Ref.ObjectRef<*>,
        fourth: Ref.ObjectRef<*>,
    ) : this(3, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 to 2 ignore p2 and return Unit.
        0 -> Unit.also {
            ProductDetailSectionsKt.LabeledText(
                second as String,
                third as String,
                first as androidx.compose.ui.c,
                fourth as pya,
                p1 as Composer,
                CommonUtils.updateChangedFlags(1),
            )
        }
        1 -> Unit.also {
            RecommendationsRowPartsKt.RecommendationsRow(
                first as androidx.compose.ui.c,
                third as ProductRailActions,
                fourth as RecommendationUi.RecommendationRowUi,
                second as String,
                p1 as Composer,
                CommonUtils.updateChangedFlags(3073),
            )
        }
        2 -> Unit.also {
            RknInfoSection.Banner(
                first as androidx.compose.ui.c,
                second as Function0<Unit>,
                third as Function0<Unit>,
                fourth as RknInfo,
                p1 as Composer,
                CommonUtils.updateChangedFlags(7),
            )
        }
        else -> run {
            val modifiedAt = second as Ref.ObjectRef<Any?>
            val source = third as BufferedSource3
            val accessedAt = first as Ref.ObjectRef<Any?>
            val createdAt = fourth as Ref.ObjectRef<Any?>
            // For kind 3, p1 is the extra field's header id and p2 is its data size; ids other
            // than 1 are ignored.
            val headerId = p1 as Int
            val dataSize = p2 as Long
            when (headerId) {
                1 -> {
                    // Tag 1 may appear only once, which shows as modifiedAt already holding a
                    // value. Its data must be 24 bytes, the three 8-byte longs read below. On
                    // either failure the branch yields null after Errors.fail.
                    if (modifiedAt.element != null) { Errors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated"); null }
                    else if (dataSize != 24L) { Errors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24"); null }
                    else {
                        // The three little-endian longs are read in a fixed order: modified, then
                        // accessed, then created.
                        modifiedAt.element = source.readLongLe()
                        accessedAt.element = source.readLongLe()
                        createdAt.element = source.readLongLe()
                        Unit
                    }
                }
                else -> Unit
            }
        }
    }
}
