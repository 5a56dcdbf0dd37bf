/*
 * Bundles several callback and converter interfaces in one class, where the integer kind picks the
 * behavior, and adds static helpers for building strings, casting and making reflection objects.
 * apply branches on kind to either build a gf2 or turn the value into a byte array; the other
 * overrides ignore kind and forward to other objects. The companion helpers hold no state, and
 * those that take a StringBuilder append to the caller's builder and return its full contents.
 */
package unnamed

import android.adservices.measurement.MeasurementManager

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource

import com.google.firebase.datatransport.TransportRegistrar

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal class StringBuilderHelper(val kind: Int) : Transformable,
    EventDispatcher.Listener, j04,
    MediaCodecUtil.e,
    Converter3,

    mxa,
    kq1 {
    companion object {

        @JvmStatic
        fun throwReflectionError(receiver: Any?, protoName: String): Nothing {
            // The message is protoName followed by the receiver's string form, so "Missing: " and
            // 42 give "Missing: 42"; the function never returns.
            throw KotlinReflectionInternalError(StringBuilder(protoName).append(receiver).toString())
        }

        @JvmStatic
        fun appendRenderedName(hf: KClassRef, stringBuilder: StringBuilder, c: Char) {
            stringBuilder.append(if5.a(hf))
            stringBuilder.append(c)
        }

        @JvmStatic
        fun prependString(stringBuilder: StringBuilder, string: String): String {
            // The given builder is left unchanged; builder "ab" and string "x" give "xab".
            return StringBuilder(string).append(stringBuilder as Any).toString()
        }

        @JvmStatic
        fun appendProductSource(
            stringBuilder: StringBuilder,
            productSource: AnalyticsProductSource?,
            c: Char
        ) = stringBuilder.append(productSource).append(c).toString()

        @JvmStatic
        fun appendValue(stringBuilder: StringBuilder, value: Resource2, c: Char) =
            stringBuilder.append(value).append(c).toString()

        @JvmStatic
        fun appendDouble(stringBuilder: StringBuilder, value: Double, c: Char) =
            stringBuilder.append(value).append(c).toString()


        /**
         * firstLength only sets the builder's initial capacity and is not written, so (16, "a", 2,
         * "b", 3) gives "a2b3".
         */
        @JvmStatic
        fun concatMixed(
            firstLength: Int,
            first: String,
            secondLength: Int,
            second: String,
            thirdLength: Int
        ): String = StringBuilder(firstLength)
            .append(first).append(secondLength).append(second).append(thirdLength).toString()

        /**
         * Keeps the text from endIndex up to length minus startIndex, so "abcdef" with startIndex
         * 1 and endIndex 2 gives "cde"; indexes outside that range throw
         * StringIndexOutOfBoundsException.
         */
        @JvmStatic
        fun substringRange(startIndex: Int, endIndex: Int, value: String): String =
            value.substring(endIndex, value.length - startIndex)

        @JvmStatic
        fun asMeasurementManager(obj: Any?): MeasurementManager =
            obj as MeasurementManager

        @JvmStatic
        fun createMutableProperty(
            c: Class<*>,
            k: String,
            sig: String,
            flags: Int,
            p: p49
        ): cg5 = p.f(
            MutablePropertyReference1Impl(c, k, sig, flags)
        )

    }

    /**
     * Only kind is kept; the other three arguments are dropped.
     */
    constructor(builtInsModule: mj.a, first: Any?, second: Any?, kind: Int) : this(
        kind
    )

    override fun apply(obj: Any?): Any? {
        return when (kind) {
            8 -> gf2(obj as ck1)
            else -> {
                val proto = obj as jf6
                ByteArrayOutputStream().also {
                    // An IOException while writing is caught and ignored, so the bytes written up
                    // to that point are returned.
                    try {
                        cr8.a_4.a(proto, it)
                    } catch (_: IOException) {
                    }
                }.run {
                    toByteArray()
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        val listener = p1 as mj
        when (kind) {
            5 -> {

            }

            else -> {}
        }
    }

    override fun d(failure: Bounds, currentViewBounds: Bounds): Boolean {
        return failure.g(currentViewBounds)
    }

    override fun g(newZoom: Double): Double {
        return vm1.c(vm1.d, newZoom)
    }

    override fun b(transform: rc9): Any? {
        return TransportRegistrar.b(transform)
    }

    override fun c(o: Any?): Int {
        val codecInfo = o as MediaCodecInfo
        // Scores codecs by name: "c2.android.aac.decoder" starts with "c2.android" and scores 1,
        // the raw MTK audio decoder scores -1 only when vgb.a_4 is below 26, and every other codec
        // scores 0.
        return when {
            codecInfo.name.startsWith("OMX.google") || codecInfo.name.startsWith("c2.android") -> 1
            vgb.a_4 < 26 && codecInfo.name == "OMX.MTK.AUDIO.DECODER.RAW" -> -1
            else -> 0
        }
    }
}
