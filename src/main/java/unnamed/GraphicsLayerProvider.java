/*
 * Creates graphics layers for one AndroidComposeView while holding its lock. On API 29 and above
 * it builds a c implementation. Below that it tries a b implementation; after any failure it uses
 * ViewBackedLayer on a child container that is created once and added to the owner view. setLayer,
 * under the same lock, sets the layer's s flag and calls b only when the flag was clear.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import www.metro.com.R;

public final class GraphicsLayerProvider implements GraphicsLayerHolder {
    public final Object lock;
	public FallbackLayerView fallbackView;
	public final AndroidComposeView ownerView;
	/**
	 * The flag is static, so one failed attempt switches every provider in the process to the
	 * view-backed path.
	 */
	public static boolean useFallbackLayer = true;

	public GraphicsLayerProvider(AndroidComposeView ownerView) {
	    this.ownerView = ownerView;
      this.lock = new Object();
    }

	@Override
    public final androidx.compose.ui.graphics.layer.a getLayer() {
        synchronized (this.lock) {
			androidx.compose.ui.graphics.layer.a layer;
            AndroidComposeView view = this.ownerView;
            if(Build.VERSION.SDK_INT >= 29) {
                UniqueIdHelper.getUniqueDrawingId(view);
            }

            GraphicsLayerImpl impl;
            if (Build.VERSION.SDK_INT >= 29) {
                impl = new androidx.compose.ui.graphics.layer.c();
            } else if(useFallbackLayer) {
                try {
                    impl = new androidx.compose.ui.graphics.layer.b(this.ownerView, new LayerCanvasHolder(), new LayerDrawScope());
                } catch (Throwable e) {
                    // The flag is cleared before falling back, so later calls skip the failing
                    // constructor.
                    useFallbackLayer = false;
                    impl = new ViewBackedLayer(this.createFallbackView(this.ownerView));
                }
            } else {
                impl = new ViewBackedLayer(this.createFallbackView(this.ownerView));
            }

            layer = new androidx.compose.ui.graphics.layer.a(impl);
            return layer;
        }
    }

    @Override
    public final void setLayer(androidx.compose.ui.graphics.layer.a layer) {
        synchronized (this.lock) {
			if (!layer.s) {
				layer.s = true;
				layer.b();
			}
		}
    }

	public final ChildDrawingContainer createFallbackView(AndroidComposeView view) {
      FallbackLayerView container;
      // The container is built once per provider. Clipping is turned off so layer content can draw
      // beyond its bounds, it is tagged to be hidden from the inspector, and index -1 appends it
      // as the last child of the owner view.
      if(fallbackView == null) {
         Context context = view.getContext();
         container = new FallbackLayerView(context);
         container.setClipChildren(false);
         container.setClipToPadding(false);
         container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         view.addView(container, -1);
         this.fallbackView = container;
      }

      container = this.fallbackView;
      return container;
   }

    public static final class UniqueIdHelper {
		public static final long getUniqueDrawingId(AndroidComposeView view) {
            return view.getUniqueDrawingId();
        }
    }
}
