/*
 * Holds two untyped slots, delegate and encoder, that each method casts to its own types. Map
 * calls treat delegate as a MapDelegate. encode treats delegate as a BitmapPool and encoder as a
 * ResourceEncoder. The observer callbacks treat delegate as an AtomicReference and encoder as a
 * ResultObserver. The constructor used therefore decides which methods can run, and the rest throw
 * ClassCastException. RemoteException from the map is handed to
 * DispatchFunction11.throwRuntimeRemote.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class MarkerBitmapAdapter implements EncodeStrategyProvider, ResultObserver {

    public final Object delegate;
    public Object encoder;

    public MarkerBitmapAdapter() {
        this.delegate = new VelocityTracker1D();
        this.encoder = new VelocityTracker1D();
    }

    public MarkerBitmapAdapter(Object delegate, Object encoder) {
        this.delegate = delegate;
        this.encoder = encoder;
    }

    /**
     * This constructor leaves encoder null, and getCachedHelper depends on that to create its
     * MetricsStorage on first use.
     */
    public MarkerBitmapAdapter(MapDelegate mapDelegate) {
        new HashMap<>();
        new HashMap<>();
        Checks.checkNotNull(mapDelegate);
        this.delegate = mapDelegate;
    }

    public Marker addMarker(MarkerOptions markerOptions) {
        MarkerDelegate markerDelegate;
        // Advanced options get zzf(1) before the call, and zzb() == 1 later selects AdvancedMarker
        // over Marker; when the delegate returns null, the method returns null.
        if (markerOptions instanceof AdvancedMarkerOptions) {
            markerOptions.zzf(1);
        }
        try {
            Checks.checkNotNull(markerOptions, "MarkerOptions must not be null.");
            markerDelegate = ((MapDelegate) delegate).addMarker(markerOptions);
        } catch (RemoteException e) {
            DispatchFunction11.throwRuntimeRemote(e);
            markerDelegate = null;
        }
        return markerDelegate != null ? markerOptions.zzb() == 1 ? new AdvancedMarker(markerDelegate) : new Marker(markerDelegate) : null;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    public MetricsStorage getCachedHelper() {
        try {
            // The MetricsStorage is built once from 5 and the map state and cached in encoder, so
            // later calls reuse it without calling getState again.
            if (((MetricsStorage) encoder) == null) {
                encoder = new MetricsStorage(5, (((MapDelegate) delegate).getState()));
            }
            return (MetricsStorage) encoder;
        } catch (RemoteException e) {
            DispatchFunction11.throwRuntimeRemote(e);
            return null;
        }
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The decoded data must hold a BitmapDrawable; its Bitmap is wrapped with the pool in a
        // BitmapResource and then handed to the ResourceEncoder.
        return ((ResourceEncoder) this.encoder).encode(
                new BitmapResource((BitmapPool) this.delegate,
                        ((BitmapDrawable) ((DecodeResult) data).get()).getBitmap()), file, options);
    }

    public void setClickListener(ValueHolderAdapter markerOptions) {
        try {
            ((MapDelegate) delegate).setFlagsConfig((FlagsConfig) markerOptions.value);
        } catch (RemoteException e) {
            DispatchFunction11.throwRuntimeRemote(e);
        }
    }

    public void setTrafficEnabled(boolean z) {
        try {
            ((MapDelegate) delegate).setTrafficEnabled(z);
        } catch (RemoteException e) {
            DispatchFunction11.throwRuntimeRemote(e);
        }
    }

    @Override
    public void onError(Throwable th) {
        ((ResultObserver) this.encoder).onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.h((AtomicReference) this.delegate, disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultObserver) this.encoder).onSuccess(obj);
    }
}
