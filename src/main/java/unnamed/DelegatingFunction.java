/*
 * Adapts one target object to several callback interfaces. apply and invoke pick a branch by kind,
 * while every other method casts target to the one type it needs, so an instance only serves the
 * interfaces its target matches. getPositionUs turns a time into a bounded sample index and launch
 * routes a result to an update callback. c tests its argument against the target and returns 1 or
 * 0. upload posts a gzipped JSON batch and reads back a status, redirect or wait, and updateStatus
 * shows or hides a button. Both fields are fixed at construction.
 */
package unnamed;

import android.util.Log;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberStatusListener;
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment;

import com.google.firebase.encoders.EncodingException;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;
import kotlin.Unit;

import org.reactivestreams.Publisher;

import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;

public final class DelegatingFunction implements Function, ActivityLauncherListener, EventDispatcher.Listener, SeekMap2.TimeConverter, CardNumberStatusListener, MediaCodecUtil.e {
    /**
     * Chooses the branch in apply and invoke; the other methods ignore it.
     */
    public final int kind;
    /**
     * Every method casts this to the type it needs, so a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public DelegatingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long getPositionUs(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Multiplying before dividing keeps sub-second precision. For example, 2,500,000 µs at a
        // sampleRate of 44,100 gives 110,250, which is then bounded to between 0 and totalSamples
        // - 1, that is 99,999 when totalSamples is 100,000.
        return MathUtils.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public Object apply(Object it) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds without a case (7, 10, 11, 14, 15, 18, 21, 25, and anything outside 0 to 26) fall
        // to the default branch, which treats target as a ValueMapper returning a Publisher.
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on null input before the mapper runs;
                // every branch repeats this check.
                it.getClass();
                // The cast to the branch's return type throws ClassCastException if the mapper
                // returns another type.
                return (ObservableSource) ((ResultMapper) target).invoke(it);
            case 1:
                it.getClass();
                return (ObservableSource) ((app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruMapper) target).invoke(it);
            case 2:
                it.getClass();
                return (Publisher) ((PublisherMapper) target).invoke(it);
            case 3:
                it.getClass();
                return (app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction) ((ValueMapper) target).invoke(it);
            case 4:
                it.getClass();
                return (SingleSource) ((SingleMapper) target).invoke(it);
            case 5:
                it.getClass();
                return (SingleSource) ((ValueMapper) target).invoke(it);
            case 6:
                it.getClass();
                return (ActionResult) ((ResultMapper) target).invoke(it);
            case 8:
                it.getClass();
                return (ObservableSource) ((ResultMapper) target).invoke(it);
            case 9:
                it.getClass();
                return (SingleSource) ((ValueMapper) target).invoke(it);
            case 12:
                it.getClass();
                return (Pair) ((ResultMapper) target).invoke(it);
            case 13:
                it.getClass();
                return (CompletableSource) ((CompletableMapper) target).invoke(it);
            case 16:
                it.getClass();
                return (SingleSource) ((SingleLoader) target).invoke(it);
            case 17:
                it.getClass();
                return (Integer) ((ResultMapper) target).invoke(it);
            case 19:
                it.getClass();
                return (SingleSource) ((SingleFactory) target).invoke(it);
            case 20:
                it.getClass();
                return (Map) ((ResultMapper) target).invoke(it);
            case 22:
                it.getClass();
                return (Publisher) ((PublisherMapper) target).invoke(it);
            case 23:
                it.getClass();
                return (StateResult) ((ValueMapper) target).invoke(it);
            case 24:
                it.getClass();
                return (ObservableSource) ((ResultMapper) target).invoke(it);
            case 26:
                it.getClass();
                return (app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent) ((ResultMapper) target).invoke(it);
            default:
                it.getClass();
                return (Publisher) ((ValueMapper) target).invoke(it);
        }
    }

    @Override
    public void launch(ru.rustore.sdk.activitylauncher.a result) {
        final AppUpdateCallback appUpdateCallback = (AppUpdateCallback) this.target;
        appUpdateCallback.getClass();
        // A result equal to a_2.b fails at once with the outdated exception.
        if (result.equals(ru.rustore.sdk.activitylauncher.a.a_2.b)) {
            appUpdateCallback.onFailure(new RuStoreOutdatedException());
            return;
        }
        // A result of type d, or one equal to e.b or f.b, fails with an install exception carrying
        // result.a(). Results equal to c.b or b.b succeed with Unit, and any other result reaches
        // neither callback.
        boolean installFailed = result instanceof ru.rustore.sdk.activitylauncher.a.d;
        if (!installFailed) {
            installFailed = result.equals(ru.rustore.sdk.activitylauncher.a.e.b);
        }
        if (installFailed || result.equals(ru.rustore.sdk.activitylauncher.a.f.b)) {
            appUpdateCallback.onFailure(new RuStoreInstallException(result.a()));
        } else if (result.equals(ru.rustore.sdk.activitylauncher.a.c.b) || result.equals(ru.rustore.sdk.activitylauncher.a.b.b)) {
            appUpdateCallback.onSuccess(Unit.INSTANCE);
        }
    }

    @Override
    public int c(Object obj) {
        androidx.media3.common.a format = (androidx.media3.common.a) this.target;
        androidx.media3.exoplayer.mediacodec.e codecInfo = (androidx.media3.exoplayer.mediacodec.e) obj;
        String str = codecInfo.b;
        // Returns 1 only when codecInfo.b equals format.m or MediaCodecUtil.b(format) and
        // codecInfo.c(format, false) is also true; the name test and c must both pass.
        return (str.equals(format.m) || str.equals(MediaCodecUtil.b(format))) && codecInfo.c(format, false) ? 1 : 0;
    }

    /**
     * Sends request.payload as one gzipped JSON POST to request.url and turns the outcome into a
     * Response holding a status code, an optional redirect URL and a wait in milliseconds.
     */
    public CctUploader.Response upload(CctUploader.Request request) throws IOException {
        CctUploader uploader = (CctUploader) this.target;
        URL url = request.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is only logged when that tag allows info output.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s; the read timeout comes from the uploader.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(uploader.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are handed back to the caller with
        // their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The request declares a gzip-compressed JSON body and accepts a gzip reply. The API key
        // header is added only when request.apiKey is non-null.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The resources close in reverse order at the end of the try, so the gzip stream finishes
        // before the connection's output stream closes.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            EncoderHolder encoderHolder = uploader.encoderHolder;
            LogBatch batch = request.payload;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.config;
            // The context writes the batch as JSON using the object encoders, value encoders,
            // fallback encoder and null-value setting from the uploader's config.
            JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(batch);
            context.finish();
            // Flushing inside the try pushes pending text downstream before the gzip stream
            // closes. bufferedWriter is not a listed resource and is never closed by itself.
            context.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctUploader.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctUploader.Response(400, null, 0L);
        }
        // getResponseCode can still throw IOException, which propagates to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", valueOf));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Codes other than 200 and the three redirects return without reading the body;
                // for example, 404 gives Response(404, null, 0).
                return new CctUploader.Response(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                    InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestWaitMillis;
                return new CctUploader.Response(responseCode, null, waitMillis);
            }
        }
        // For 301, 302 or 307, the Location header becomes the redirect URL, with zero wait.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new CctUploader.Response(responseCode, new URL(headerField), 0L);
    }

    public void updateStatus(CardNumberView.CardNumberStatus cardNumberStatus) {
        IndividualCardBinding binding = (IndividualCardBinding) this.target;
        int index;
        // A null status maps to -1 and, like any index other than 1 or 2, leaves the button
        // unchanged.
        if (cardNumberStatus == null) {
            index = -1;
        } else {
            index = IndividualCardFragment.CardNumberStatusMap.$SwitchMap$app$metro$digital$leto$metro_android$customview$cardnumberview$CardNumberView$CardNumberStatus[cardNumberStatus.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                return;
            }
            // Index 2 disables the button and sets it INVISIBLE (4), so it keeps its layout space.
            binding.actionButton.setEnabled(false);
            binding.actionButton.setVisibility(4);
            return;
        }
        // Index 1 enables the button and sets it VISIBLE (0).
        binding.actionButton.setEnabled(true);
        binding.actionButton.setVisibility(0);
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 14 passes target to onMediaMetadataChanged. Every other kind reads playbackError
        // from a PlaybackState target and passes it to onPlayerError.
        switch (kind) {
            case 14:
                ((PlayerEvents.Listener) obj).onMediaMetadataChanged((androidx.media3.common.b) target);
                return;
            default:
                ((PlayerEvents.Listener) obj).onPlayerError(((PlaybackState) target).playbackError);
                return;
        }
    }
}
