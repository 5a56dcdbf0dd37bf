/*
 * Serves several click targets with one listener class. kind picks the action, and value1 and
 * value2 hold that action's two objects, which are cast on every click. Kind 0 forwards to a
 * Balloon overlay handler. Kind 1 opens a link from a FasolState through a VIEW intent. Kind 2
 * forwards to an in-app slide-in button handler. Any other kind passes value2 to a Function1 held
 * in value1.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo;
import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;

import com.dorsalin.sdk.models.InAppMessagePayloadButton;
import com.dorsalin.sdk.view.InAppMessageSlideIn;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

import kotlin.jvm.functions.Function1;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Values other than 0, 1 and 2 all reach the default branch.
     */
    public final int kind;
    /**
     * The casts depend on kind, so a mismatched pair fails with ClassCastException only when the
     * view is clicked.
     */
    public final Object value1;
    public final Object value2;

    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value1 = obj;
        this.value2 = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Balloon.d((OnBalloonOverlayClickListener) this.value1, (Balloon) this.value2, view);
                return;
            case 1:
                Fragment fasolFragment = (FasolFragment) this.value1;
                FasolState newState = (FasolState) this.value2;
                KPropertyReference<Object>[] kPropertyArr = FasolFragment.presenterDelegateProperties;
                // Uri.parse does not validate the link. startActivity throws
                // ActivityNotFoundException if no installed activity handles the resulting VIEW
                // intent.
                String link = newState.detailsBlock.link;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(link));
                fasolFragment.startActivity(intent);
                return;
            case 2:
                InAppMessageSlideIn.onButtonClick((InAppMessageSlideIn) this.value1, (InAppMessagePayloadButton) this.value2, view);
                return;
            default:
                ((Function1) this.value1).invoke((RknInfo) this.value2);
                return;
        }
    }
}
