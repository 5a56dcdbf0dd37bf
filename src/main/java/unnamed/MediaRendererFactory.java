/*
 * A RenderersFactory that returns a typed array of renderers in a fixed order: a
 * VideoCodecRenderer, an audio-package object, a SubtitleOutputRenderer, a MetadataOutputRenderer,
 * a MotionRenderer and an ImageOutputRenderer. The video entry and the audio entry share the
 * codecFactory built once in the constructor. The subtitle and metadata renderers are bound to the
 * looper of the handler passed in.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MediaRendererFactory implements RenderersFactory {
    public final Context context;
    public final androidx.media3.exoplayer.mediacodec.c codecFactory;

    public MediaRendererFactory(Context context) {
        this.context = context;
        this.codecFactory = new androidx.media3.exoplayer.mediacodec.c(context);
    }

    @Override
    public final androidx.media3.exoplayer.l[] createRenderers(Handler handler, androidx.media3.exoplayer.e.b bVar, androidx.media3.exoplayer.e.b bVar2, androidx.media3.exoplayer.e.b bVar3, androidx.media3.exoplayer.e.b bVar4) {
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        androidx.media3.exoplayer.mediacodec.c codecFactory = this.codecFactory;
        arrayList.add(new VideoCodecRenderer(context, codecFactory, handler, bVar));
        androidx.media3.exoplayer.audio.b.d dVar = new androidx.media3.exoplayer.audio.b.d(context);
        // checkState rejects a builder whose d flag is already set. This builder is freshly
        // created, so the check passes, and the flag is set before the build.
        Checks2.checkState(!dVar.d);
        dVar.d = true;
        // c_3 and f get defaults only when the builder left them null. Values already present are
        // kept.
        if (dVar.c_3 == null) {
            dVar.c_3 = new androidx.media3.exoplayer.audio.b.f();
        }
        if (dVar.f == null) {
            dVar.f = new AudioSupportProvider(context);
        }
        androidx.media3.exoplayer.audio.b bVar5 = new androidx.media3.exoplayer.audio.b(dVar);
        arrayList.add(new androidx.media3.exoplayer.audio.d(this.context, codecFactory, handler, bVar2, bVar5));
        Looper looper = handler.getLooper();
        arrayList.add(new SubtitleOutputRenderer(bVar3, looper));
        Looper looper2 = handler.getLooper();
        arrayList.add(new MetadataOutputRenderer(bVar4, looper2));
        arrayList.add(new MotionRenderer());
        arrayList.add(new ImageOutputRenderer(ImageDecoderFactory.Default.INSTANCE));
        // A zero-length array argument makes toArray allocate a correctly typed array sized to the
        // six entries.
        return (androidx.media3.exoplayer.l[]) arrayList.toArray(new androidx.media3.exoplayer.l[0]);
    }
}
