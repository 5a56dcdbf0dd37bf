/*
 * Shows and hides the caption views under a TextInputLayout: a helper text view and an error view,
 * kept in a row that is created on first use. The state numbers are those of getCaptionView: 0
 * shows no caption, 1 the helper text and 2 the error. setCaptionState moves from one state to
 * another. It either runs an AnimatorSet built by createCaptionAnimators or switches visibility at
 * once, and both ways end with three calls back into the input layout. Durations and interpolators
 * are resolved from theme attributes once, in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import www.metro.com.R;

public final class CaptionViewController {

    public final Context context;

    public final TextInputLayout inputLayout;

    public LinearLayout captionLayout;

    public AnimatorSet animator;

    public int captionTextAppearance;
    public int errorTextAppearance;
    public ColorStateList helperTextColor;
    public int helperTextAppearance;

    public AppCompatTextView errorView;

    public CharSequence errorText;
    public boolean errorEnabled;

    public AppCompatTextView helperTextView;

    public CharSequence helperText;
    public boolean helperTextEnabled;

    public ColorStateList errorTextColor;

    public Typeface typeface;

    /**
     * Counts views added by addCaptionView minus those taken out by removeCaptionView; when it
     * drops to 0 the row is hidden.
     */
    public int visibleViewCount;

    /**
     * Changes only once a transition is complete: at once when not animating, otherwise in the
     * animation's end callback.
     */
    public int currentState = 0;

    /**
     * Target state that shouldAnimate compares with currentState; refreshCaption recomputes it
     * only while the helper text is showing.
     */
    public int pendingState;

    public CharSequence pendingText;

    public FrameLayout captionFrame;
    public final float translationYDistance;
    public final int translationDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;

    public CaptionViewController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.translationYDistance = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // Durations are in milliseconds, as Animator.setDuration reads them. Fade-out and
        // translation read the same attribute, motionDurationShort4, but pass different last
        // arguments, 167 and 217.
        this.translationDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 167);
        this.translationInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationUtils2.DECELERATE_INTERPOLATOR);
        LinearInterpolator linearInterpolator = AnimationUtils2.LINEAR_INTERPOLATOR;
        this.fadeInInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.fadeOutInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }


    public final void addCaptionView(AppCompatTextView appCompatTextView, int i) {
        // The row is built once. It is a horizontal LinearLayout (orientation 0) added to the
        // input layout with width -1 and height -2, and it holds a FrameLayout with width 0 and
        // weight 1, so the frame takes all width the other captions leave over.
        if (this.captionLayout == null && this.captionFrame == null) {
            Context context = this.context;
            LinearLayout linearLayout2 = new LinearLayout(context);
            this.captionLayout = linearLayout2;
            linearLayout2.setOrientation(0);
            LinearLayout linearLayout3 = this.captionLayout;
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.addView(linearLayout3, -1, -2);
            this.captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            // Padding is copied from the edit text, so it can only be applied once the edit text
            // exists; updateCaptionPadding can be called again later.
            if (textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indexes 0 and 1 share the frame and so draw over one another; any other index is
        // appended to the row at its own wrap size, after the frame.
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(appCompatTextView);
        } else {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(appCompatTextView, layoutParams2);
        }
        this.captionLayout.setVisibility(0);
        this.visibleViewCount++;
    }

    /**
     * Aligns the row with the edit text by reusing its start and end padding and the default top
     * padding; at large font scale both sides and the top switch to fixed dimensions. Bottom
     * padding is always 0, and nothing happens before the row or the edit text exists.
     */
    public final void updateCaptionPadding() {
        if (this.captionLayout != null) {
            TextInputLayout textInputLayout = this.inputLayout;
            if (textInputLayout.getEditText() == null) {
                return;
            }
            View editText = textInputLayout.getEditText();
            Context context = this.context;
            boolean isLargeFontScale = AttributeResolver.isLargeFontScale(context);
            LinearLayout linearLayout = this.captionLayout;
            WeakHashMap<View, ViewInfo> weakHashMap = ViewSupport.viewInfos;
            int paddingStart = editText.getPaddingStart();
            if (isLargeFontScale) {
                paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (isLargeFontScale) {
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            int paddingEnd = editText.getPaddingEnd();
            if (isLargeFontScale) {
                paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            linearLayout.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
        }
    }

    /**
     * AnimatorSet.cancel also fires onAnimationEnd on its listeners, so cancelling a transition
     * still commits its target state and resets the incoming view.
     */
    public final void cancelAnimator() {
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for one caption view to the list: the index is that view's state number, and
     * the old and new values are the transition's states. Nothing is added unless the view exists,
     * its caption is enabled, and it is the outgoing or the incoming view. The incoming view fades
     * to alpha 1 over fadeInDuration, and the outgoing one fades to 0 over fadeOutDuration.
     */
    public final void createCaptionAnimators(ArrayList arrayList, boolean z, AppCompatTextView appCompatTextView, int i, int i2, int i3) {
        if (appCompatTextView != null && z) {
            if (i != i3 && i != i2) {
                return;
            }
            boolean z2 = i3 == i;
            float f = 0.0f;
            if (z2) {
                f = 1.0f;
            }
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatTextView, View.ALPHA, f);
            int i4 = this.fadeOutDuration;
            ofFloat.setDuration(z2 ? this.fadeInDuration : i4);
            ofFloat.setInterpolator(z2 ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // When a caption was already showing, the incoming view waits fadeOutDuration so the
            // old one fades first, and it also slides from -translationYDistance to 0. For
            // example, going from helper (1) to error (2), the helper fades out right away while
            // the error fades in and slides after the delay. From state 0 the new caption fades in
            // at once, without sliding.
            if (i3 == i && i2 != 0) {
                ofFloat.setStartDelay(i4);
            }
            arrayList.add(ofFloat);
            if (i3 == i && i2 != 0) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(appCompatTextView, View.TRANSLATION_Y, -this.translationYDistance, 0.0f);
                ofFloat2.setDuration(this.translationDuration);
                ofFloat2.setInterpolator(this.translationInterpolator);
                ofFloat2.setStartDelay(i4);
                arrayList.add(ofFloat2);
            }
        }
    }

    /**
     * Maps a state to its view: 1 to the helper text, 2 to the error, and anything else, including
     * 0, to null.
     */
    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    /**
     * Drops pendingText and cancels any running animation, which commits its target state, before
     * reading currentState. If the helper text is showing, the new target is the error when errors
     * are enabled and have text, else state 0. In any other state the existing pendingState is
     * reused.
     */
    public final void refreshCaption() {
        int i;
        this.pendingText = null;
        cancelAnimator();
        int i2 = this.currentState;
        if (i2 == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                i = 2;
            } else {
                i = 0;
            }
            this.pendingState = i;
        }
        // Passing the helper view with an empty string also counts non-empty helper text as a
        // change worth animating.
        setCaptionState(i2, this.pendingState, shouldAnimate(this.helperTextView, ""));
    }

    /**
     * Undoes addCaptionView: indexes 0 and 1 come out of the frame when it exists, and others come
     * out of the row. Nothing happens if the row was never built.
     */
    public final void removeCaptionView(AppCompatTextView appCompatTextView, int i) {
        ViewGroup viewGroup;
        LinearLayout linearLayout = this.captionLayout;
        if (linearLayout == null) {
            return;
        }
        if ((i == 0 || i == 1) && (viewGroup = this.captionFrame) != null) {
            viewGroup.removeView(appCompatTextView);
        } else {
            linearLayout.removeView(appCompatTextView);
        }
        int i2 = this.visibleViewCount - 1;
        this.visibleViewCount = i2;
        // 8 is View.GONE, so an empty row takes no space.
        if (i2 == 0) {
            this.captionLayout.setVisibility(8);
        }
    }

    /**
     * Animates only when the input layout has been laid out and is enabled. Even then it animates
     * only when a state change is pending, the view is null, or the view's text differs from the
     * given text.
     */
    public final boolean shouldAnimate(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        WeakHashMap<View, ViewInfo> weakHashMap = ViewSupport.viewInfos;
        TextInputLayout textInputLayout = this.inputLayout;
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && (this.pendingState != this.currentState || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    public final void setCaptionState(int oldState, int newState, boolean animate) {
        // An unchanged state returns here, skipping even the calls to the input layout at the end.
        if (oldState == newState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animator = animatorSet;
            ArrayList arrayList = new ArrayList();
            AppCompatTextView appCompatTextView = this.errorView;
            createCaptionAnimators(arrayList, this.errorEnabled, appCompatTextView, 2, oldState, newState);
            AppCompatTextView appCompatTextView2 = this.helperTextView;
            createCaptionAnimators(arrayList, this.helperTextEnabled, appCompatTextView2, 1, oldState, newState);
            SparseTombstone.playTogether(animatorSet, arrayList);
            TextView captionView = getCaptionView(oldState);
            TextView captionView2 = getCaptionView(newState);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    int i = newState;
                    CaptionViewController controller = CaptionViewController.this;
                    controller.currentState = i;
                    controller.animator = null;
                    TextView textView = captionView;
                    if (textView != null) {
                        // 4 is View.INVISIBLE, so the outgoing view keeps its space; only the
                        // helper's text is cleared, while error text is kept.
                        textView.setVisibility(4);
                        if (oldState == 1) {
                            TextView helperView = controller.helperTextView;
                            if (helperView != null) {
                                helperView.setText(null);
                            }
                        }
                    }
                    TextView textView2 = captionView2;
                    if (textView2 != null) {
                        // Resets translation and alpha in case the animation was cancelled part
                        // way, leaving the view fully shown.
                        textView2.setTranslationY(0.0f);
                        textView2.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    TextView textView = captionView2;
                    if (textView != null) {
                        textView.setVisibility(0);
                        // Alpha 0 here keeps the incoming view from appearing at full opacity
                        // during its start delay.
                        textView.setAlpha(0.0f);
                    }
                }
            });
            animatorSet.start();
        } else if (oldState != newState) {
            if (newState != 0) {
                TextView captionView3 = getCaptionView(newState);
                if (captionView3 != null) {
                    captionView3.setVisibility(0);
                    captionView3.setAlpha(1.0f);
                }
            }
            if (oldState != 0) {
                TextView captionView4 = getCaptionView(oldState);
                if (captionView4 != null) {
                    captionView4.setVisibility(4);
                    if (oldState == 1) {
                        captionView4.setText((CharSequence) null);
                    }
                }
            }
            this.currentState = newState;
        }
        // Both paths end with these three calls on the input layout, in this order.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.r();
        textInputLayout.u(animate, false);
        textInputLayout.x();
    }
}
