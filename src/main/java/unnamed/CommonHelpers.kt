/*
 * Gathers unrelated helpers in one class. An instance serves as an RxJava Function that turns a
 * list of permission states into an Observable of whether all were granted, as a no-op cache,
 * canvas callback and chainable config, and as an encoder that turns text into codewords one step
 * at a time. The companion holds shared singletons and stateless utilities: compare-and-set
 * AtomicLong accounting, exact and saturating arithmetic, okio source and sink factories, Compose
 * modifier and color helpers, reflection lookup by JVM descriptor, mapping errors to string
 * resources, and a view-model coroutine scope guarded by the shared lock. The only mutable field
 * is activityHolder; every other helper works on the arguments passed in.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.graphics.Canvas
import android.location.Location
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.core.date.DeliveryDateFormat
import app.metro.digital.leto.metro_android.core.retrofit.exception.NoConnectionException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.android.gms.tasks.Task
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.AsyncTimeout
import okio.Sink
import okio.Source
import okio.Timeout
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import retrofit2.HttpException
import www.metro.com.R

/**
 * kind changes behaviour only in toString; the companion's shared instance uses kind 5.
 */
open class CommonHelpers(@JvmField val kind: Int) : Function<Any, Any>, CodewordEncoder, FileCache, CanvasCallback,
    ChainableConfig {

    /**
     * Returns true without touching the canvas.
     */
    override fun draw(canvas: Canvas): Boolean {
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        // The argument must be a List, or the cast throws ClassCastException; its elements are
        // then treated as PermissionState.
        val list = t as List<*>
        // An empty list yields an Observable that completes without emitting anything, rather than
        // one that emits true.
        if (list.isEmpty()) {
            return Observable.empty<Any>()
        }
        // Stops at the first denied state, so [granted, denied, granted] gives just(false); only
        // an all-granted list reaches just(true).
        for (state in list as List<PermissionState>) {
            if (!state.granted) {
                return Observable.just(false)
            }
        }
        return Observable.just(true)
    }

    /**
     * Like the other ChainableConfig overrides here, it ignores its argument and returns this, so
     * chained calls change nothing.
     */
    override fun withInt(value: Int): ChainableConfig {
        return this
    }

    override fun put(key: CacheKey, writer: CacheWriter) {}

    /**
     * put stores nothing, so every lookup misses and returns null.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    override fun destroy() {}

    override fun withFlag(flag: Boolean): ChainableConfig {
        return this
    }

    override fun self(): ChainableConfig {
        return this
    }

    override fun clear() {}

    override fun withFloat(value: Float): ChainableConfig {
        return this
    }

    /**
     * Consumes one step of input starting at state.pos: a digit pair, a mode latch or a single
     * character, writing the matching codewords.
     */
    override fun encode(state: EncoderState) {
        val message = state.message
        val start = state.pos
        val length = message.length
        // end marks the end of the digit run that starts at pos; only the run's length is used
        // below.
        var end = start
        while (end < length && CoreUtils.isDigit(message[end])) {
            end++
        }
        // Two leading digits are packed into a single codeword (130 + value)
        if (end - start >= 2) {
            var first = message[state.pos].code
            var second = message[state.pos + 1].code
            if (!CoreUtils.isDigit(first.toChar()) || !CoreUtils.isDigit(second.toChar())) {
                throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
            }
            // Subtracting 48 turns '0'..'9' into 0..9, so for "47" the codeword is 4*10 + 7 + 130
            // = 177.
            first -= 48
            second -= 48
            state.writeCodeword((second + first * 10 + 130).toChar())
            state.pos += 2
            return
        }
        var current = state.currentChar().code
        // A non-zero look-ahead result selects another mode: its latch codeword is written,
        // newEncoding is set and pos is not advanced.
        val newMode = CoreUtils.lookAheadTest(state.pos, 0, message)
        if (newMode != 0) {
            // Latch into the mode chosen by the look-ahead
            when (newMode) {
                1 -> {
                    state.writeCodeword('\u00e6')
                    state.newEncoding = 1
                }
                2 -> {
                    state.writeCodeword('\u00ef')
                    state.newEncoding = 2
                }
                3 -> {
                    state.writeCodeword('\u00ee')
                    state.newEncoding = 3
                }
                4 -> {
                    state.writeCodeword('\u00f0')
                    state.newEncoding = 4
                }
                5 -> {
                    state.writeCodeword('\u00e7')
                    state.newEncoding = 5
                }
                else -> Failures.illegalState("Illegal mode: $newMode")
            }
            return
        }
        // Characters for which isExtendedAscii holds take two codewords: the shift codeword, then
        // the code minus 127. For example, code 200 writes 0xEB and then 73.
        if (CoreUtils.isExtendedAscii(current.toChar())) {
            state.writeCodeword('\u00eb')
            current -= 127
            state.writeCodeword(current.toChar())
            state.pos++
            return
        }
        // Any other character is written as its code plus one, so 'A' (65) becomes 66.
        state.writeCodeword((current + 1).toChar())
        state.pos++
    }

    override fun toString(): String {
        // Only kind 29 has a custom name; every other kind uses the default Object text.
        return when (kind) {
            29 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var activityHolder: ActivityHolder? = null

        @JvmField
        val lambdaCancelled = ComposableLambdaImpl(-1214945367, CancelledContent(), false)

        @JvmField
        val lambdaEmpty = ComposableLambdaImpl(-1880052993, EmptyContent(), false)

        @JvmField
        val lambdaError = ComposableLambdaImpl(-863992062, LambdaGroup(12), false)

        @JvmField
        val removedTaskSymbol: TaggedSymbol = TaggedSymbol(6, "REMOVED_TASK")

        @JvmField
        val closedEmptySymbol: TaggedSymbol = TaggedSymbol(6, "CLOSED_EMPTY")

        /**
         * Shared instance; kind 5 gets no special toString.
         */
        @JvmField
        val instance: CommonHelpers = CommonHelpers(5)

        /**
         * Serializes getViewModelScope so that two callers cannot each create a scope for the same
         * view model.
         */
        @JvmField
        val lock: ScopeLock = ScopeLock()

        @JvmStatic
        fun isIdentityMatrix(values: FloatArray): Boolean {
            // Arrays shorter than 16 are rejected, and only the first 16 entries are checked.
            // Slots 0, 5, 10 and 15 must equal 1 and all others 0, so a NaN anywhere gives false.
            if (values.size < 16) return false
            val isX = values[0] == 1.0f
                    && values[1] == 0f && values[2] == 0f && values[3] == 0f
            val isY = values[4] == 0.0f && values[5] == 1.0f
                    && values[6] == 0f && values[7] == 0f
            val isZ = values[8] == 0.0f && values[9] == 0.0f
                    && values[10] == 1.0f && values[11] == 0.0f
            val isPerspective = values[12] == 0.0f && values[13] == 0.0f
                    && values[14] == 0.0f && values[15] == 1.0f
            return isX && isY && isZ && isPerspective
        }

        @JvmStatic
        fun <K, V : Any> toNonNullMap(vararg pairs: Pair<K, V?>): Map<K, V> {
            // Pairs with a null second value are dropped; if a key repeats, the later non-null
            // value replaces the earlier one.
            return buildMap {
                for (pair in pairs) {
                    val first = pair.first
                    val second = pair.second
                    if (second != null) {
                        put(first, second)
                    }
                }
            }
        }

        @JvmStatic
        fun produced(requested: AtomicLong, n: Long) {
            // Compare-and-set loop that retries until the subtraction is applied to a value no
            // other thread changed in between.
            while (true) {
                val r = requested.get()
                // MAX_VALUE stands for unbounded demand and is never decremented.
                if (r == Long.Companion.MAX_VALUE) {
                    return
                }
                var toProduce = r - n
                // Producing more than requested is reported through ErrorPlugins and clamped: r =
                // 5 and n = 7 reports -2 and stores 0.
                if (toProduce < 0) {
                    ErrorPlugins.onError(IllegalStateException("More produced than requested: $toProduce"))
                    toProduce = 0L
                }
                if (requested.compareAndSet(r, toProduce)) return
            }
        }

        @JvmStatic
        fun addExact(x: Long, y: Long): Long {
            val result = x + y
            // Overflow iff both arguments have the opposite sign of the result
            if ((x xor result) < 0 && (x xor y) >= 0) {
                throw java.lang.ArithmeticException("The calculation caused an overflow: $x + $y")
            }
            return result
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            // Both bounds are inclusive, so Int.MIN_VALUE and Int.MAX_VALUE convert, while
            // 2147483648 throws.
            if (Int.Companion.MIN_VALUE <= value && value <= Int.Companion.MAX_VALUE) {
                return value.toInt()
            } else {
                throw java.lang.ArithmeticException("Value cannot fit in an int: $value")
            }
        }

        @JvmStatic
        fun shadow(
            modifier: Modifier,
            elevation: Dp,
            shape: Shape = RectangleShape,
            clip: Boolean = elevation > 0.dp
        ): Modifier {
            val shadowColor = DefaultShadowColor
            // With no elevation and no clipping, no layer is added and the same modifier is
            // returned.
            if (elevation <= 0.dp && !clip) {
                return modifier
            }
            // The same default shadow color is passed for both color arguments.
            return modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
        }

        @JvmStatic
        fun socketSink(socket: Socket): Sink {
            // Writes pass through timeout.sink, so each one runs under the socket's AsyncTimeout.
            val timeout: AsyncTimeout = SocketAsyncTimeout(socket)
            val sink: Sink = OutputStreamSink(socket.getOutputStream(), timeout)
            return timeout.sink(sink)
        }

        @JvmStatic
        fun fileSink(file: File): OutputStreamSink {
            // Passing false opens the file for overwriting, which truncates existing content; a
            // fresh Timeout has no deadline until one is set.
            return OutputStreamSink(FileOutputStream(file, false), Timeout())
        }

        @JvmStatic
        fun hashMix(_data: Int): Int {
            var _data = _data
            // Multiplies, rotates left by 15 bits and multiplies again, all in wrapping 32-bit Int
            // arithmetic.
            _data *= -862048943
            _data = _data shl 15 or (_data ushr (32 - 15))
            _data *= 461845907
            return _data
        }

        @JvmStatic
        fun fileSource(file: File): InputStreamSource {
            // Timeout.NONE never times out, unlike streamSource's fresh Timeout, whose limits can
            // still be configured.
            return InputStreamSource(FileInputStream(file), Timeout.NONE)
        }

        @JvmStatic
        fun streamSource(`in`: InputStream): InputStreamSource {
            return InputStreamSource(`in`, Timeout())
        }

        @JvmStatic
        fun socketSource(socket: Socket): Source {
            // Reads pass through timeout.source, mirroring socketSink.
            val timeout: AsyncTimeout = SocketAsyncTimeout(socket)
            val source: Source = InputStreamSource(socket.getInputStream(), timeout)
            return timeout.source(source)
        }

        /**
         * Returns a flowable with the location delivered by the given `locationProvider` task.
         *
         * @param locationProvider the task that provides the location.
         * @param lastLocation     the last location. May be `null`.
         * @return a flowable that follows the task while it has no exception; otherwise one that emits
         *         the last location, or the task's exception if there is no last location.
         */
        @LocationApi
        @JvmStatic
        fun locationObservable(
            locationProvider: Task<*>,
            lastLocation: Location?
        ): Flowable<*> {
            // Task.getException is null both while the task is pending and after it succeeds, so
            // both cases follow the task; only a failed task falls back.
            if (locationProvider.exception == null) {
                return PublisherFlowable(TaskLocationPublisher(locationProvider))
            }
            if (lastLocation != null) {
                return Flowable.just(CoreUtils.optionalOf(lastLocation))
            }
            return Flowable.error<Any>(locationProvider.exception)
        }

        @JvmStatic
        fun ellipsizeModeName(ellipsizeMode: Int): String {
            // Any other value, including 0 and negatives, maps to "Invalid".
            return when (ellipsizeMode) {
                1 -> "Clip"
                2 -> "Ellipsis"
                5 -> "MiddleEllipsis"
                3 -> "Visible"
                4 -> "StartEllipsis"
                else -> "Invalid"
            }
        }

        @JvmStatic
        fun checkFieldValue(field: DateTimeFieldBase, value: Int, min: Int, max: Int) {
            // min and max are inclusive; this overload puts the field's fieldType() into the
            // exception.
            if (value < min || value > max) {
                throw IllegalFieldValueException(field.fieldType(), value, min, max)
            }
        }

        @JvmStatic
        fun checkFieldValue(field: DateTimeFieldType, value: Int, min: Int, max: Int) {
            if (value < min || value > max) {
                throw IllegalFieldValueException(field, value, min, max)
            }
        }

        @JvmStatic
        fun byteChannel(data: ByteArray): io.ktor.utils.io.c {
            val length = data.size
            val buffer = ByteQueue()
            buffer.write(length, data)
            return io.ktor.utils.io.c(buffer)
        }

        @JvmStatic
        fun getAndAddSaturated(atomicLong: AtomicLong, value: Long): Long {
            // Returns the value seen before adding. Once the counter is at MAX_VALUE it stays
            // there, and MAX_VALUE is returned without a write.
            while (true) {
                val current = atomicLong.get()
                if (current == Long.Companion.MAX_VALUE) {
                    return Long.Companion.MAX_VALUE
                }
                val newValue = saturatedAdd(current, value)
                if (atomicLong.compareAndSet(current, newValue)) {
                    return current
                }
            }
        }

        @JvmStatic
        fun addSaturatedIfNotMax(atomicLong: AtomicLong, value: Long): Long {
            while (true) {
                val current = atomicLong.get()
                // MIN_VALUE and MAX_VALUE are both left untouched and returned as they are; any
                // other value receives the saturated sum, and the old value is returned.
                if (current == Long.Companion.MIN_VALUE) {
                    return Long.Companion.MIN_VALUE
                }
                if (current == Long.Companion.MAX_VALUE) {
                    return Long.Companion.MAX_VALUE
                }
                val newValue = saturatedAdd(current, value)
                if (atomicLong.compareAndSet(current, newValue)) {
                    return current
                }
            }
        }

        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            // A sum that wraps below zero is clamped to MAX_VALUE: (MAX_VALUE - 1) + 5 returns
            // MAX_VALUE.
            val naiveResult: Long = a + b
            return if (naiveResult < 0L) Long.Companion.MAX_VALUE else naiveResult
        }

        @JvmStatic
        fun alpha(modifier: Modifier, alpha: Float): Modifier {
            // Full opacity adds no graphics layer; any other alpha adds a layer that also clips.
            if (alpha == 1.0f) {
                return modifier
            }
            return modifier.graphicsLayer(alpha = alpha, clip = true)
        }

        @JvmStatic
        fun appendDescriptor(clazz: Class<*>, builder: StringBuilder) {
            // Each array dimension adds '[', so String[][] gives [[Ljava/lang/String; and int[]
            // gives [I.
            var clazz = clazz
            while (clazz.isArray()) {
                builder.append("[")
                clazz = clazz.getComponentType()
            }
            if (clazz == Void.TYPE) builder.append("V") else if (clazz == Int::class.javaPrimitiveType) builder.append(
                "I"
            ) else if (clazz == Long::class.javaPrimitiveType) builder.append(
                "J"
            ) else if (clazz == Short::class.javaPrimitiveType) builder.append(
                "S"
            ) else if (clazz == Byte::class.javaPrimitiveType) builder.append(
                "B"
            ) else if (clazz == Boolean::class.javaPrimitiveType) builder.append(
                "Z"
            ) else if (clazz == Char::class.javaPrimitiveType) builder.append(
                "C"
            ) else if (clazz == Float::class.javaPrimitiveType) builder.append(
                "F"
            ) else if (clazz == Double::class.javaPrimitiveType) builder.append(
                "D"
            ) else {
                builder.append("L")
                // getName keeps '$' for nested classes, so only the dots become slashes.
                builder.append(clazz.getName().replace('.', '/'))
                builder.append(";")
            }
        }

        @JvmStatic
        fun buffer(sink: Sink): RealBufferedSink {
            return RealBufferedSink(sink)
        }

        @JvmStatic
        fun buffer(source: Source): RealBufferedSource {
            return RealBufferedSource(source)
        }

        @JvmStatic
        fun clip(modifier: Modifier, shape: Shape): Modifier {
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            return modifier.graphicsLayer(clip = true)
        }

        @Composable
        @JvmStatic
        fun checkboxColors(
            checkedColor: Color = MaterialTheme.colors.secondary,
            checkmarkColor: Color = MaterialTheme.colors.surface
        ): CheckboxColorSet {
            val uncheckedColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            val disabledColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
            val disabledIndeterminateColor = checkedColor.copy(alpha = ContentAlpha.disabled)
            // The derived colors are recomputed on every call, but remember is keyed on all five
            // inputs, so the CheckboxColorSet is rebuilt only when one of them changes.
            return remember(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor) {
                // Several slots get fully transparent (alpha 0) copies of the checkmark, checked
                // and disabled colors.
                CheckboxColorSet(
                    checkmarkColor,
                    checkmarkColor.copy(alpha = 0f),
                    checkedColor,
                    checkedColor.copy(alpha = 0f),
                    disabledColor,
                    disabledColor.copy(alpha = 0f),
                    disabledIndeterminateColor,
                    checkedColor,
                    uncheckedColor,
                    disabledColor,
                    disabledIndeterminateColor
                )
            }
        }

        @JvmStatic
        fun errorMessageRes(e: Throwable): Int {
            // Connection and socket failures share network_error, HTTP status codes go through
            // HttpErrorMessages.forCode, and anything else gets unknown_error.
            val message: Optional = when (e) {
                is NoConnectionException -> CoreUtils.optionalOf(R.string.network_error)
                is SocketTimeoutException, is UnknownHostException, is SocketException, is ApolloNetworkException ->
                    CoreUtils.optionalOf(R.string.network_error)
                is HttpException -> HttpErrorMessages.forCode(e.code())
                is ApolloHttpException -> HttpErrorMessages.forCode(e.statusCode)
                else -> CoreUtils.optionalOf(R.string.unknown_error)
            }
            // If the Optional yields null, the method still returns unknown_error.
            val resId = message.get() as Int?
            if (resId != null) {
                return resId
            }
            return R.string.unknown_error
        }

        @JvmStatic
        fun equals(a: Any?, b: Any?): Boolean {
            // The same reference, including both arguments being null, is equal; exactly one null
            // is unequal; otherwise a.equals(b) decides.
            if (a === b) {
                return true
            }
            if (a != null && b != null) {
                return a.equals(b)
            }
            return false
        }

        @JvmStatic
        fun findMethod(container: DeclarationContainer, signature: String): Method? {
            // Only a ClassContainer is searched; any other container returns null.
            if (container is ClassContainer) {
                val name = signature.substringBefore('(')
                // Constructors appear as <init> in signatures and are rejected with an exception
                // rather than looked up.
                if (name == "<init>") {
                    throw UnsupportedOperationException(
                        "Generic Java constructors are not supported: $container/$signature"
                    )
                }
                // Only methods declared directly on the class are checked, so inherited methods
                // are not found.
                val declaredMethods = container.jClass().declaredMethods
                for (method in declaredMethods) {
                    if (method.name == name) {
                        // Rebuilds the JVM descriptor of each method with that name, such as
                        // foo(ILjava/lang/String;)V, and returns it only on an exact string match
                        // with signature.
                        val builder = StringBuilder()
                        builder.append(method.name)
                        builder.append("(")
                        for (parameterType in method.parameterTypes) {
                            appendDescriptor(parameterType, builder)
                        }
                        builder.append(")")
                        appendDescriptor(method.returnType, builder)
                        if (builder.toString() == signature) {
                            return method
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getViewModelScope(viewModel: ScopedViewModel): CloseableScope {
            synchronized(lock) {
                var closeable: CloseableScope? =
                    viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY")
                if (closeable == null) {
                    // Where no main dispatcher is available, Dispatchers.Main.immediate throws,
                    // and the scope falls back to an empty context.
                    val context: CoroutineContext = try {
                        Dispatchers.Main.immediate
                    } catch (e: NotImplementedError) {
                        EmptyCoroutineContext
                    } catch (e: IllegalStateException) {
                        EmptyCoroutineContext
                    }
                    // SupervisorJob keeps a failing child from cancelling its siblings or the
                    // scope itself.
                    closeable = CloseableScope(context + SupervisorJob())
                    viewModel.addCloseable(
                        "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                        closeable
                    )
                }
                return closeable
            }
        }

        @JvmStatic
        fun formatTime(time: String?): String? {
            // Null passes through unchanged; a string that does not match the input pattern makes
            // parse throw ParseException.
            return if (time == null) null else SimpleDateFormat(
                DeliveryDateFormat.YYYY_MM_DD_T.format,
                Locale.getDefault()
            )
                .parse(time)
                .let { Date(it.getTime()) }
                .let {
                    // This formatter also uses the default locale, since no Locale is passed.
                    SimpleDateFormat(DeliveryDateFormat.HH_MM.format)
                        .format(it)
                }
        }

        @JvmStatic
        fun isSocketNameError(e: AssertionError): Boolean {
            // Both a cause and a message containing the text are required; a null message gives
            // false.
            return (e.cause != null
                    && e.message?.contains("getsockname failed") == true)
        }
    }
}
