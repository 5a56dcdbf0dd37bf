package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.IsReadyToPayRequest;


import java.util.ArrayList;

/**
 * One object serving four unrelated interfaces. What `value` holds depends on the constructor
 * used, and each method casts it to the type it needs. Calling a method on an instance built for
 * another role throws ClassCastException.
 */
public class CallbackHolder2 implements AnnotationOwner, BitmapMemoryCache, RemoteConsumer, Provider3 {
    public final Object value;

    /**
     * The no-argument form holds an empty ArrayList, the shape applyTrim expects.
     */
    public CallbackHolder2() {
        value = new ArrayList<>();
    }

    public CallbackHolder2(Object value) {
        this.value = value;
    }

    @Override
    public void accept(Object clientObject, Object taskSource) {
        // Here value must be an IsReadyToPayRequest, the client a WalletServiceClient and the task
        // a TaskSource.
        WalletServiceClient client = (WalletServiceClient) clientObject;
        TaskSource task = (TaskSource) taskSource;
        IsReadyToPayRequest request = (IsReadyToPayRequest) this.value;
        // getClass() acts as a null check, so a null client throws before any parcel is built.
        client.getClass();
        ReadyToPayCallbacks callbacks = new ReadyToPayCallbacks(task);
        try {
            RemoteProxy proxy = (RemoteProxy) client.getRemoteService();
            Bundle extras = client.getExtras();
            Parcel parcel = Parcel.obtain();
            // Write order is token, request, extras, callback binder. The receiving side reads in
            // this order, so it must not change.
            parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
            ParcelWriter.writeOptional(parcel, request);
            ParcelWriter.writeOptional(parcel, extras);
            parcel.writeStrongBinder(callbacks);
            // Transaction 14 is one-way, so the result arrives later through callbacks, never as a
            // return value.
            proxy.callOneway(parcel, 14);
            return;
        }

        catch (RemoteException e) {
            Log.e(
                "WalletClientImpl",
                "RemoteException during isReadyToPay",

                e
            );

            // A failed call still reports through the same callbacks: internal-error status and
            // not ready, so the task always gets an answer.
            Status status = Status.RESULT_INTERNAL_ERROR;
            Bundle emptyExtras = Bundle.EMPTY;
            callbacks.onIsReadyToPayResult(
                status,
                false
            );
            return;
        }
    }

    public CallbackHolder2(AnnotationContainer annotationContainer) {
        // A null container throws IllegalArgumentException before value is set; the throw null
        // below is never reached.
        if (annotationContainer == null) {
            throwNullViolation(0);
            throw null;
        }
        this.value = annotationContainer;
    }

    /**
     * Always throws. Number 1 builds the IllegalStateException for a null getAnnotations result;
     * any other number builds the IllegalArgumentException for a null constructor argument.
     */
    public static void throwNullViolation(int number) {
        String format = number != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] objects = new Object[number != 1 ? 3 : 2];
        if (number != 1) {
            objects[0] = "annotations";
        } else {
            objects[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (number != 1) {
            objects[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objects[1] = "getAnnotations";
        }
        if (number != 1) {
            objects[2] = "<init>";
        }
        String string = String.format(format, objects);
        throw number != 1 ? new IllegalArgumentException(string) : new IllegalStateException(string);
    }

    public void applyTrim(Path path) {
        ArrayList list = (ArrayList) this.value;
        // Walks the list from last to first and skips null or hidden entries.
        int n = list.size() - 1;
        while (n >= 0) {
            TrimPathContent trimPath = (TrimPathContent) list.get(n);
            Matrix matrix = PathUtils.matrix;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are percentages turned into fractions; offset is degrees turned
                // into turns, so 90 becomes 0.25.
                PathUtils.applyTrimPath(
                    path,
                    trimPath.startAnimation.getFloatValue() / 100.0F,
                    trimPath.endAnimation.getFloatValue() / 100.0F,
                    trimPath.offsetAnimation.getFloatValue() / 360.0F
                );
            }
            --n;
        }
    }

    public void handleImeAction(int n) {
        TextFieldDecoratorModifierNode flagProvider = (TextFieldDecoratorModifierNode) this.value;
        if (n == 6) {
            InputFlags inputFlags2 = (InputFlags) CompositionLocalReaderKt.readCompositionLocal(
                flagProvider,
                CompositionLocalsKt.i
            );

            inputFlags2.isFlagSet(1);
            return;
        }

        boolean bl2;
        if (n == 5) {
            InputFlags inputFlags3 = (InputFlags) CompositionLocalReaderKt.readCompositionLocal(
                flagProvider,
                CompositionLocalsKt.i
            );

            inputFlags3.isFlagSet(2);
            return;
        }

        if (bl2 = n == 7) {
            flagProvider.m2()
                .a();
        }
    }

    /**
     * Nothing to release, so memory trimming is ignored.
     */
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Object getValue() {
        // Here value must be a WindowInsetsHandler; its target is returned as a Context.
        return (Context) ((WindowInsetsHandler) this.value)
            .target;
    }

    @Override
    public AnnotationContainer getAnnotations() {
        AnnotationContainer src = (AnnotationContainer) this.value;
        // A null container becomes an IllegalStateException rather than a null return.
        if (src == null) {
            throwNullViolation(1);
            throw null;
        }
        return src;
    }

    @Override
    public void put(coil.memory.MemoryCache.Key key, Bitmap bitmap, boolean bl2) {
        // Null keys throw here. The bitmap's allocation size is passed so the cache can account in
        // bytes.
        key.getClass();
        ((WeakBitmapCache) this.value).put(
            key,
            bitmap,
            bl2,
            BitmapUtils.allocationSize(bitmap)
        );
    }

    @Override
    public BitmapRequest.BitmapHolder get(coil.memory.MemoryCache.Key key) {
        // The key is null-checked, but lookup always misses.
        key.getClass();
        return null;
    }
}
