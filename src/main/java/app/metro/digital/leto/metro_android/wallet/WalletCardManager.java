/*
 * Saves a loyalty card to the user's Google wallet. addToWallet builds a LoyaltyWalletObject from
 * the card number, wraps it in a create request and sends it through a wallet objects client bound
 * to the stored activity. Nothing is returned: AutoResolveHelper shows any dialog the request
 * needs and reports the outcome to the activity under the request code in the field.
 */
package app.metro.digital.leto.metro_android.wallet;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolvableVoidResult;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.WalletObjectsClient;

public class WalletCardManager {
    /**
     * The activity receives the outcome in onActivityResult under this code, so that method has to
     * check for 888.
     */
    private final int LOAD_PAYMENT_DATA_REQUEST_CODE = 888;
    public final AppCompatActivity activity;

    public WalletCardManager(AppCompatActivity context) {
        this.activity = context;
    }

    public void addToWallet(String cardNumber) {
        LoyaltyWalletObject loyaltyWalletObject = generateLoyaltyWalletObject(cardNumber);
        // Запрос на добавление карты лояльности в кошелек
        CreateWalletObjectsRequest req = new CreateWalletObjectsRequest(loyaltyWalletObject);

        // Настройки клиента кошелька: светлая тема, рабочее окружение
        Wallet.WalletOptions walletOptions =
                new Wallet.WalletOptions.Builder()
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build();
        WalletObjectsClient walletObjectsClient = Wallet.getWalletObjectsClient(this.activity, walletOptions);
        // Создайте задачу кошелька и автоматически разрешите первый результат.
        final Task<AutoResolvableVoidResult> task = walletObjectsClient.createWalletObjects(req);
        // resolveTask waits for the task's first result and launches any resolution screen from
        // the activity, which then gets the result under the request code.
        AutoResolveHelper.resolveTask(task, this.activity, LOAD_PAYMENT_DATA_REQUEST_CODE);
    }

    //Создание и возврат LoyaltyWalletObject.
    // При построении сведений о карте лояльности нужно использовать BarcodeType,
    // соответствующий указанному штрих-коду.
    private LoyaltyWalletObject generateLoyaltyWalletObject(String mCardNumber) {
        // Every card shares one class id, and the object id joins that same prefix to the card
        // number, so card "12345" becomes "3359588696648589071.12345". The card number also serves
        // as the account id and as the Code 128 barcode value.
        return LoyaltyWalletObject.newBuilder()
                .setClassId("3359588696648589071.MetroLoyaltyCardClass")
                .setId("3359588696648589071." + mCardNumber)
                .setState(1)
                .setAccountId(mCardNumber)
                .setIssuerName("METRO")
                .setProgramName("Карта лояльности")
                .setBarcodeType("code128")
                .setBarcodeValue(mCardNumber)
                .build();
    }
}
