/*
 * One class implements many unrelated callback interfaces, so a single instance can be passed
 * wherever any of them is needed. Instances share no state beyond the immutable variant, and only
 * apply reads it. create turns a serialized AES-GCM key record into a built key after checking its
 * type URL, version and size. Most other overrides forward to library helpers or return their
 * input unchanged. The companion holds static helpers that build strings, compute sizes and
 * hashes, or construct and throw specific exceptions.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.os.Parcel

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.datatransport.TransportRegistrar

import io.reactivex.functions.Function

import java.lang.reflect.Constructor
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class MultiTypeHandler(
    @JvmField val variant: Int
) : KeyManagerBase.KeyCreator<KeyProto?>,
    Function<Any, Any>,
    Transformable<Any>,
    EventDispatcher.Listener<PlayerListener>,
    ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
    FloatMapper,
    DoubleMapper,
    androidx.media3.exoplayer.mediacodec.g,
    androidx.compose.foundation.text.selection.c,
    FormatterFactory {

    // The extra arguments are not kept; they only select the variant.
    constructor(variant: Int, captured: Any?) : this(variant)

    /**
     * All four arguments are discarded and the instance always gets variant 7, so apply takes its
     * default branch.
     */
    constructor(
        eventTime: PlayerListener.EventTime?,
        value: Int,
        firstTime: Long,
        secondTime: Long
    ) : this(7)

    /**
     * Discards its arguments and fixes variant 9, which also falls into apply's default branch.
     */
    constructor(
        eventTime: PlayerListener.EventTime?,
        loadInfo: LoadInfo?,
        mediaLoadInfo: MediaLoadInfo?
    ) : this(9)

    @Throws(GeneralSecurityException::class)
    override fun create(serialization: KeyProto?): Primitive? {
        // Only the AES-GCM type URL is handled. Any other URL goes to
        // Preconditions.throwIllegalArgument, and null is returned only if that call returns. A
        // null serialization throws NullPointerException here.
        if (serialization!!.typeUrl == "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            try {
                val keyProto: VersionedKeyValue2 = VersionedKeyValue2.parseFrom(
                    serialization.value,
                    com.google.crypto.tink.shaded.protobuf.k.a()
                )
                // Any version other than 0 is rejected before the key bytes are examined.
                if (keyProto.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                val size: Int = keyProto.getKeyValue().size()
                // A 20-byte key, for example, raises InvalidAlgorithmParameterException with 20 in
                // the message; only lengths 16, 24 and 32 pass.
                if (size != 16 && size != 24 && size != 32) {
                    throw InvalidAlgorithmParameterException(
                        String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            size
                        )
                    )
                }
                // The output variant comes from the serialization's prefix type, while the key
                // size comes from the parsed payload.
                val outputVariant = AesGcmKeyTemplates.toVariant(serialization.outputPrefixType)
                val parameters = AesGcmParameters(
                    size,
                    12,
                    16,
                    outputVariant
                )
                val builder = AesGcmKey.Builder()
                builder.keyMaterial = null
                builder.idRequirement = null
                builder.parameters = parameters
                val bs: ByteArray = keyProto.getKeyValue().N()
                builder.keyMaterial = TextChangeGuard(Bytes.of(bs))
                // The ID requirement is copied from the serialization record, not from the parsed
                // key payload.
                builder.idRequirement = serialization.idRequirement
                return builder.build()
            } catch (e: InvalidProtocolBufferException) {
                // A malformed payload is reported through FunctionHub.throwSecurityError; the null
                // below is reached only if that call returns.
                FunctionHub.throwSecurityError("Parsing AesGcmKey failed")
                return null
            }
        }
        Preconditions.throwIllegalArgument("Wrong type URL in call to AesGcmParameters.parseParameters")
        return null
    }

    override fun apply(value: Any): Any {
        // Variant 14 casts its input to MappedValue, throwing ClassCastException for any other
        // type. Every other variant, such as 7 or 9, ignores the input and returns a ContentState
        // built from false, an empty list and two pairs of empty strings.
        when (this.variant) {
            14 -> return value as MappedValue
            else -> return ContentState(
                false,
                emptyList<Any>(),
                TextPair("", ""),
                LabelPair("", "")
            )
        }
    }

    override fun getComponents(container: ComponentContainer): Any {
        return TransportRegistrar.c(container)
    }

    override fun c(
        layout: androidx.compose.foundation.text.selection.i
    ): androidx.compose.foundation.text.selection.b {
        // With no previous selection, the result comes straight from selection.d.a. Otherwise only
        // one end of the previous selection is recomputed through selection.d.b, chosen by
        // layout.a.
        val previousSelection = layout.b
        if (previousSelection == null) {
            return androidx.compose.foundation.text.selection.d.a(
                layout, androidx.compose.foundation.text.selection.c.a.b.a
            )
        }
        var previousAnchor: androidx.compose.foundation.text.selection.b.a = previousSelection.b
        var start: androidx.compose.foundation.text.selection.b.a = previousSelection.a
        val isStartHandle: Boolean = layout.a
        val info = layout.c
        val adjusted: androidx.compose.foundation.text.selection.b.a
        val end: androidx.compose.foundation.text.selection.b.a
        // For the start handle, start is recomputed from the old start, end keeps the old
        // previousAnchor, and previousAnchor becomes the old start. The check below therefore
        // compares the new start with the old one. Otherwise end is recomputed from previousAnchor
        // and compared with it.
        if (isStartHandle) {
            adjusted = androidx.compose.foundation.text.selection.d.b(layout, info, start)
            end = previousAnchor
            previousAnchor = start
            start = adjusted
        } else {
            end = androidx.compose.foundation.text.selection.d.b(layout, info, previousAnchor)
            adjusted = end
        }
        // When the recomputed end equals its old value, the previous selection object itself is
        // returned.
        if (adjusted == previousAnchor) {
            return previousSelection
        }
        // && binds tighter than ||, so the flag is true for CROSSED, or for COLLAPSED when start.b
        // exceeds end.b. For example, COLLAPSED with start.b 5 and end.b 3 gives true.
        val handlesCrossed: Boolean =
            layout.a() === CrossStatus.CROSSED || layout.a() === CrossStatus.COLLAPSED && start.b > end.b
        return androidx.compose.foundation.text.selection.d.e(
            androidx.compose.foundation.text.selection.b(
                start, end, handlesCrossed
            ), layout
        )
    }

    /**
     * Forwards all three arguments unchanged to MediaCodecUtil.e and returns its result.
     */
    override fun d(
        secureDecodersExplicit: Boolean,
        tunneling: Boolean,
        str: String
    ) = MediaCodecUtil.e(
        secureDecodersExplicit, tunneling, str
    )

    override fun interpolate(fraction: Float): Float {
        // Identity mapping: 0.3f returns 0.3f.
        return fraction
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getExtractorConstructor(): Constructor<out StreamExtractor> {
        // The class is loaded by name at runtime. An absent class throws ClassNotFoundException,
        // and a missing public no-arg constructor throws NoSuchMethodException. asSubclass throws
        // ClassCastException if the class is not a StreamExtractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(StreamExtractor::class.java)
            .getConstructor()
    }

    override fun scaleValue(value: Double): Double {
        // Always uses the shared ColorTransfers.parameters, so every call with the same value
        // gives the same result.
        return ColorTransfers.transfer(ColorTransfers.parameters, value)
    }

    override fun invoke(listener: PlayerListener) {
        // None of the variants reacts to the event.
    }

    companion object {
        @JvmStatic
        fun computeSize(listener: Int, scopeRenderer: Int, marginNeeded: Int, label: Int): Int {
            // The other three values are added to CodedOutputStream.h1(listener) with plain Int
            // arithmetic, which wraps silently on overflow.
            return CodedOutputStream.h1(listener) + scopeRenderer + marginNeeded + label
        }

        @JvmStatic
        fun combineHash(entry: ItemModel.Entry, offset: Int, multiplier: Int): Int {
            // With hashCode 10, offset 2 and multiplier 31, the result is (10 + 2) * 31 = 372.
            return (entry.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun getMeasurementManagerClass(): Class<*> {
            return MeasurementManager::class.java
        }

        @JvmStatic
        fun joinParts(first: String?, firstPart: TextPart?, second: String?, secondPart: TextPart?): String {
            // Null parts after the first go through the Object overload of append and appear as
            // the text "null".
            return StringBuilder(first).append(firstPart).append(second).append(secondPart).toString()
        }

        @JvmStatic
        fun concat(first: String?, second: String?): String {
            // The string template renders null as "null", so concat(null, "x") gives "nullx".
            return "$first$second"
        }

        @JvmStatic
        fun appendParts(builder: StringBuilder, text: String?, separator: Char, detail: DetailValue?): String {
            // Mutates the caller's builder, so repeated calls keep appending to it. The cast to
            // Any? selects the Object overload of append.
            builder.append(text)
            builder.append(separator)
            builder.append(detail as Any?)
            return builder.toString()
        }

        @JvmStatic
        fun createNoWhenBranchException(
            composer: androidx.compose.runtime.b,
            key: Int,
            flag: Boolean
        ): NoWhenBranchMatchedException {
            // Passes key to composer.K and then flag to composer.U, in that order, and returns the
            // exception without throwing it.
            composer.K(key)
            composer.U(flag)
            return NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun throwNothingValue() {
            throw KotlinNothingValueException()
        }

        @JvmStatic
        fun throwIndexOutOfBounds(index: Int, builder: StringBuilder) {
            // The message is the builder's existing text followed by the index, e.g. "Index: "
            // plus 4 gives "Index: 4". The caller's builder is modified.
            builder.append(index)
            val message = builder.toString()
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun writeBooleanField(parcel: Parcel, header: Int, value: Boolean?) {
            parcel.writeInt(header)
            // A null value throws NullPointerException after the header has already been written
            // to the parcel.
            parcel.writeInt(if (value!!) 1 else 0)
        }

        @JvmStatic
        fun throwReflectionError(value: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(value).toString()
            throw KotlinReflectionInternalError(message)
        }

        @JvmStatic
        fun throwIllegalArgument(format: String, args: Array<Any?>) {
            // Uses String.format without a locale, so numbers are formatted with the default
            // locale.
            val message = String.format(format, *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(cause: Throwable) {
            throw IllegalStateException(cause)
        }
    }
}
