/*
 * Declares the storage contract for saved credit card entities: reactive RxJava deletes, queries,
 * counts and updates, plus blocking deleteAll and insertCards, which replaceAllCards runs in
 * sequence to swap the stored set for a new list.
 */
package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;

public abstract class CreditCardDao {

    /**
     * Clears the table before inserting, so previously stored cards do not stay alongside the new
     * list; reversing the two calls would delete the cards just inserted.
     */
    public void replaceAllCards(ArrayList arrayList) {
        deleteAll();
        insertCards(arrayList);
    }

    public abstract CompletableCreate deleteAllCardsCompletable();

    public abstract CompletableCreate deleteCardById(String str);

    public abstract void deleteAll();

    public abstract CompletableCreate deleteExpiredCards();

    public abstract Flowable<CreditCardEntity> getAllCards();

    public abstract Flowable<CreditCardEntity> getActiveCards();

    public abstract MaybeCreate getFirstCard();

    public abstract MaybeCreate getCardById();

    public abstract SingleCreate countCards();

    public abstract CompletableCreate updateCardById(String str);

    public abstract void insertCards(ArrayList arrayList);
}
