/*
 * Room data access object for the CreditCard table. Asynchronous writes return RxJava Completables
 * built by o.a, and list writes run a block directly through androidx.room.util.a.c. Single-row
 * reads and counts come back as Maybe or Single, while the all-cards and active-cards reads are
 * Flowables fed by the table's invalidation tracker. insertionAdapter binds a CreditCardEntity to
 * an INSERT OR REPLACE statement, and toMetroCardType parses back the card type names that the
 * statement writes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import androidx.room.o;

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter;
import app.metro.digital.leto.metro_android.account.creditcards.db.PromoParticipationTypeConverter$from$type$1;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;

import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreditCardDaoImpl extends CreditCardDao {
    public final RoomDatabase database;

    // Binds entity fields to parameters 1 to 18 in the same order as the columns listed in
    // createQuery.
    public final StatementInsertAdapter insertionAdapter;

    public final PromoParticipationTypeConverter promoParticipationTypeConverter = new PromoParticipationTypeConverter();

    @Override
    public final CompletableCreate deleteCardById(String id) {
        return o.a(database, new CardExpirationValidator(id, 0));
    }

    @Override
    public final CompletableCreate updateCardById(String id) {
        return o.a(database, new CardFocusOrShoppingListMapper(id, 0));
    }

    @Override
    public final CompletableCreate deleteAllCardsCompletable() {
        return o.a(database, new DeleteAllCardsBlock(10));
    }

    @Override
    public final CompletableCreate deleteExpiredCards() {
        return o.a(database, new AllActiveBenefitsProvider(7));
    }

    @Override
    public final void insertCards(ArrayList cards) {
        // Unlike the Completable methods, these list writes return nothing and run their block
        // through androidx.room.util.a.c, passing this DAO and the list to the block.
        androidx.room.util.a.c(database, false, true, new InsertCardsBlock(0, this, cards));
    }

    @Override
    public final void replaceAllCards(ArrayList cards) {
        androidx.room.util.a.c(database, false, true, new ReplaceCardsBlock(3, this, cards));
    }

    @Override
    public final void deleteAll() {
        androidx.room.util.a.c(database, false, true, new DeleteAllBlock(6));
    }

    public CreditCardDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StatementInsertAdapter(11) {
            @Override
            public final void bind(DbCursor statement, Object item) {
                CreditCardEntity entity = (CreditCardEntity) item;
                // Combined with nullif(?, 0) in the query, an entityId of 0 is stored as NULL.
                statement.bindLong(1, entity.entityId);
                // Booleans are stored as the integers 1 or 0; isCompany, isDeletable and isFocused
                // follow the same rule.
                statement.bindLong(2, (long) (entity.isActive ? 1 : 0));
                statement.bindText(3, entity.cardholderId);
                statement.bindText(4, entity.authPersonLastName);
                statement.bindText(5, entity.authPersonFirstName);
                statement.bindText(6, entity.mobilePhoneNo);
                statement.bindText(7, entity.emailAddress);
                statement.bindText(8, entity.barcode);
                statement.bindText(9, entity.custFirstName);
                statement.bindText(10, entity.custLastName);
                // Unlike the other bind calls, bindDouble takes the value first and the index
                // second.
                statement.bindDouble(entity.totalCashback, 11);
                statement.bindLong(12, entity.totalCoupons);
                statement.bindLong(13, (long) (entity.isCompany ? 1 : 0));
                List<PromoParticipationEntity> promoParticipation = entity.promoParticipation;
                // An empty list is stored as an empty string. Otherwise the list is serialized as
                // Gson JSON using the converter's type token. The list must be non-null, because
                // isEmpty is called on it.
                statement.bindText(14, promoParticipation.isEmpty() ? "" : new Gson().toJson(promoParticipation, new PromoParticipationTypeConverter$from$type$1().getType()));
                statement.bindLong(15, (long) (entity.isDeletable ? 1 : 0));
                statement.bindLong(16, (long) (entity.isFocused ? 1 : 0));
                MetroCardType cardTypeCd = entity.cardTypeCd;
                // A null card type becomes SQL NULL. Otherwise the constant's name is stored, and
                // toMetroCardType reads it back; for example, VIP is written as "VIP" and parsed
                // back to VIP.
                if (cardTypeCd == null) {
                    statement.bindNull(17);
                } else {
                    String cardTypeName;
                    switch (cardTypeCd) {
                        case GuestCard:
                            cardTypeName = "GuestCard";
                            break;
                        case LegalEntity:
                            cardTypeName = "LegalEntity";
                            break;
                        case MetroEmployee:
                            cardTypeName = "MetroEmployee";
                            break;
                        case Gold:
                            cardTypeName = "Gold";
                            break;
                        case VIP:
                            cardTypeName = "VIP";
                            break;
                        case Fasol:
                            cardTypeName = "Fasol";
                            break;
                        default:
                            // This branch is reached only by a constant outside the six listed;
                            // the method then returns from bind without binding parameters 17 and
                            // 18.
                            SwitchErrors.noWhenBranchMatched();
                            return;
                    }
                    statement.bindText(17, cardTypeName);
                }
                String cardTypeDesc = entity.cardTypeDesc;
                if (cardTypeDesc == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, cardTypeDesc);
                }
            }

            @Override
            public final String createQuery() {
                // The placeholders follow bind indices 1 to 18. With INSERT OR REPLACE, a row that
                // conflicts on a unique key is replaced instead of making the insert fail.
                return "INSERT OR REPLACE INTO `CreditCard` (`credit_card_id`,`isActive`,`cardholder_id`,`authPersonLastName`,`authPersonFirstName`,`mobilePhoneNo`,`emailAddress`,`barcode`,`custFirstName`,`custLastName`,`totalCashback`,`total\u0421oupons`,`isCompany`,`promoParticipation`,`isDeletable`,`isFocused`,`cardTypeCd`,`cardTypeDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    // Parses the names written in bind. An unknown string calls the failure helper and then
    // returns null. A null value throws NullPointerException, because Java switch does not accept
    // a null String.
    public static MetroCardType toMetroCardType(String value) {
        switch (value) {
            case "MetroEmployee":
                return MetroCardType.MetroEmployee;
            case "VIP":
                return MetroCardType.VIP;
            case "Gold":
                return MetroCardType.Gold;
            case "Fasol":
                return MetroCardType.Fasol;
            case "GuestCard":
                return MetroCardType.GuestCard;
            case "LegalEntity":
                return MetroCardType.LegalEntity;
            default:
                break;
        }
        ArgumentErrors.fail("Can't convert value to enum, unknown value: ".concat(value));
        return null;
    }

    @Override
    public final MaybeCreate getFirstCard() {
        return o.b(database, new FirstCardQuery(5, this));
    }

    @Override
    public final SingleCreate countCards() {
        return o.c(database, false, new CardCountQuery(7, this));
    }

    @Override
    public final Flowable<CreditCardEntity> getAllCards() {
        // The invalidation tracker watches the table named here. Each change runs AllCardsQuery
        // again through the mapped flow.
        String[] tables = {"CreditCard"};
        AllCardsQuery query = new AllCardsQuery(4, this);
        RoomDatabase database = this.database;
        // Re-runs the query each time the table is invalidated
        TableFlow tableFlow = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(tables, 1)), -1);
        FlowUtil$createFlow$$inlined$map$1 mappedFlow = new FlowUtil$createFlow$$inlined$map$1(tableFlow, database, query);
        // Null query results are dropped, so subscribers receive only non-null values.
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mappedFlow);
        CoroutineContext queryContext = database.getQueryContext();
        // Bridges the coroutine flow to RxJava on the database's query context. With
        // BackpressureStrategy.LATEST, a slow subscriber receives only the newest result.
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNullFlow))
                .toFlowable(BackpressureStrategy.LATEST);
        return flowable;
    }

    @Override
    public final MaybeCreate getCardById() {
        return o.b(database, new CaseDispatchFunction2(7, this));
    }

    @Override
    public final Flowable<CreditCardEntity> getActiveCards() {
        // Uses the same invalidation-driven pipeline as getAllCards, but runs ActiveCardsQuery.
        String[] tables = {"CreditCard"};
        ActiveCardsQuery query = new ActiveCardsQuery(7, this);
        RoomDatabase database = this.database;
        // Re-runs the query each time the table is invalidated
        TableFlow tableFlow = kotlinx.coroutines.flow.a.b(database.getInvalidationTracker().a(Arrays.copyOf(tables, 1)), -1);
        FlowUtil$createFlow$$inlined$map$1 mappedFlow = new FlowUtil$createFlow$$inlined$map$1(tableFlow, database, query);
        FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow = new FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1(mappedFlow);
        CoroutineContext queryContext = database.getQueryContext();
        Flowable flowable = Observable.create(new kotlinx.coroutines.rx2.b(queryContext, nonNullFlow))
                .toFlowable(BackpressureStrategy.LATEST);
        return flowable;
    }

    // Runs the inherited replace logic; invoked inside the transaction of replaceAllCards
    public static Unit replaceAllCardsInTransaction(CreditCardDaoImpl dao, ArrayList list, DbConnection connection) {
        dao.callSuperReplaceAllCards(list);
        return Unit.INSTANCE;
    }

    // A static method cannot call super, so this instance method exposes the parent's
    // replaceAllCards to the static helper above.
    private void callSuperReplaceAllCards(ArrayList list) {
        super.replaceAllCards(list);
    }
}
