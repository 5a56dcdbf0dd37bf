/*
 * Packs a deferred call into a Runnable, chosen by type. Type 0 calls Balloon.f with the balloon,
 * a View and a BalloonPlacement. Any other type unpacks a Pair into an Integer and a
 * CallbackHolder3.Id and passes them, with a PlayerResult, to callback.this$0.h.G.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonPlacement;

public final class DispatchRunnable14 implements Runnable {
	public final int type;
	public final Object receiver;
	public final Object first;
	public final Object second;
	
	public DispatchRunnable14(Object receiver, Object first, Object second, int type) {
		this.type = type;
		this.receiver = receiver;
		this.first = first;
		this.second = second;
	}
	
	public final void run() {
	    switch(type) {
	        default:
		        androidx.media3.exoplayer.j.a callback = (androidx.media3.exoplayer.j.a) receiver;
		        Pair pair = (Pair) first;
		        PlayerResult playerResult = (PlayerResult) second;
		        callback.this$0.h.G((Integer) pair.first, (CallbackHolder3.Id) pair.second, playerResult);
		        return;
		    
	        case 0:
	            Balloon.f((Balloon) receiver, (View) first, (BalloonPlacement) second);
	    }
	}
}
