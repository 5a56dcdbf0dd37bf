/*
 * Puts many small, unrelated callbacks behind one class. A kind value chooses what apply() and
 * invoke() do, while the other interface methods ignore it. The class also holds bitmap decoding,
 * device-type detection, a remote config fetch and catalog navigation, plus static string-building
 * and exception helpers.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.flow.catalog.CatalogNavigation;

import com.yandex.varioqub.config.Varioqub;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.H2;
import io.appmetrica.analytics.impl.Hn;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MultiAdapter implements EventHandler, Predicate, ImageDecoding.BitmapDecoder, ExifReader.Provider, FunctionWithThrowable, FetchSource {
    // Selects which of the merged behaviours apply() and invoke() run.
    public final int kind;

    public MultiAdapter(int i) {
        this.kind = i;
    }
    @Override
    public final Object apply(Object obj) {
        // Kind 12 treats the argument as an ActivityManager and every other kind treats it as an
        // Activity, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 12:
                return H2.b((ActivityManager) obj);
            default:
                return Hn.b((Activity) obj);
        }
    }

    /**
     * A parse failure becomes an ImageDecoderException whose message gives both lengths, for
     * example data.length = 100 and input length = 80. Any other IO failure is wrapped as the
     * cause.
     */
    public Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
        try {
            return ExifBitmapDecoder.decodeWithExif(length, data);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    @Override
    public final String deviceType(Context context) {
        // Features are checked in a fixed priority, so a device that reports both television and
        // watch is reported as tv. A device with none of the four features yields an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public final void fetch(FetchEmitter emitter) {
        // The emitter is handed to a listener that receives the result of the config fetch.
        Varioqub.fetchConfig(new ConfigFetch.Listener(emitter));
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 7 only dereferences the argument, which throws NullPointerException on null. Every
        // other kind signals that the first frame was rendered.
        switch (this.kind) {
            case 7:
                ((PlayerListener) obj).getClass();
                break;
            default:
                ((PlaybackEvents.RenderListener) obj).onRenderedFirstFrame();
                break;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // getClass() forces a NullPointerException on a null item before the cast. A non-Boolean
        // item throws ClassCastException.
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }

    @Override
    public final void navigate(NavController navController) {
        // The navigation argument is always null. It is stored with whichever Bundle method
        // matches CatalogNavigation's type, and left out entirely if that type is neither
        // Parcelable nor Serializable.
        Bundle bundleEmptyBundle = MessageHelpers.emptyBundle(navController);
        if (Parcelable.class.isAssignableFrom(CatalogNavigation.class)) {
            bundleEmptyBundle.putParcelable("navigation", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(CatalogNavigation.class)) {
            bundleEmptyBundle.putSerializable("navigation", (Serializable) null);
        }
        int i = androidx.navigation.d.o;
        // destinationId is read from the controller's current graph and passed into the navigation
        // options used for the move to catalog_graph.
        int destinationId = androidx.navigation.d.a.a(navController.j()).h;
        navController.o(www.metro.com.R.id.catalog_graph, bundleEmptyBundle, new androidx.navigation.g(true, false, destinationId, false, false, -1, -1, -1, -1));
    }

    /**
     * The argument is ignored; the constructor only fixes kind at 5.
     */
    public MultiAdapter(SwitchFunction2 switchFunction2) {
        this.kind = 5;
    }

    /**
     * All three arguments are ignored; the constructor only fixes kind at 7, which makes invoke()
     * take its dereference-only branch.
     */
    public MultiAdapter(PlayerListener.Position position, RequestHeaders requestHeaders, RequestOptions requestOptions) {
        this.kind = 7;
    }


    /**
     * The flag goes in before the text. For example, flag true and text "x" on an empty builder
     * give "truex". The passed builder is changed as well as read.
     */
    public static String appendFlagAndText(String text, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The list's toString is followed by the char, and the caller's builder keeps the appended
     * text.
     */
    public static String appendListAndChar(StringBuilder builder, ArrayList list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static String appendMapAndChar(StringBuilder builder, Map map, char c) {
        builder.append(map);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The int is boxed into an Integer. If key and key2 are equal, the second value overwrites the
     * first.
     */
    public static void putTwoEntries(HashMap map, String key, Integer first, int v, String key2) {
        map.put(key, first);
        map.put(key2, v);
    }

    /**
     * Both argument-error helpers build the same message: prefix, key and value joined with no
     * separator. For example, "bad ", "k" and 1 give "bad k1".
     */
    public static void throwArgumentError(String prefix, Object key, Object value) {
        String message = new StringBuilder(prefix).append(key).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument(String prefix, Object key, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(key).append(value).toString());
    }

    /**
     * The message is the string followed by the value, the reverse of the parameter order.
     */
    public static void throwIllegalState(Object value, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        throw new IllegalStateException(sb.toString().toString());
    }
}
