/*
 * Performs one of two jobs chosen by mode. Mode 0 turns an opened HttpURLConnection into
 * ResponseData. It builds the status and picks a body stream: the input stream, the error stream
 * if reading the input stream fails, or an empty channel. It lowercases and filters the headers,
 * and lets a provider in the request attributes replace the body. Mode 1 registers a
 * PlayerLifecycleObserver for the slider state and player on the owner's lifecycle and returns a
 * binding of owner and observer. Any throwable, checked or not, leaves invoke unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class HttpResponseReader implements Function1 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public HttpResponseReader(CoroutineContext context, RequestData requestData, Command command, RequestMetadata proxyData) {
        this.mode = 0;
        this.primary = context;
        this.secondary = requestData;
        this.tertiary = proxyData;
    }

    public HttpResponseReader(LifecycleOwner2 lifecycleOwner, SliderState state, ExoPlayer exoPlayer) {
        this.mode = 1;
        this.primary = lifecycleOwner;
        this.secondary = state;
        this.tertiary = exoPlayer;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.mode) {
                case 0: {
                    CoroutineContext context = (CoroutineContext) this.primary;
                    RequestData requestData = (RequestData) this.secondary;
                    RequestMetadata requestMetadata = (RequestMetadata) this.tertiary;
                    HttpURLConnection connection = (HttpURLConnection) o;
                    // getResponseCode can throw IOException; it reaches the caller unwrapped
                    // through the catch below.
                    int responseCode = connection.getResponseCode();
                    String responseMessage = connection.getResponseMessage();
                    StatusCode status;
                    // A reason phrase sent by the server wins. Otherwise the entry in byCode for
                    // the code is reused, and a code with no entry becomes StatusCode(code,
                    // "Unknown Status Code").
                    if (responseMessage != null) {
                        status = new StatusCode(responseCode, responseMessage);
                    } else {
                        StatusCode known = (StatusCode) StatusCode.byCode.get(responseCode);
                        status = known == null ? new StatusCode(responseCode, "Unknown Status Code") : known;
                    }
                    Object body;
                    // Responses with these status codes get an empty body
                    if (ListUtils.listOf(new Integer[]{StatusCode.emptyBodyStatus.value, StatusCode.otherEmptyBodyStatus.value})
                            .contains(responseCode)) {
                        body = ReadChannel.Companion.EMPTY;
                    } else {
                        BufferedInputStream stream = null;
                        try {
                            // For error statuses, HttpURLConnection throws from getInputStream,
                            // which sends control to the catch and the error stream.
                            InputStream inputStream = connection.getInputStream();
                            if (inputStream != null) {
                                if (inputStream instanceof BufferedInputStream) {
                                    stream = (BufferedInputStream) inputStream;
                                } else {
                                    // Streams that are already buffered are used as they are;
                                    // anything else gets an 8192-byte buffer.
                                    stream = new BufferedInputStream(inputStream, 8192);
                                }
                            }
                        } catch (IOException e) {
                            // Failed requests deliver their body on the error stream
                            InputStream errorStream = connection.getErrorStream();
                            if (errorStream != null) {
                                if (errorStream instanceof BufferedInputStream) {
                                    stream = (BufferedInputStream) errorStream;
                                } else {
                                    stream = new BufferedInputStream(errorStream, 8192);
                                }
                            }
                        }
                        // With no stream from either path, including a null error stream, the body
                        // falls back to the empty channel.
                        if (stream != null) {
                            body = new io.ktor.utils.io.jvm.javaio.b(new StreamSource(stream), context);
                        } else {
                            body = ReadChannel.Companion.EMPTY;
                        }
                    }
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    // Keys are lowercased with the root locale, so keys differing only in case
                    // collide. The later put overwrites the earlier list.
                    LinkedHashMap lowerCaseHeaders = new LinkedHashMap<>(Maps.capacityFor(headerFields.size()));
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        String s;
                        // A null key maps to the empty string, so it shares one slot with any
                        // literally empty key.
                        if (key != null) {
                            Locale locale = Locale.ROOT;
                            s = key.toLowerCase(locale);
                        } else {
                            s = "";
                        }
                        lowerCaseHeaders.put(s, entry.getValue());
                    }
                    // A second pass keeps only the entries whose key gets a false result from
                    // StringsKt.P, and those form the map handed to ResponseHeaders.
                    Map nonBlankHeaders = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) lowerCaseHeaders.entrySet()) {
                        if (!StringsKt.P((CharSequence) entry.getKey())) {
                            nonBlankHeaders.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ResponseHeaders headers = new ResponseHeaders(nonBlankHeaders);
                    // A provider stored under ResponseBodyKey.KEY replaces the connection body
                    // unless the provider is absent or provides null. The connection stream has
                    // already been opened either way.
                    ResponseBodyProvider bodyProvider = requestData.attributes.get(ResponseBodyKey.KEY);
                    Object responseBody;
                    if (bodyProvider == null || (responseBody = bodyProvider.provide()) == null) {
                        responseBody = body;
                    }
                    // The protocol is always ProtocolVersion.DEFAULT, whatever the connection
                    // actually used.
                    return new ResponseData(status, requestMetadata, headers, ProtocolVersion.DEFAULT, responseBody, context);
                }
                default: {
                    LifecycleOwner2 owner = (LifecycleOwner2) this.primary;
                    SliderState state = (SliderState) this.secondary;
                    ExoPlayer player = (ExoPlayer) this.tertiary;
                    // The observer is attached before the binding is returned, so it receives
                    // lifecycle events from this point on.
                    PlayerLifecycleObserver observer = new PlayerLifecycleObserver(state, player);
                    owner.getLifecycle().addObserver(observer);
                    return new PlayerLifecycleBinding(owner, observer);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only gives the compiler a
            // completed statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
