/*
 * Runs one of three UI-side actions picked by kind, where target and payload mean different things
 * for each kind. Kind 0 takes a ValidationErrors value and a FasolFragment and shows that error on
 * the fragment's bound views. Kind 1 takes a SeekOwner and a VideoSizeInfo and hands the size to
 * the object behind the owner's listener. Any other kind passes an AFj1hSDK and a SensorEvent to
 * AFj1hSDK.a.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.hardware.SensorEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;

import com.appsflyer.internal.AFj1hSDK;

import www.metro.com.R;

public final class ViewUpdateRunnable implements java.lang.Runnable {
    public final int kind;
    /**
     * Its type depends on kind; a kind paired with other objects fails with ClassCastException in
     * run.
     */
    public final java.lang.Object target;
    public final java.lang.Object payload;

    public ViewUpdateRunnable(int kind, java.lang.Object target, java.lang.Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ValidationErrors it = (ValidationErrors) this.target;
                FasolFragment fragment = (FasolFragment) this.payload;
                KProperty<java.lang.Object>[] kPropertyArr = FasolFragment.$$delegatedProperties;

                // Each case reads fragment.binding again, casts it to FasolBinding and sets an
                // error text from string resources on the matching input.
                switch (it) {
                    case EMPTY_NAME:
                        ViewBinding viewBindingHolder = fragment.binding;
                        // getClass() throws NullPointerException if binding is null at this point;
                        // each case repeats this check before casting.
                        viewBindingHolder.getClass();
                        ((FasolBinding) viewBindingHolder).nameInput.setError(fragment.getResources().getText(R.string.required_field));
                        return;
                    case SHORT_NAME:
                        ViewBinding viewBindingHolder2 = fragment.binding;
                        viewBindingHolder2.getClass();
                        ((FasolBinding) viewBindingHolder2).nameInput.setError(fragment.getResources().getText(R.string.short_name));
                        return;
                    case EMPTY_EMAIL:
                        ViewBinding viewBindingHolder3 = fragment.binding;
                        viewBindingHolder3.getClass();
                        ((FasolBinding) viewBindingHolder3).emailInput.setError(fragment.getResources().getText(R.string.required_field));
                        return;
                    case BAD_EMAIL:
                        ViewBinding viewBindingHolder4 = fragment.binding;
                        viewBindingHolder4.getClass();
                        ((FasolBinding) viewBindingHolder4).emailInput.setError(fragment.getResources().getText(R.string.bad_email));
                        return;
                    // The phone field shows its error differently: phoneError is made visible (0
                    // is View.VISIBLE) and given the text, and phoneLabel is recolored.
                    case WRONG_PHONE:
                        ViewBinding viewBindingHolder5 = fragment.binding;
                        viewBindingHolder5.getClass();
                        ((FasolBinding) viewBindingHolder5).phoneError.setVisibility(0);
                        ViewBinding viewBindingHolder6 = fragment.binding;
                        viewBindingHolder6.getClass();
                        ((FasolBinding) viewBindingHolder6).phoneError.setText(fragment.getResources().getText(R.string.bad_phone));
                        ViewBinding viewBindingHolder7 = fragment.binding;
                        viewBindingHolder7.getClass();
                        TextView phoneLabel = ((FasolBinding) viewBindingHolder7).phoneLabel;
                        Context context = fragment.getContext();
                        // getContext() is null while the fragment is detached; color 0 is then
                        // used, which is fully transparent.
                        phoneLabel.setTextColor(context != null ? context.getColor(R.color.servicesColorError) : 0);
                        return;
                    case EMPTY_ADDRESS:
                        ViewBinding viewBindingHolder8 = fragment.binding;
                        viewBindingHolder8.getClass();
                        ((FasolBinding) viewBindingHolder8).addressInput.setError(fragment.getResources().getText(R.string.required_field));
                        ViewBinding viewBindingHolder9 = fragment.binding;
                        viewBindingHolder9.getClass();
                        ((FasolBinding) viewBindingHolder9).addressHint.setVisibility(8);
                        return;
                    case INVALID_ADDRESS:
                        ViewBinding viewBindingHolder10 = fragment.binding;
                        viewBindingHolder10.getClass();
                        ((FasolBinding) viewBindingHolder10).addressInput.setError(fragment.getResources().getText(R.string.enter_correct_address));
                        return;
                    case EMPTY_I_WANT:
                        ViewBinding viewBindingHolder11 = fragment.binding;
                        viewBindingHolder11.getClass();
                        ((FasolBinding) viewBindingHolder11).wishInput.setError(fragment.getResources().getText(R.string.required_field));
                        return;
                    default:
                        // Reached for any ValidationErrors constant not handled above.
                        MultiAdapter2.throwNoWhenBranch();
                        return;
                }

            case 1:
                SeekOwner seekOwner = (SeekOwner) this.target;
                VideoSizeInfo videoSize = (VideoSizeInfo) this.payload;
                androidx.media3.exoplayer.e.b componentListener = seekOwner.listener;
                int sdkLevel = MediaUtil.sdkLevel;
                // Stores videoSize on the object reached through componentListener.this$0, then
                // calls its l.e with 25 and a DelegatingCallback2 of kind 7 carrying the same
                // size.
                androidx.media3.exoplayer.e player = componentListener.this$0;
                player.f0 = videoSize;
                player.l.e(25, new DelegatingCallback2(7, videoSize));
                return;
            default:
                // Default branch for every kind other than 0 and 1; target and payload must be an
                // AFj1hSDK and a SensorEvent.
                AFj1hSDK.a((AFj1hSDK) this.target, (SensorEvent) this.payload);

        }
    }
}
