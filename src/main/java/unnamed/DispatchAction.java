/*
 * Runnable action whose kind picks one of three jobs on target with payload. Kind 0 pushes a
 * string into an emitter's subject. Kind 1 converts CreditCardBonuses models to CreditCardEntity
 * rows and stores them through the DAO in one insertAll. Any other kind inserts a shopping list
 * with its products. The caller must pair each kind with matching target and payload types,
 * because run casts them without checks.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocalDataSource;
import app.metro.digital.leto.metro_android.account.creditcards.data.PromoParticipation;
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public final class DispatchAction implements Action {
    /**
     * 0 selects the emitter job and 1 the credit card job; every other value falls through to the
     * shopping list job.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ValueEmitter emitter = (ValueEmitter) this.target;
                String value = (String) this.payload;
                // The string is wrapped by toOptional before onNext, so subscribers receive the
                // Optional wrapper, not the bare string.
                emitter.subject.onNext(OptionalFunctionsKt.toOptional(value));
                return;
            }
            case 1: {
                CreditCardLocalDataSource dataSource = (CreditCardLocalDataSource) this.target;
                List cards = (List) this.payload;
                CreditCardDao dao = dataSource.dao;
                // These getClass calls are null checks: a null mapper or card list throws before
                // any entity is built or stored.
                dataSource.mapper.getClass();
                cards.getClass();
                Iterable iterable = cards;
                // Map every card to its database entity before storing them all at once
                ArrayList entities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // index only counts items so that int overflow is detected; it plays no other part
                // in the mapping.
                int index = 0;
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    CreditCardBonuses bonuses = (CreditCardBonuses) item;
                    boolean active = bonuses.isActive();
                    String cardholderId = bonuses.getCardholderId();
                    String authPersonLastName = bonuses.getAuthPersonLastName();
                    String authPersonFirstName = bonuses.getAuthPersonFirstName();
                    String mobilePhoneNo = bonuses.getMobilePhoneNo();
                    String emailAddress = bonuses.getEmailAddress();
                    String card = bonuses.getCard();
                    String custFirstName = bonuses.getCustFirstName();
                    String custLastName = bonuses.getCustLastName();
                    double totalCashback = bonuses.getTotalCashback();
                    int totalCoupons = bonuses.getTotalCoupons();
                    boolean company = bonuses.isCompany();
                    Iterable<PromoParticipation> promoParticipation = (Iterable) bonuses.getPromoParticipation();
                    // Promo participations are copied into new PromoParticipationEntity objects
                    // that hold the same promo. The list is presized the same way as the outer
                    // list.
                    ArrayList<PromoParticipationEntity> participations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(promoParticipation, 10));
                    for (PromoParticipation participation : promoParticipation) {
                        participations.add(new PromoParticipationEntity(participation.getPromo()));
                    }
                    boolean deletable = bonuses.isDeletable();
                    boolean activeAgain = bonuses.isActive();
                    MetroCardType cardTypeCd = bonuses.getCardTypeCd();
                    String cardTypeDesc = bonuses.getCardTypeDesc();
                    // The first argument is always 0, and isActive is passed twice, in the second
                    // and sixteenth positions.
                    entities.add(new CreditCardEntity(0, active, cardholderId, authPersonLastName, authPersonFirstName,
                            mobilePhoneNo, emailAddress, card, custFirstName, custLastName, totalCashback,
                            totalCoupons, company, participations, deletable, activeAgain, cardTypeCd, cardTypeDesc));
                    index = nextIndex;
                }
                // All entities are inserted in one call after mapping. If mapping any card throws,
                // this action stores nothing, and an empty card list reaches insertAll as an empty
                // list.
                dao.insertAll(entities);
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here, so target must be a
                // ShoppingListDataSource and payload a ShoppingListWithProducts.
                ShoppingListDataSource dataSource = (ShoppingListDataSource) this.target;
                ShoppingListWithProducts shoppingList = (ShoppingListWithProducts) this.payload;
                dataSource.dao.insert(shoppingList);
            }
        }
    }
}
