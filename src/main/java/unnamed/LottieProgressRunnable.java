/*
 * Runnable that turns a stored progress value into a frame, using the composition's start and end
 * frames through FrameMath.lerp, and sets it as the animator's maximum frame.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieProgressRunnable implements LottieDrawable.a {
	public final LottieDrawable drawable;
	public final float progress;

	public LottieProgressRunnable(LottieDrawable drawable, float progress) {
		this.drawable = drawable;
		this.progress = progress;
	}

	@Override
	public final void run() {
		LottieDrawable target = this.drawable;
		AnimationComposition composition = target.a;
		float val = this.progress;
		if (composition == null) {
			// No composition yet: retry once it has been set.
			target.g.add(new LottieProgressRunnable(target, val));
		} else {
			LottieAnimator animator = target.b;
			val = FrameMath.lerp(composition.startFrame, composition.endFrame, val);
			// Only the maximum frame changes; the animator's current minimum frame is passed back
			// unchanged.
			animator.setMinAndMaxFrames(animator.minFrame, val);
		}

	}
}
