/*
 * Maps credit-card form data to an AddCreditCardUiState. The four input fields become labelled
 * texts, and each field is checked by FieldErrorResolver; the form counts as error-free only when
 * no check returns a text. A web-view state is added only when the data carries a URL, and the
 * loading flag is copied through unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.core.Text;

import java.util.List;
import java.util.function.Function;

public final class CreditCardFormMapper implements Function {
    public final FieldTextFactory mapper;

    public CreditCardFormMapper(FieldTextFactory mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object formData) {
        // The raw Function takes Object, so any argument other than CreditCardFormData throws
        // ClassCastException.
        CreditCardFormData var3 = (CreditCardFormData) formData;
        FieldTextFactory factory = mapper;

        // Create `Card2` object; every field is labelled with the input's shared error type
        CreditCardInput input = var3.input;
        String cardNumber = input.cardNumber;
        CreditCardInput.FieldType errorType = input.errorType;
        String cardholderName = input.cardholderName;
        String validity = input.validity;
        String cvv = input.cvv;

        Text text = factory.createLabeledText(cardNumber, CreditCardInput.FieldType.CardNumber, errorType);
        Text text1 = factory.createLabeledText(cardholderName, CreditCardInput.FieldType.CardHolderName, errorType);
        Text text2 = factory.createLabeledText(validity, CreditCardInput.FieldType.ValidityDate, errorType);
        Text text3 = factory.createLabeledText(cvv, CreditCardInput.FieldType.Cvv, errorType);

        AddCreditCardUiState.Card2 card = new AddCreditCardUiState.Card2(text, text1, text2, text3);

        FieldErrorResolver resources = factory.resources;

        // A null field is checked as an empty string, so the resolver never receives null; a null
        // cvv, for example, is resolved as "".
        String text4 = cardNumber == null ? "" : cardNumber;
        // getClass() throws NullPointerException when the factory has no resources, even though
        // resolve itself is static.
        resources.getClass();
        Text noError = FieldErrorResolver.resolve(text4, CreditCardInput.FieldType.CardNumber, null);

        text4 = cardholderName == null ? "" : cardholderName;
        resources.getClass();
        Text noNameError = FieldErrorResolver.resolve(text4, CreditCardInput.FieldType.CardHolderName, null);

        text4 = validity == null ? "" : validity;
        resources.getClass();
        Text noValidityErrorResolved = FieldErrorResolver.resolve(text4, CreditCardInput.FieldType.ValidityDate, null);

        text4 = cvv == null ? "" : cvv;
        resources.getClass();
        Text noCvvError = FieldErrorResolver.resolve(text4, CreditCardInput.FieldType.Cvv, null);
        // Only non-null results are kept, so the list holds one entry for each field whose check
        // produced a text.
        List errors = ArrayHelpers.filterNotNull(new Text[]{noError, noNameError, noValidityErrorResolved, noCvvError});

        String url = var3.url;
        AddCreditCardUiState.WebView2 webView;
        if (url != null) {
            webView = new AddCreditCardUiState.WebView2(url);
        } else
            webView = null;

        // The third argument is true only when all four resolve calls returned null.
        return new AddCreditCardUiState(card, var3.loading, errors.isEmpty(), webView);
    }
}
