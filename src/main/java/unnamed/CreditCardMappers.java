/*
 * Converts credit card data between four forms: the database entity, the CreditCardBonuses model,
 * the QR card model and the card type enum. toBonuses copies the entity field by field and
 * rebuilds the promo participations. toCardQr derives a display name and an employee flag.
 * toMetroCardType maps each DTO constant to the domain constant with the same name.
 */
package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.account.creditcards.data.MetroCardTypeDto;
import app.metro.digital.leto.metro_android.account.creditcards.data.PromoParticipation;
import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity;
import app.metro.digital.leto.metro_android.account.creditcards.domain.MetroCardType;
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreditCardMappers {
    public static CreditCardBonuses toBonuses(CreditCardEntity creditCardEntity) {
        creditCardEntity.getClass();
        boolean isActive = creditCardEntity.isActive;
        String cardholderId = creditCardEntity.cardholderId;
        String authPersonLastName = creditCardEntity.authPersonLastName;
        String authPersonFirstName = creditCardEntity.authPersonFirstName;
        String mobilePhoneNo = creditCardEntity.mobilePhoneNo;
        String emailAddress = creditCardEntity.emailAddress;
        String card = creditCardEntity.barcode;
        String custFirstName = creditCardEntity.custFirstName;
        String custLastName = creditCardEntity.custLastName;
        double totalCashback = creditCardEntity.totalCashback;
        int totalCoupons = creditCardEntity.totalCoupons;
        boolean isCompany = creditCardEntity.isCompany;
        List participations = creditCardEntity.promoParticipation;
        // The list is presized to the participation count when the source is a Collection, and to
        // 10 otherwise. Each PromoParticipationEntity becomes a PromoParticipation holding the
        // same promo.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(participations, 10));
        Iterator it = participations.iterator();
        while (it.hasNext()) {
            arrayList.add(new PromoParticipation(((PromoParticipationEntity) it.next()).getPromo()));
        }
        // isDeletable, cardTypeCd and cardTypeDesc are read straight from the entity. The newly
        // built participation list follows them.
        return new CreditCardBonuses(isActive, cardholderId, authPersonLastName, authPersonFirstName, mobilePhoneNo, emailAddress, card, custFirstName, custLastName, totalCashback, totalCoupons, isCompany, creditCardEntity.isDeletable, false, creditCardEntity.cardTypeCd, creditCardEntity.cardTypeDesc, arrayList, 8192, null);
    }

    public static CardQR toCardQr(CreditCardBonuses creditCardBonuses) {
        creditCardBonuses.getClass();
        String card = creditCardBonuses.getCard();
        // Company cards show the customer name as last name, one space, first name, for example
        // "Smith Anna". Personal cards build the name from the authorised person's names through
        // NameFormatter.formatFullName.
        String name = creditCardBonuses.isCompany() ? creditCardBonuses.getCustLastName() + " " + creditCardBonuses.getCustFirstName() : NameFormatter.formatFullName(creditCardBonuses.getAuthPersonLastName(), creditCardBonuses.getAuthPersonFirstName());
        // The last flag is true only when the card type is MetroEmployee.
        return new CardQR(card, name, creditCardBonuses.isCompany(), creditCardBonuses.getCardTypeCd() == MetroCardType.MetroEmployee);
    }

    public static MetroCardType toMetroCardType(MetroCardTypeDto metroCardTypeDto) {
        switch (metroCardTypeDto) {
            case GuestCard:
                return MetroCardType.GuestCard;
            case LegalEntity:
                return MetroCardType.LegalEntity;
            case MetroEmployee:
                return MetroCardType.MetroEmployee;
            case Gold:
                return MetroCardType.Gold;
            case VIP:
                return MetroCardType.VIP;
            case Fasol:
                return MetroCardType.Fasol;
            // Every listed constant has a counterpart with the same name. Any other value goes to
            // throwNoWhenBranch, and the null return is reached only if that call returns.
            default:
                MultiAdapter2.throwNoWhenBranch();
                return null;
        }
    }
}
