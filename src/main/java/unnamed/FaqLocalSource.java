/*
 * Local FAQ source: replaceFaqs takes an entity list and returns a Completable subscribed on a
 * scheduler, and getAllFaqs yields FaqEntity rows as a Single.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import java.util.List;

public interface FaqLocalSource {

    CompletableSubscribeOn replaceFaqs(List entityList);

    Single<List<FaqEntity>> getAllFaqs();

}
