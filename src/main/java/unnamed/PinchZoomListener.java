/*
 * Turns pinch gestures into zoom calls on the owner's zoomListener, passing the scale factor and
 * focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
	public final ZoomGestureDetector owner;
	
	public PinchZoomListener(ZoomGestureDetector owner) {
		this.owner = owner;
	}
	
	public final boolean onScale(ScaleGestureDetector detector) {
	    float f;
	    
	    f = detector.getScaleFactor();
	    // NaN or infinite factors return false. Negative ones return true but are never forwarded.
	    if(Float.isNaN(f) || Float.isInfinite(f)) 
    	    return false;
    	    
	    if(f < 0.0F) 
    	    return true;
	    
	    owner.zoomListener.onZoom(f, detector.getFocusX(), detector.getFocusY());
	    return true;
	}
	
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
	    return true;
	}
	
	public final void onScaleEnd(ScaleGestureDetector detector) {
	}
}
