/*
 * Gathers unrelated helpers behind one stateless class and its companion object. The instance
 * methods serve several interfaces: trimming long stack traces, sending one binder request to the
 * app set service, handing Lottie JSON parsing to JsonParsing, and writing an Apollo input object.
 * The companion holds vector-drawable attribute id arrays and static helpers for geometry, pager
 * offsets, URI parsing and path splitting, percent decoding, UTF-8 validation, selection ranges
 * and index filtering. parseUri allocates a single scratch buffer and reuses it for each
 * decodePercentEncoded call in turn. The UTF-8 helpers work together: validateUtf8 calls
 * decodeMultiByteAt, which calls combineTwoBytes.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * The class declares no instance fields, so every instance behaves the same and its methods can be
 * called in any order.
 */
@ClassMarker
class ResourceUtils() : CompiledPostinglist, StackTraceTrimmer, JsonValueParser, BinderCall, SharedHelper {

    /**
     * The token is ignored; this only delegates to the no-argument constructor.
     */
    constructor(token: InitToken) : this()

    // Keeps the first and the last frames of an overlong stack trace.
    @Suppress("UNCHECKED_CAST")
    override fun trim(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace of at most 1024 frames comes back as the same array object, not a copy.
        if (trace.size <= MAX_STACK_FRAMES) return trace
        // For a 3000-frame trace the result holds frames 0..511 followed by frames 2488..2999; the
        // middle 1976 frames are dropped.
        val result = arrayOfNulls<StackTraceElement>(MAX_STACK_FRAMES)
        System.arraycopy(trace, 0, result, 0, HEADER_FRAME_COUNT)
        System.arraycopy(trace, trace.size - HEADER_FRAME_COUNT, result, HEADER_FRAME_COUNT, HEADER_FRAME_COUNT)
        // The unchecked cast holds because the two 512-frame copies fill all 1024 slots, so no
        // null is left.
        return result as Array<StackTraceElement>
    }

    override fun accept(value: Any?, callback: Any?) {
        // Both arguments are cast without checks, so any other type throws ClassCastException
        // before a parcel is obtained.
        val appSetClient = value as AppSetClient
        val taskSource = callback as PendingTaskSource
        val client = appSetClient.A() as AppSetServiceProxy
        val input: Parcelable = com.google.android.gms.appset.zza(null, null)
        val callbackStub = AppSetCallbackStub(taskSource)
        val transactParcel = Parcel.obtain()
        transactParcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // The 1 is the usual AIDL marker that a non-null Parcelable follows; the callback binder
        // is written after it.
        transactParcel.writeInt(1)
        input.writeToParcel(transactParcel, 0)
        transactParcel.writeStrongBinder(callbackStub)
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a blocking call. The answer reaches taskSource
            // through callbackStub, not through reply, and readException only rethrows an
            // exception the remote side reported.
            client.remote.transact(1, transactParcel, reply, 0)
            reply.readException()
        } finally {
            // Recycling sits in finally so both pooled parcels are returned even when transact or
            // readException throws.
            transactParcel.recycle()
            reply.recycle()
        }
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any? {
        return JsonParsing.readValue(reader, scale)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: ba2): Nothing {
        // This adapter only writes; reading the type from a response always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter3, customScalarAdapters: ba2, value: Any?) {
        val typedValue = value as MulticardInput
        writer.name("multicard_id")
        // The helper also receives the next field name, "filters", so the array written below
        // becomes the value of that field.
        AdapterUtils.writeValueThenName(typedValue.multicardId, JsonAdapters.INT_ADAPTER, writer, customScalarAdapters, "filters")
        val serializer = SparseTombstone.itemAdapter
        val items = typedValue.filters
        writer.beginArray()
        for (item in items) {
            // Each filter gets its own object brackets here, and the item adapter writes only the
            // fields inside them.
            writer.beginObject()
            serializer.toJson(writer, customScalarAdapters, item)
            writer.endObject()
        }
        writer.endArray()
    }

    companion object {

        private const val MAX_STACK_FRAMES = 1024
        /**
         * Must stay exactly half of MAX_STACK_FRAMES, or trim would leave null slots or copy past
         * its result array.
         */
        private const val HEADER_FRAME_COUNT = 512

        @JvmField
        val VECTOR_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        @JvmField
        val GROUP_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val PATH_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )

