/*
 * Packs several unrelated jobs into one Runnable. The constructor stores a kind and a payload, and
 * run switches on the kind, casts the payload and performs that job. The jobs include invoking a
 * callback, loading emoji font metadata, scrolling a list to its top, hiding a skeleton, showing
 * the soft keyboard and continuing an update loop. A payload of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;

import com.appsflyer.internal.AFd1bSDK;

import java.nio.MappedByteBuffer;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj;
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                ((Function0) target).invoke();
                return;
            case 1:
                androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) target;
                obj = loader.d;
                // Under the loader's lock, the job returns early when no callback is set, so no
                // font is fetched.
                synchronized (obj) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.c();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        obj = loader.d;
                        synchronized (obj) {
                        }
                    }
                    // Any nonzero result code, 2 included, throws. The catch below hands that
                    // error to the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.h metadataRepo;
                    try {
                        int i2 = TraceSupport.flags;
                        // Each trace section opened here is closed in its own finally block, so
                        // the sections end even when building the typeface or reading metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.g.a helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{fontInfo};
                        SectionTracer.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceLoader.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is mapped into memory for metadata parsing. A null buffer
                        // or a null typeface raises an error that the catch below reports.
                        MappedByteBuffer buffer = FontFileUtils.mapFontFile(loader.a, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.h(typeface, EmojiMetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock instead of reusing the earlier
                    // check. If it is now null, the result is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.i callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs after the callback on both the success path and the failure
                    // path.
                    loader.b();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.i callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                    return;
                }
            case 2:
                Fragment.u5((Fragment) target);
                return;
            case 3:
                ((PendingRefresh) target).refresh();
                return;
            case 4:
                // Scrolling happens only when the item's direct parent is a RecyclerView;
                // otherwise the job does nothing.
                ViewParent parent = ((AdapterDelegateViewBindingViewHolder) target).itemView.getParent();
                if (parent instanceof RecyclerView) {
                    obj = (RecyclerView) parent;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    ((RecyclerView) obj).smoothScrollToPosition(0);
                    return;
                }
                return;
            case 5:
                SkeletonView skeletonView = (SkeletonView) target;
                // 8 is View.GONE, so the skeleton leaves the layout before its animation is
                // stopped.
                skeletonView.setVisibility(8);
                skeletonView.stopAnimation();
                return;
            case 6:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 7:
                UpdateLoop.Controller controller = (UpdateLoop.Controller) target;
                // After one tick, start is called again only while the controller is neither
                // stopped nor paused. Setting either flag ends the repeat.
                controller.tick();
                if (!controller.stopped && !controller.paused) {
                    controller.start();
                    return;
                }
                return;
            default:
                AFd1bSDK.a((AFd1bSDK) target);
                return;
        }
    }
}
