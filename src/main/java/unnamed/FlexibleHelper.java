/*
 * Gathers unrelated static utilities together with an instance class whose integer typeId selects
 * how equals, hashCode, toString and mapToIterable behave; the shared TYPE_n_INSTANCE constants
 * are those variants. Instances also supply window bounds, read through reflection with a fallback
 * provider, and request callbacks that do nothing. The static helpers cover URL encoding, header
 * and attribute lookup, stream copying, thread pool sizing, image loading, packed 32-bit size
 * pairs and Compose text painting. A coroutine group resumes continuations either through a
 * dispatcher or inline on an unconfined event loop, and blockingConsume drains an Observable on
 * the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute;
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.util.NotificationLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

@TypeMarker2
public final class FlexibleHelper implements WindowBoundsProvider, DescriptorVisitor.RequestCallbacks {

    /**
     * Shared instances differ only in typeId, which each switch below reads to choose a branch;
     * creating another instance with the same id gives the same behaviour.
     */
    public static final FlexibleHelper TYPE_2_INSTANCE = new FlexibleHelper(2);
    public static final ComposableLambdaImpl PREVIEW_LAMBDA = new ComposableLambdaImpl(904353081, new DependencyFactory6((byte) 0, 6), false);
    public static final ComposableLambdaImpl FALLBACK_LAMBDA = new ComposableLambdaImpl(-1645266205, new ThemeLambda(), false);
    public static final FlexibleHelper TYPE_6_INSTANCE = new FlexibleHelper(6);
    public static final TaggedWrapper UNDEFINED_MARKER = new TaggedWrapper(6, "UNDEFINED");
    public static final TaggedWrapper REUSABLE_CLAIMED_MARKER = new TaggedWrapper(6, "REUSABLE_CLAIMED");
    public static final FlexibleHelper TYPE_8_INSTANCE = new FlexibleHelper(8);
    /**
     * With typeId 9, toString returns the "coil.request.NullRequestData" name instead of the
     * default identity string.
     */
    public static final FlexibleHelper NULL_REQUEST_DATA = new FlexibleHelper(9);
    public static final PrimitiveBuffer SMALL_BUFFER = new PrimitiveBuffer(1008);
    public static final PrimitiveBuffer LARGE_BUFFER = new PrimitiveBuffer(1022);
    public static final FlexibleHelper TYPE_11_INSTANCE = new FlexibleHelper(11);
    public static final Registry REGISTRY = new Registry();
    public static final EmptyIterable CACHE = new EmptyIterable();
    /**
     * A shared zero-length array that callers can reuse instead of allocating a new empty one each
     * time.
     */
    public static final char[] EMPTY_CHARS = new char[0];
    /**
     * Fixed at construction and never changed, so a given instance always takes the same branch in
     * every switch.
     */
    public final int typeId;

    public FlexibleHelper(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object o) {
        switch (this.typeId) {
            case 27:
                throw null;
            default:
                // Every id the switch does not list falls back to Object identity equality.
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (this.typeId) {
            case 27:
                throw null;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        // Reading Configuration.windowConfiguration works only on platform builds that have that
        // hidden field and its getBounds method; the failures such builds raise are caught below.
        Rect bounds;
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // Reads the hidden Configuration.windowConfiguration bounds via reflection
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                Object invoke = obj.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(obj, new Object[0]);
                // The Rect is copied so that callers cannot change the bounds held inside the
                // activity's configuration.
                bounds = new Rect((Rect) invoke);
            } catch (Exception e) {
                // Only these four reflection failures count as a missing API and lead to the
                // fallback provider; any other exception is rethrown.
                boolean recoverable = e instanceof NoSuchFieldException || e instanceof NoSuchMethodException
                        || e instanceof IllegalAccessException || e instanceof InvocationTargetException;
                if (recoverable) {
                    return FallbackWindowBounds.DEFAULT_BOUNDS.getWindowBounds(activity);
                }
                throw e;
            }
        } catch (Throwable th) {
            // The outer catch lets checked exceptions leave without a throws clause by passing
            // them through rethrow$.
            throw rethrow$(th);
        }
        return bounds;
    }

    @Override
    public Iterable mapToIterable(Object obj) {
        switch (this.typeId) {
            case 6:
                // With typeId 6, the branch builds a list holding a copy of every ParameterNode,
                // so changes to the returned nodes do not touch the descriptor's own nodes.
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (ParameterNode) obj;
                int i = DescriptorUtilsKt.a_4;
                Iterable iterable = (Iterable) descriptor.o();
                // The list's initial capacity comes from CollectionUtils.sizeOrDefault, with 10
                // given as the default.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (ParameterNode parameterNode : (Iterable<ParameterNode>) iterable) {
                    arrayList.add(parameterNode.copy());
                }
                return arrayList;
            default:
                DescriptorHolder descriptorHolder = (ClassifierDescriptorInfo) obj;
                int i2 = DescriptorConstants.PRIORITY;
                Collection collection = descriptorHolder.getSelection().getElements();
                Iterable elements = (Iterable) collection;
                // Every other typeId returns a lazy view that drops the null elements of the
                // selection; elements are filtered only when the result is iterated.
                DerivedSequence sequence = kotlin.sequences.a.r(new IterableSequence(elements), NonNullPredicate.INSTANCE);
                return new SequenceWrapper(sequence);
        }
    }

    @Override
    public String toString() {
        switch (this.typeId) {
            case 9:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    /**
     * Both request callbacks do nothing, so start and cancel events have no effect.
     */
    public void onRequestStart(ClassifierDescriptorInfo request) {
    }

    public void onRequestCancel(ClassifierDescriptorInfo request) {
    }

    public static final String resolveText(Text text, Composer composer) {
        // The Android Context comes from the composition locals, so the method needs the composer
        // of an active composition.
        return text.getAsString((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }

    /**
     * Non-fatal throwables return normally so the caller can handle them; only VM errors,
     * ThreadDeath and linkage errors are rethrown at once.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            // Nothing happens for a non-null value; only a null reaches ErrorReporter.reportNull
            // with the given message.
            ErrorReporter.reportNull(message);
        }
    }

    public static String blendModeName(int i) {
        // Indices 0 to 28 map to fixed names in order, for example 3 gives "SrcOver" and 24 gives
        // "Multiply", and any other value, including a negative one, gives "Unknown".
        return i == 0 ? "Clear" : i == 1 ? "Src" : i == 2 ? "Dst" : i == 3 ? "SrcOver" : i == 4 ? "DstOver" : i == 5 ? "SrcIn" : i == 6 ? "DstIn" : i == 7 ? "SrcOut" : i == 8 ? "DstOut" : i == 9 ? "SrcAtop" : i == 10 ? "DstAtop" : i == 11 ? "Xor" : i == 12 ? "Plus" : i == 13 ? "Modulate" : i == 14 ? "Screen" : i == 15 ? "Overlay" : i == 16 ? "Darken" : i == 17 ? "Lighten" : i == 18 ? "ColorDodge" : i == 19 ? "ColorBurn" : i == 20 ? "HardLight" : i == 21 ? "Softlight" : i == 22 ? "Difference" : i == 23 ? "Exclusion" : i == 24 ? "Multiply" : i == 25 ? "" : i == 26 ? "Saturation" : i == 27 ? "Color" : i == 28 ? "Luminosity" : "Unknown";
    }

    public static final String urlEncode(String str) {
        StringBuilder sb = new StringBuilder();
        // Encoding works on UTF-8 bytes rather than chars, so a non-ASCII character becomes
        // several escapes, for example "é" becomes "%C3%A9".
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        for (byte b : bytes) {
            // Masking with 255 turns the signed byte into 0 to 255, so bytes above 127 are not
            // encoded as negative numbers.
            int i = b & 255;
            // Unreserved characters are kept, everything else is percent-encoded
            if ((97 <= i && i < 123) || (65 <= i && i < 91) || (48 <= i && i < 58)
                    || i == 45 || i == 46 || i == 95 || i == 126) {
                sb.append((char) i);
            } else {
                // A value below 16 gives a single hex digit, for example a newline (10) gives "a",
                // then "A", then "0A", and finally "%0A"; a space (32) gives "%20".
                String num = Integer.toString(i, CharsKt.checkRadix(16));
                String upperCase = num.toUpperCase(Locale.ROOT);
                if (upperCase.length() == 1) {
                    upperCase = "0" + upperCase;
                }
                sb.append("%".concat(upperCase));
            }
        }
        return sb.toString();
    }

    public static final String findContentType(List list) {
        Object obj;
        // The search returns the value of the first header whose name matches "Content-Type"
        // without regard to case, so later duplicates are ignored; it returns null when no header
        // matches.
        Iterator it = ((Iterable) list).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringsKt.equals(((HttpHeaderEntry) obj).name, "Content-Type", true)) {
                break;
            }
        }
        HttpHeaderEntry httpHeaderEntry = (HttpHeaderEntry) obj;
        if (httpHeaderEntry != null) {
            return httpHeaderEntry.value;
        }
        return null;
    }

    public static BitmapRequest newBitmapRequest(BitmapHolder bitmapHolder, int i) {
        // The request packs both dimensions into a single long; extractAxisSize reads a value
        // packed this way, taking the lower half for Vertical and the upper half otherwise.
        Bitmap bitmap = bitmapHolder.bitmap;
        // Width in the upper 32 bits, height in the lower 32 bits
        BitmapRequest bitmapRequest = new BitmapRequest(bitmapHolder, (((long) bitmap.getWidth()) << 32) | (((long) bitmap.getHeight()) & 4294967295L));
        // The quality is set after construction and is not part of the packed size.
        bitmapRequest.quality = i;
        return bitmapRequest;
    }

    public static final ExecutorService createThreadPool(boolean flag) {
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl(flag);
        // The pool uses one fewer thread than the number of cores, capped at 4 and raised to at
        // least 2; 8 cores give 4 threads, and 2 cores give 1, which is raised to 2.
        int min = Math.min(Runtime.getRuntime().availableProcessors() - 1, 4);
        if (min < 2) {
            min = 2;
        }
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(min, threadFactoryImpl);
        return newFixedThreadPool;
    }

    /**
     * The method copies until read returns a negative value and returns the number of bytes
     * written; it does not close or flush either stream.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] buffer = new byte[8192];
            int read = inputStream.read(buffer);
            long total = 0;
            // A read of zero bytes does not end the loop, and only end of stream, signalled by -1,
            // stops it.
            while (read >= 0) {
                outputStream.write(buffer, 0, read);
                total += (long) read;
                read = inputStream.read(buffer);
            }
            return total;
        } catch (Throwable th) {
            // IOExceptions pass through rethrow$ unchanged, so callers get the checked exception
            // even though it is not declared.
            throw rethrow$(th);
        }
    }

    /**
     * All three callbacks are checked before subscribing, so a null callback fails before any item
     * is produced; the call then blocks the current thread through blockingConsume.
     */
    public static void blockingSubscribe(Observable observable, Consumer onNext, Consumer onError, Action onComplete) {
        NullChecks.requireNonNull(onNext, "onNext is null");
        NullChecks.requireNonNull(onError, "onError is null");
        NullChecks.requireNonNull(onComplete, "onComplete is null");
        blockingConsume(observable, new LambdaObserver(onNext, onError, onComplete, Functions.d));
    }

    public static final void drawTextLayout(androidx.compose.ui.text.f layout, CanvasHolder canvas, DispatchingFunction3 color, float f, ShadowSpec shadow, NoTextDecoration noTextDecoration, DispatchingFunction3 secondary) {
        // Paragraphs are painted top to bottom: after each one, the canvas moves down by that
        // paragraph's height so the next one is drawn below it.
        ArrayList paragraphs = layout.h;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            ParagraphSlot slot = (ParagraphSlot) paragraphs.get(i);
            slot.paragraph.paint(canvas, color, f, shadow, noTextDecoration, secondary);
            // The canvas is not moved back afterwards, so when the method returns it stays offset
            // by the sum of all paragraph heights.
            canvas.translate(0.0f, slot.paragraph.getHeight());
        }
    }

    public static final String findAttributeValue(List list) {
        Object obj;
        // Every attribute is first expanded into its single-value attributes, and the search then
        // runs over this flat list.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : (Iterable) list) {
            Attribute attribute = (Attribute) obj2;
            MutableCollections.addAll(arrayList, (Iterable) attribute.toSingleValueAttributes());
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first entry with this id wins, and any later entries with the same id are
            // ignored.
            if (((SingleValueAttribute) obj).getId() == 1710012482) {
                break;
            }
        }
        SingleValueAttribute singleValueAttribute = (SingleValueAttribute) obj;
        String value = singleValueAttribute != null ? singleValueAttribute.getValue() : null;
        // When no entry matches, or the match has a null value, the result is the empty string
        // rather than null.
        return value == null ? "" : value;
    }

    public static HttpResponse openHttpConnection(String str) throws IOException {
        // The URL constructor throws MalformedURLException, which is an IOException, for a string
        // it cannot parse; connect() opens the connection before the response wrapper is built.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpResponse(httpURLConnection);
    }

    public static final String truncateToEmpty(String str) {
        // A null input gives "" without calling truncate; otherwise the string is passed to
        // StringMasksKt.truncate with 100, and a null result also becomes "".
        String truncate = str != null ? StringMasksKt.truncate(100, str) : null;
        return truncate == null ? "" : truncate;
    }

    public static final ClassExtensionType extractClassExtension(ClassMetadataProto metadata) {
        // Each of the four extractors looks up one extension from its metadata's extensions list
        // by the target type's key, then casts the result to that type.
        TypeKey key = ClassExtensionType.KEY;
        return (ClassExtensionType) (ContextualMarker) NameFormatter.getExtension(metadata.extensions, key);
    }

    public static final ElementExtensionType extractElementExtension(ElementRegistry registry) {
        TypeKey key = ElementExtensionType.KEY;
        return (ElementExtensionType) (ElementMarker) NameFormatter.getExtension(registry.extensions, key);
    }

    public static final PackageExtensionType extractPackageExtension(QualifiedMetadata metadata) {
        TypeKey key = PackageExtensionType.KEY;
        return (PackageExtensionType) (SettingsContract) NameFormatter.getExtension(metadata.extensions, key);
    }

    public static final ConfigurationFlagsHolder extractFlagsExtension(TypeMetadata metadata) {
        TypeKey key = ConfigurationFlagsHolder.TYPE;
        return (ConfigurationFlagsHolder) (ExtensionMarker) NameFormatter.getExtension(metadata.extensions, key);
    }

    public static final boolean hasNoGetter(ModuleIdentifier identifier) {
        return identifier.getGetter() == null;
    }

    public static final void handleCoroutineException(Throwable th, CoroutineContext coroutineContext) {
        // Each registered ErrorCallback receives the throwable in turn; once the iterator is used
        // up, the branch below runs and the method returns.
        Iterator it = ExceptionHandlers.handlers.iterator();
        while (true) {
            if (!it.hasNext()) {
                try {
                    // The coroutine context is attached as a suppressed diagnostic exception, and
                    // any failure while attaching it is ignored so that the report below still
                    // happens.
                    ExceptionUtils.addSuppressed(th, new DiagnosticCoroutineContextException(coroutineContext));
                } catch (Throwable unused) {
                }
                Thread currentThread = Thread.currentThread();
                // After every handler has run, the throwable is always passed to the current
                // thread's uncaught exception handler.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
                return;
            }
            try {
                ((ErrorCallback) it.next()).onError(th);
            } catch (Throwable th2) {
                Throwable reported = th;
                // When a handler throws a different exception, a wrapper is reported with the
                // original throwable attached as suppressed; when it rethrows the same one, that
                // throwable is reported unchanged.
                if (th != th2) {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    ExceptionUtils.addSuppressed(runtimeException, th);
                    reported = runtimeException;
                }
                Thread currentThread2 = Thread.currentThread();
                // After reporting the handler's failure, the loop goes on to the next handler
                // instead of stopping.
                currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, reported);
            }
        }
    }

    public static final void loadImageInto(ImageView imageView, String str, int i, int i2, ImageLoadListener requestListener) {
        // The request shows placeholder resource i while the image loads and resource i2 if
        // loading fails; the listener is attached only when one is given, and into() starts the
        // load.
        GlideRequestBuilder error = (GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.a.c(imageView.getContext()).load(str).placeholder(i)).error(i2);
        if (requestListener != null) {
            error.listener(requestListener);
        }
        error.into(imageView);
    }

    public static final int extractAxisSize(ItemInfo itemInfo, Orientation orientation) {
        // The packed value holds one axis in each half: Vertical reads the lower 32 bits and any
        // other orientation the upper 32, so a value of (200 << 32) | 80 gives 80 vertically and
        // 200 otherwise.
        return (int) (orientation == Orientation.Vertical ? itemInfo.getSizeBytes() & 4294967295L : itemInfo.getSizeBytes() >> 32);
    }

    public static final GridItemConfig createLinkedPair(OverscrollConfig config, PaddingValues2 padding) {
        return new GridItemConfig(config, padding);
    }

    public static final byte[] readAllBytes(InputStream inputStream) {
        try {
            // available() is only an estimate, so the buffer starts at no less than 8192 bytes and
            // grows as copyStream writes into it.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyStream(inputStream, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static final void resumeCancellable(Object obj, Continuation continuation) {
        // Only a ResumeWrapper goes through dispatching; any other continuation is resumed
        // directly on the current thread.
        if (continuation instanceof ResumeWrapper) {
            ResumeWrapper resumeWrapper = (ResumeWrapper) continuation;
            TaskDispatcher dispatcher = resumeWrapper.dispatcher;
            Continuation continuation2 = resumeWrapper.continuation;
            // When Result.a gives a throwable, the stored state wraps it in a CompletionCause;
            // otherwise the raw value is stored.
            Throwable failure = Result.a(obj);
            Object state;
            if (failure == null) {
                state = obj;
            } else {
                state = new CompletionCause(failure, false);
            }
            // When the dispatcher needs to dispatch, the state and resumeMode 1 are saved on the
            // wrapper before it is handed to the dispatcher, which then resumes the continuation
            // later.
            if (isDispatchNeededSafely(dispatcher, continuation2.getContext())) {
                resumeWrapper.result = state;
                resumeWrapper.resumeMode = 1;
                dispatchSafely(dispatcher, continuation2.getContext(), resumeWrapper);
            } else {
                UnconfinedEventLoop eventLoop = EventLoopHolder.getEventLoop();
                // An unconfined loop is already running on this thread: queue instead of nesting
                if (eventLoop.useCount >= 4294967296L) {
                    resumeWrapper.result = state;
                    resumeWrapper.resumeMode = 1;
                    eventLoop.dispatchUnconfined(resumeWrapper);
                } else {
                    // Raising the use count before running inline is what makes nested resumes on
                    // this thread take the queueing branch above.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) continuation2.getContext().get(Job.Key);
                        // A cancelled Job does not resume with the value; the wrapper is resumed
                        // with the job's cancellation exception instead.
                        if (job == null || job.isActive()) {
                            Object obj2 = resumeWrapper.savedState;
                            CoroutineContext context = continuation2.getContext();
                            Object updateThreadContext = ThreadContextSupport.updateThreadContext(context, obj2);
                            // Thread context elements are installed only for this resume; the
                            // finally block restores them unless the undispatched completion
                            // reports that it will restore them itself.
                            UndispatchedCompletion create = updateThreadContext != ThreadContextSupport.NO_THREAD_ELEMENTS ? UndispatchedCoroutineFactory.create(continuation2, context, updateThreadContext) : null;
                            try {
                                continuation2.resumeWith(obj);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                if (create == null || create.restoreThreadContextAndCheck()) {
                                    ThreadContextSupport.restoreThreadContext(context, updateThreadContext);
                                }
                            }
                        } else {
                            resumeWrapper.resumeWith(kotlin.c.a(job.getCancellationException()));
                        }
                        // Tasks queued by nested resumes during the inline run are drained here
                        // before the use count is lowered.
                        while (eventLoop.processUnconfinedTask()) {
                        }
                    } catch (Throwable th) {
                        try {
                            // A throwable from the inline run is passed to the wrapper; if that
                            // also throws, the use count is lowered before the new exception
                            // propagates, so the count stays balanced on every path.
                            resumeWrapper.resumeWithException(th);
                        } catch (Throwable th2) {
                            eventLoop.decrementUseCount(true);
                            throw th2;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    public static final void dispatchSafely(TaskDispatcher dispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            try {
                // Any throwable from the dispatcher is wrapped in a DispatchException that records
                // the dispatcher and context, and the wrapper is then thrown unchecked by the
                // outer catch.
                dispatcher.dispatch(coroutineContext, runnable);
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static final boolean isDispatchNeededSafely(TaskDispatcher dispatcher, CoroutineContext coroutineContext) {
        try {
            try {
                // This method wraps failures in the same way as dispatchSafely, so a faulty
                // dispatcher shows up as a DispatchException whether it fails during the check or
                // during dispatch.
                return dispatcher.isDispatchNeeded(coroutineContext);
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static void blockingConsume(Observable observable, Observer observer) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(linkedBlockingQueue);
        // The observer receives the BlockingObserver as its subscription so it can dispose it and
        // end the loop; this happens before subscribing so that no item arrives before
        // onSubscribe.
        observer.onSubscribe(blockingObserver);
        observable.subscribe(blockingObserver);
        while (!blockingObserver.isDisposed()) {
            // A non-blocking poll is tried first, and the thread blocks in take() only when the
            // queue is empty.
            Object poll = linkedBlockingQueue.poll();
            if (poll == null) {
                try {
                    poll = linkedBlockingQueue.take();
                } catch (InterruptedException e) {
                    // On interruption the upstream subscription is disposed and the
                    // InterruptedException goes to onError instead of being thrown to the caller.
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }
            // The loop ends after disposal, when BlockingObserver.b is polled, or when
            // NotificationLite.h(observer, poll) returns true.
            if (blockingObserver.isDisposed() || poll == BlockingObserver.b || NotificationLite.h(observer, poll)) {
                return;
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, is rethrown unchanged
     * without a throws clause; the RuntimeException return type lets callers write "throw
     * rethrow$(th)", although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
