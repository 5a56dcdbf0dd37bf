/*
 * Packs several unrelated roles into one class and picks its behavior by the constructor used and
 * the delegate it holds. Each interface method casts delegate to the type it needs, so calling a
 * method that doesn't fit the instance's delegate throws ClassCastException. The roles include a
 * boolean flag, a string returned by toString, a list of longs, and a latch released by the
 * completion, success or failure callbacks. They also include a UPC-A encoder built on an EAN-13
 * writer, a provider that wraps a client in IntegrityService, and a snap animator.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.snapping.b
import com.google.zxing.BarcodeFormat
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.sign

class TypedWrapper : BarcodeEncoder, FloatAnimator<Float, AnimationVector1D>, InstanceProvider, FailureCallback,
    SuccessCallback, CompletionCallback {
    // Selects the role of this instance; the type of delegate depends on it.
    val kind: Int
    /**
     * Its runtime type must fit the methods the instance is used through: CountDownLatch for the
     * callbacks, Ean13Writer for encode, SnapSpec for animate, ValueProvider4 for get, and String
     * for toString when kind is 1.
     */
    val delegate: Any

    constructor(z: Boolean) {
        this.kind = 0
        this.delegate = AtomicBoolean(z)
    }

    constructor(kind: Int, delegate: Any) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 2 copies the given longs into a new LongArrayList, or starts an empty one with capacity
     * 16 when the array is null. The copy keeps later changes to the caller's array out of the
     * list.
     */
    constructor(initialValue: LongArray?) {
        this.kind = 2
        val list: LongArrayList
        if (initialValue != null) {
            val elements = initialValue.copyOf()
            list = LongArrayList(elements.size)
            // The elements are inserted at the list's current size, which makes this an append.
            val index = list.size
            if (index < 0) {
                ErrorHelpers.indexOutOfBounds("")
            }
            if (elements.isNotEmpty()) {
                val required = elements.size + index
                val current = list.values
                if (current.size < required) {
                    // The array grows to at least the required size and to at least 1.5 times the
                    // old capacity. For example, capacity 4 with 10 required gives max(10, 6) =
                    // 10, while capacity 8 with 10 required gives max(10, 12) = 12.
                    list.values = current.copyOf(maxOf(required, current.size * 3 / 2))
                }
                val values = list.values
                val size = list.size
                // Existing elements are shifted right to open a gap; this is skipped when
                // inserting at the end.
                if (index != size) {
                    values.copyInto(values, elements.size + index, index, size)
                }
                elements.copyInto(values, index, 0, elements.size)
                list.size += elements.size
            }
        } else {
            list = LongArrayList(16)
        }
        this.delegate = list
    }

    /**
     * Kind 6 gets a latch with a count of 1; any other kind passed here gets an Ean13Writer for
     * encode.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.delegate = when (kind) {
            6 -> CountDownLatch(1)
            else -> Ean13Writer()
        }
    }

    override fun get(): Any {
        val value = (this.delegate as ValueProvider4<*>).get()
        return IntegrityService(value as IntegrityClient)
    }

    override suspend fun animate(
        scope: AnimationTarget,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Float,
    ): AnimationConfig<Float, AnimationVector1D> {
        // The target passed on is the offset's magnitude with the velocity's sign. For example, an
        // offset of -40 with a velocity of 300 gives 40.
        val distance = abs(offset)
        val animationState = ErrorFactory.createState(0.0f, velocity, 28)
        val spec = this.delegate as SnapSpec
        return b.c(scope, sign(velocity) * distance, offset, animationState, spec, onStep)
    }

    /**
     * With the kind 6 latch of count 1, the first of completion, success or failure releases
     * waiting threads, and later countDown calls have no effect.
     */
    override fun onComplete() {
        (this.delegate as CountDownLatch).countDown()
    }

    /**
     * A UPC-A code is an EAN-13 code with a leading zero, so the string is prefixed with 0 and
     * handed to the EAN-13 writer. Any other format is rejected.
     */
    override fun encode(s: String, barcodeFormat: BarcodeFormat, enumMap: EnumMap<*, *>?): BarcodeMatrix? {
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return (this.delegate as Ean13Writer).encode(
                "0$s",
                BarcodeFormat.EAN_13,
                enumMap
            )
        } else {
            throw IllegalArgumentException("Can only encode UPC-A, but got $barcodeFormat")
        }
    }

    override fun onFailure(exception: Exception) {
        (this.delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(obj: Any?) {
        (this.delegate as CountDownLatch).countDown()
    }

    /**
     * Only kind 1 uses delegate as its text; other kinds fall back to the default representation.
     */
    override fun toString(): String {
        return if (this.kind == 1) {
            this.delegate as String
        } else super.toString()
    }
}
