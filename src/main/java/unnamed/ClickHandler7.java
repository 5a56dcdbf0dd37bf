/*
 * One click listener that serves three kinds of view, chosen by kind when it is built. first and
 * second hold the objects that each branch casts them to. Kind 0 passes the click to an in-app
 * message dialog's button handler. Kind 1 reports a legal-entity row's id. Any other kind reports
 * a simple action's id.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.LegalEntityAdapter;
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.LegalEntityItem;
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction;

import com.dorsalin.sdk.models.InAppMessagePayloadButton;
import com.dorsalin.sdk.view.InAppMessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler7 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler7(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The casts run only at click time. A kind that does not match its arguments throws
        // ClassCastException there, not in the constructor.
        switch (kind) {
            case 0:
                InAppMessageDialog.onButtonClick((InAppMessageDialog) first, (InAppMessagePayloadButton) second, view);
                return;
            case 1:
                LegalEntityAdapter.LegalEntityViewHolder legalEntityHolder = (LegalEntityAdapter.LegalEntityViewHolder) first;
                LegalEntityItem legalEntityItem = (LegalEntityItem) second;
                Function1<Long, Unit> onLegalEntityClick = legalEntityHolder.onItemClick;
                // If the holder has no callback set, the click is ignored.
                if (onLegalEntityClick != null) {
                    // The id is boxed to Long because a Kotlin Function1 takes an object.
                    onLegalEntityClick.invoke(Long.valueOf(legalEntityItem.getId()));
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                SimpleActionAdapter.ActionViewHolder actionViewHolder = (SimpleActionAdapter.ActionViewHolder) first;
                SimpleAction simpleAction = (SimpleAction) second;
                Function1<Integer, Unit> onActionClick = actionViewHolder.onItemClick;
                // As in the legal-entity branch, a missing callback makes the click a no-op.
                if (onActionClick != null) {
                    onActionClick.invoke(Integer.valueOf(simpleAction.getId()));
                    return;
                }
                return;
        }
    }
}