        @JvmField
        val CLIP_PATH_ATTRS = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData
        )

        @JvmField
        val holderOne = SparseTombstone()
        @JvmField
        val holderTwo = SparseTombstone()
        @JvmField
        val holderThree = SparseTombstone()
        @JvmField
        val holderFour = SparseTombstone()
        @JvmField
        val holderFive = SparseTombstone()

        @JvmField
        val composableLambda1 = ComposableLambdaImpl(-987162119, DispatchFunction5(0), false)
        @JvmField
        val composableLambda2 = ComposableLambdaImpl(979883874, ComposeLambda(1), false)
        @JvmField
        val composableLambda3 = ComposableLambdaImpl(-1225236199, ComposeTextLambda(1), false)

        @JvmField
        val indexComparator = ProductSortComparator(0)

        @JvmField
        val instanceOne = ResourceUtils()
        @JvmField
        val instanceTwo = ResourceUtils()

        @JvmField
        val emptyItemTypes = arrayOf<ItemType>()

        @JvmStatic
        fun createSolidColor(color: Long, alpha: Float): BorderStrokeSpec {
            // BorderStrokeSpec takes alpha first and the converted color second.
            return BorderStrokeSpec(alpha, nea(color))
        }

        @JvmStatic
        fun createFileUri(path: String?): ImageUri {
            val separator = PathRef.separator
            // A null path yields the data string "file:" and a null path field. The path
            // "/sdcard/a.png" gives "file:/sdcard/a.png", with scheme "file" and no authority.
            val data = buildString {
                append("file").append(':')
                if (path != null) {
                    append(path)
                }
            }
            return ImageUri(data, separator, "file", null, path)
        }

        @JvmStatic
        fun floatDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            // Computed in Double, then narrowed. Points (0,0) and (3,4) give sqrt(16+9) = 5.0.
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun intDistance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            // The subtraction is done in Int before widening, so a difference beyond the Int range
            // wraps first.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        @JvmStatic
        fun getPagerScrollOffset(state: DefaultPagerState): Float {
            // The Long packs two Float bit patterns. Horizontal orientation reads the upper 32
            // bits and any other orientation reads the lower 32 bits.
            return if (state.l().c() == Orientation.Horizontal) {
                Float.fromBits((state.p() ushr 32).toInt())
            } else {
                Float.fromBits((state.p() and 0xFFFFFFFF).toInt())
            }
        }

        @JvmStatic
        fun buildPathString(uri: ImageUri): String? {
            val segments = splitPathSegments(uri)
            val separator = uri.separator
            if (segments.isEmpty()) {
                // Null is returned when the path is absent or contains only slashes.
                return null
            }
            // The !! cannot fail here, because non-empty segments imply a non-null path. The input
            // "/a//b/" rebuilds as "/a/b", and "a/b" keeps no leading separator.
            var rootSlash = if (!uri.path!!.startsWith(separator)) "" else separator
            return segments.joinToString(separator = separator, prefix = rootSlash)
        }

        @JvmStatic
        fun splitPathSegments(uri: ImageUri): List<String> {
            // Always splits on '/', whatever PathRef.separator is; parseUri has already turned
            // separators into '/'.
            val pathString = uri.path ?: return emptyList()
            val result = ArrayList<String>()
            var i = -1
            while (i < pathString.length) {
                // Starting at i = -1 makes the first segment begin at index 0. A missing slash is
                // treated as the end of the string, and assigning it to i ends the loop.
                val next = pathString.indexOf('/', i + 1).let { if (it == -1) pathString.length else it }
                val segment = pathString.substring(i + 1, next)
                // Empty pieces are skipped, so leading, trailing and doubled slashes disappear:
                // "/a//b/" gives ["a", "b"], and "" gives an empty list.
                if (segment.isNotEmpty()) {
                    result.add(segment)
                }
                i = next
            }
            return result
        }

        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle? {
            // getBundle yields null both for a missing key and for a value of another type, so
            // both cases reach the error below.
            bundle.getBundle(key)?.let { return it }

            Preconditions.throwIllegalArgument(
                BundleUtils.concat(
                    "No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
            // Reached only if throwIllegalArgument returns normally.
            return null
        }

        @JvmStatic
        fun createStarProjection(classDescriptor: x7b): fl5? {
            val parameters = when (val desc = classDescriptor.f_4()) {
                is SelectableItem -> desc.typeConstructor().parameters
                is kotlin.reflect.jvm.internal.impl.descriptors.e -> desc.typeParameters
                else -> {
                    Preconditions.throwIllegalArgument("Unsupported descriptor type to build star projection type based on type parameters of it")
                    return null
                }
            }

            // Holds one entry per type parameter, in declaration order; it feeds the
            // star-projection substitution.
            val substitutionMap = ArrayList<fl5>()
            for (param in parameters) {
                substitutionMap.add(param.l())
            }

            val upperBounds = classDescriptor.upperBounds
            val moduleDescriptor = TypeParameterUtils.moduleOf(classDescriptor).builtIns()
            val substitutor = TypeSubstitutor.e(StarProjectionSubstitution(substitutionMap))
            // first() throws NoSuchElementException when there are no upper bounds.
            val outType = upperBounds.first()
            val substituted = substitutor.j(outType, Variance.OUT_VARIANCE)
            // When substitution in the out position gives null, the built-ins' default bound is
            // used instead.
            return substituted ?: moduleDescriptor.defaultBound()
        }

        @JvmStatic
        fun sumArray(array: IntArray): Int {
            // An empty array sums to 0, and a sum beyond Int range wraps.
            var total = 0
            for (element in array) {
                total += element
            }
            return total
        }

        // Splits the string into scheme, authority and path; query and fragment are decoded but not kept.
        @JvmStatic
        fun parseUri(raw: String): ImageUri {
            val separator = PathRef.separator

            // After this every separator is '/'. The '://' check below still reads raw, while the
            // ':' without slashes case is taken only when nothing was replaced.
            val source = if (separator == "/") raw else raw.replace(separator, "/")

            var schemeAllowed = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1

            var index = 0
            while (index < source.length) {
                when (source[index]) {
                    '#' -> {
                        if (fragmentStart == -1) fragmentStart = index + 1
                    }
                    '/' -> {
                        // Only the first '/' before any '?' or '#' marks the path, and it ends
                        // scheme detection, so a ':' after a slash is not a scheme. With no
                        // authority the path starts at 0, so "a/b" keeps its first segment.
                        if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                            pathStart = if (authorityStart == -1) 0 else index
                            schemeAllowed = false
                        }
                    }
                    ':' -> {
                        if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                            val slashEnd = index + 2
                            if (slashEnd < raw.length && raw[index + 1] == '/' && raw[slashEnd] == '/') {
                                authorityStart = index + 3
                                schemeAllowed = false
                                schemeEnd = index
                                index = slashEnd
                            } else if (source == raw) {
                                // For "content:foo" the path starts at 8, and authorityStart also
                                // becomes 8, so the authority comes out as "" and the scheme as
                                // "content".
                                pathStart = index + 1
                                schemeEnd = index
                                index = pathStart
                                authorityStart = index
                            }
                        }
                    }
                    '?' -> {
                        if (queryStart == -1 && fragmentStart == -1) queryStart = index + 1
                    }
                }
                index++
            }

            // Continuing the http example: pathEnd = 15 and questionEnd = 13, which gives
            // authority substring(7, 11) "host", path "/p", query "q" and fragment "f".
            val pathEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, source.length)
            val questionEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, pathEnd)

            var schemeStr: String? = null
            var authorityStr: String? = null

            if (authorityStart != -1) {
                schemeStr = source.substring(0, schemeEnd)
                authorityStr = source.substring(authorityStart, Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, questionEnd))
            }

            // A string with no slash and no scheme, such as "a", gets a null path.
            val pathStr = if (pathStart != -1) source.substring(pathStart, questionEnd) else null
            val queryStr = if (queryStart != -1) source.substring(queryStart, pathEnd) else null
            val fragmentStr = if (fragmentStart != -1) source.substring(fragmentStart, source.length) else null

            // decodePercentEncoded writes at most length - 2 bytes for any input, so one buffer
            // sized from the longest component serves every call.
            val decodeLimit = Math.max(
                0,
                maxOf(
                    schemeStr?.length ?: 0,
                    authorityStr?.length ?: 0,
                    pathStr?.length ?: 0,
                    queryStr?.length ?: 0,
                    fragmentStr?.length ?: 0
                ) - 2
            )
            val buffer = ByteArray(decodeLimit)

            val decodedScheme = schemeStr?.let { decodePercentEncoded(it, buffer) }
            val decodedAuthority = authorityStr?.let { decodePercentEncoded(it, buffer) }
            val decodedPath = pathStr?.let { decodePercentEncoded(it, buffer) }

            queryStr?.let { decodePercentEncoded(it, buffer) }
            fragmentStr?.let { decodePercentEncoded(it, buffer) }

            // The stored data string is the slash-normalized source, not raw.
            return ImageUri(source, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        @JvmStatic
        fun mergeSelectionRange(selection: Long, composition: Long): Long {
            // newStart and newEnd begin as the selection's kya.f and kya.e values. Only the
            // branches below adjust them, using composition's kya.f, kya.e and kya.d values. When
            // the test below fails and newEnd is not past composition's kya.f, the selection is
            // returned unchanged.
            var newStart = kya.f(selection)
            var newEnd = kya.e(selection)

            if ((kya.f(composition) < kya.e(selection)) and (kya.f(selection) < kya.e(composition))) {
                if (kya.a(composition, selection)) {
                    newStart = kya.f(composition)
                    newEnd = newStart
                } else if (kya.a(selection, composition)) {
                    newEnd -= kya.d(composition)
                } else {
                    val compositionStart = kya.f(composition)
                    if (newStart >= kya.e(composition) || compositionStart > newStart) {
                        newEnd = kya.f(composition)
                    } else {
                        newStart = kya.f(composition)
                        newEnd -= kya.d(composition)
                    }
                }
            } else if (newEnd > kya.f(composition)) {
                newStart -= kya.d(composition)
                newEnd -= kya.d(composition)
            }

            return NetworkUtils.packRange(newStart, newEnd)
        }

        @JvmStatic
        fun filterByIndexRange(
            start: Int,
            end: Int,
            items: ArrayList<IndexedItem>,
            existing: List<IndexedItem>
        ): List<IndexedItem> {
            // An empty items list returns an empty list even when existing has entries.
            if (items.isEmpty()) return emptyList()

            val result = existing.toMutableList()
            for (item in items) {
                val idx = item.index
                // Bounds are inclusive and existing entries are kept whatever their index. With
                // start 2, end 4 and item indexes 1, 3, 5, only index 3 is added.
                if (start <= idx && idx <= end) {
                    result.add(item)
                }
            }
            result.sortWith(indexComparator)
            return result
        }

        @JvmStatic
        fun decodePercentEncoded(input: String, buffer: ByteArray): String {
            var writeIndex = 0
            var i = 0
            // No escape can start in the last two characters, so scanning for '%' stops there.
            val scanLimit = Math.max(0, input.length - 2)

            while (true) {
                if (i >= scanLimit) {
                    // If no escape has been decoded, i equals writeIndex, and the input string is
                    // returned without building a new one.
                    if (i == writeIndex) return input
                    if (i >= input.length) {
                        return buffer.decodeToString(endIndex = writeIndex)
                    }
                } else if (input[i] == '%') {
                    try {
                        val hexStart = i + 1
                        val hexEnd = i + 3
                        // "%41" stores one byte and skips three characters. Bad hex such as "%zz"
                        // throws NumberFormatException, and the '%' is copied as a literal.
                        buffer[writeIndex] = Integer.parseInt(input.substring(hexStart, hexEnd), 16).toByte()
                        writeIndex++
                        i = hexEnd
                        continue
                    } catch (e: NumberFormatException) {
                        // fall through to literal copy
                    }
                }
                // A literal character is stored as the low 8 bits of its code, and the buffer is
                // decoded as UTF-8 at the end.
                buffer[writeIndex++] = input[i].code.toByte()
                i++
            }
        }

        @JvmStatic
        fun getPagerScrollOffsetOrDirection(state: DefaultPagerState, delta: Float): Boolean {
            val forward = state.l().e()
            // When q() is true the direction comes from the sign of -delta; otherwise it comes
            // from the current scroll offset. Zero counts as not forward.
            val isForward = if (state.q()) -delta > 0f else getPagerScrollOffset(state) > 0f
            // Equivalent to isForward == forward.
            return (isForward && forward) || (!isForward && !forward)
        }

        @JvmStatic
        fun validateUtf8(start: Int, end: Int, ba: ByteArray): Int {
            var i = start
            // ASCII fast path: a range of non-negative bytes returns 0 without entering the
            // multi-byte checks.
            while (i < end && ba[i] >= 0) {
                i++
            }
            if (i >= end) {
                // Returns 0 for complete valid UTF-8 and -1 for malformed input. A sequence cut
                // off at end returns a nonzero packed state, so a lone trailing 0xC3 returns -61.
                return 0
            }

            while (i < end) {
                val a = i + 1
                var b = ba[i].toInt()

                if (b >= 0) {
                    i = a
                    continue
                }

                if (b < -32) {
                    if (a >= end) {
                        return b
                    }
                    // A byte below -32 is a two-byte lead. Requiring at least -62 rejects the
                    // overlong leads 0xC0 and 0xC1, and a continuation byte must be at most -65,
                    // which is 0x80..0xBF.
                    if (b >= -62) {
                        i = a + 1
                        if (ba[a] <= -65) {
                            continue
                        }
                    }
                    return -1
                }

                if (b < -16) {
                    if (a >= end - 1) {
                        return decodeMultiByteAt(a, end, ba)
                    }

                    i = a + 1
                    val c = ba[a].toInt()
                    if (c <= -65) {
                        // Rejects an overlong 0xE0 lead followed by a byte below 0xA0, and a
                        // surrogate from 0xED followed by 0xA0 or higher.
                        val skip = (b == -32 && c < -96) || (b == -19 && c >= -96)
                        if (!skip) {
                            i = a + 2
                            if (ba[a + 1] <= -65) {
                                continue
                            }
                        }
                    }
                    return -1
                }

                if (a >= end - 2) {
                    return decodeMultiByteAt(a, end, ba)
                }

                i = a + 1
                val c = ba[a].toInt()
                // The shift test passes only for first-two-byte pairs inside the valid four-byte
                // range; it rejects overlong forms and leads past U+10FFFF.
                if (c <= -65 && ((b shl 28) + (c + 112)) shr 30 == 0) {
                    val e = i + 1
                    if (ba[i] <= -65) {
                        i = e + 1
                        if (ba[e] <= -65) {
                            continue
                        }
                    }
                }
                return -1
            }

            return 0
        }

        @JvmStatic
        fun decodeMultiByteAt(index: Int, limit: Int, ba: ByteArray): Int {
            val b = ba[index - 1]
            // validateUtf8 calls this only when 0, 1 or 2 bytes follow the lead, so the
            // AssertionError branch is not reached from there.
            val remaining = limit - index

            return if (remaining == 0) {
                // With no bytes after the lead, a lead above -12 (0xF5..0xFF) is invalid, and any
                // other lead is returned as the state.
                if (b > -12) -1 else b.toInt()
            } else if (remaining == 1) {
                combineTwoBytes(b.toInt(), ba[index].toInt())
            } else if (remaining == 2) {
                val c = ba[index]
                val d = ba[index + 1]
                if (b <= -12 && c <= -65 && d <= -65) {
                    (b.toInt() xor (c.toInt() shl 8)) xor (d.toInt() shl 16)
                } else {
                    -1
                }
            } else {
                throw AssertionError()
            }
        }

        @JvmStatic
        fun combineTwoBytes(firstByte: Int, secondByte: Int): Int {
            // The pair is packed only when the lead is at most -12 and the second byte is a
            // continuation byte; any other pair returns -1.
            if (firstByte <= -12 && secondByte <= -65) {
                return firstByte xor (secondByte shl 8)
            }
            return -1
        }

        @JvmStatic
        fun roundHalfAwayFromZero(value: Float): Int {
            // Adds half toward the sign, then truncates toward zero. 2.5 gives 3, -2.5 gives -3
            // and 2.4 gives 2. NaN becomes 0, and out-of-range values saturate at the Int bounds.
            return (value + if (value < 0.0f) -0.5f else 0.5f).toInt()
        }
    }
}
