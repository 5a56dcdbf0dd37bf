/*
 * Runs one of two deferred calls picked by kind, with target and argument fixed at construction.
 * Kind 0 hands a Bitmap to a BitmapConsumer's listener; every other kind passes target and a
 * RequestConfig to the static method a of class n.
 */
package unnamed;

import android.graphics.Bitmap;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

public final class ActionRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public ActionRunnable(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Object argument = this.argument;
		Object target = this.target;
		switch (kind) {
			case 0:
				BitmapConsumer consumer = (BitmapConsumer) target;
				Bitmap bitmap = (Bitmap) argument;
				// getClass() throws NullPointerException for a null bitmap, so the listener is
				// never called with null.
				bitmap.getClass();
				consumer.listener.onBitmapReady(bitmap);
				return;
			default:
				io.appmetrica.analytics.idsync.impl.n.a((io.appmetrica.analytics.idsync.impl.n) target, (RequestConfig) argument);
				return;
		}
	}
}
