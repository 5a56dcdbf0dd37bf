/*
 * Screen for a two-step sign-in by phone, email or card number, driven by an AuthPresenter. The
 * type and step come from the fragment arguments in onCreate and are passed to the presenter;
 * onCreateView then sets up the login field for the type and the password area for the step. One
 * shared text watcher re-checks both fields on every edit and enables the next button when they
 * are complete. On step 1, submit stores a phone or card in SharedPreferencesManager before
 * handing off to the presenter, so a later step-2 screen can prefill the login. Spinner requests
 * from the presenter go to an AuthCallbacks found in the fragment hierarchy.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.core.fragment.FragmentExtensionsKt;
import app.metro.digital.leto.metro_android.customview.EditTextForPassword;
import app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.presenter.AuthPresenter;
import app.metro.digital.leto.metro_android.general.BasicJavaFlowChildFragment;
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper;
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kotlin.DeprecationLevel;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import static app.metro.digital.leto.metro_android.general.ClickListenerUtilsKt.onClickWithDebounce;

@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is a deprecated snippet and is not used anywhere else. It will need to be removed")
public class AuthFragment extends BasicJavaFlowChildFragment implements AuthView {
    public static final String TAG = AuthFragment.class.getSimpleName();
    public static final String TYPE_FRAGMENT = "TYPE_FRAGMENT";
    private static final String STEP_FRAGMENT = "STEP_FRAGMENT";
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;


    /**
     * Login type codes read from the TYPE_FRAGMENT argument. EMAIL_TYPE has no case in
     * setTypeFragment, so the layout's default field setup applies to it.
     */
    public static final int PHONE_TYPE = 0;
    public static final int EMAIL_TYPE = 1;
    public static final int CARD_TYPE = 2;
    /**
     * Used as a step value, not a type. Any step other than STEP_1 shows the password area, but of
     * the later steps only this one and STEP_2 prefill a phone login.
     */
    public static final int STEP_2_FOR_SIGNUP = 3;
    @InjectPresenter
    AuthPresenter presenter;
    private AuthCallbacks callbacks;
    /**
     * These boxed values are unboxed in every comparison below, so they must be set from the
     * arguments before onCreateView runs.
     */
    private Integer type;
    private Integer step;
    private TextView authTextInfo;
    private TextView loginFieldLabel;
    private MaskedEditText loginEditText;
    private EditTextForPassword passwordEditText;
    private View passwordContainer;
    private Button nextBtn;

    @ProvidePresenter
    AuthPresenter provideAuthPresenter() {
        return new AuthPresenter();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolved on attach so that toEnableSpinner can forward spinner requests to whatever in
        // the hierarchy implements AuthCallbacks.
        callbacks = FragmentExtensionsKt.findInstanceInHierarchy(this, AuthCallbacks.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key. An absent type therefore reads as PHONE_TYPE,
            // and an absent step matches neither STEP_1 nor STEP_2.
            type = getArguments().getInt(TYPE_FRAGMENT);
            step = getArguments().getInt(STEP_FRAGMENT);
            presenter.setTypeAndStep(type, step);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auth, container, false);

        // The debounced lambdas return null to satisfy the return type of the Kotlin callback.
        onClickWithDebounce(view.findViewById(R.id.backButton), () -> {
            back();
            return null;
        });

        authTextInfo = view.findViewById(R.id.authTextInfo);
        loginFieldLabel = view.findViewById(R.id.loginFieldLabel);
        loginEditText = view.findViewById(R.id.loginEditText);
        passwordEditText = view.findViewById(R.id.passwordEdText);
        nextBtn = view.findViewById(R.id.nextBtn);
        passwordContainer = view.findViewById(R.id.passwordContainer);

        passwordEditText.init(getContext());

        // Type setup runs before step setup so that, on later steps, the password prompt
        // overwrites the type-specific text in authTextInfo.
        setTypeFragment();
        setStepFragment();

        // The keyboard action on the login field moves focus to the password field and consumes
        // the event.
        loginEditText.setOnEditorActionListener((v, actionId, event) -> {
            passwordEditText.requestFocus();
            return true;
        });

        onClickWithDebounce(nextBtn, () -> {
            submit();

            return null;
        });

        // One watcher serves both fields, so editing either one re-runs validateFields and keeps
        // the next button in sync.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validateFields();
                passwordEditText.getPasswordString();
            }
        };
        loginEditText.addTextChangedListener(watcher);
        passwordEditText.addTextChangedListener(watcher);

        return view;
    }

    private void submit() {
        KeyboardHelper.hideKeyboard(passwordEditText.getContext(), passwordEditText);

        // Only step 1 saves the login; setTypeFragment reads it back when a later step prefills
        // the field.
        if (step == STEP_1) {
            if (type == PHONE_TYPE) {
                // Keeps only the digits, then drops the first one: a field whose digits are
                // 19125550000 is stored as 9125550000.
                String phone = loginEditText.getText().toString().replaceAll("[^\\d]", "");
                SharedPreferencesManager.getInstance().setPhone(phone.substring(1));
            }
            if (type == CARD_TYPE) {
                SharedPreferencesManager.getInstance().setCard(loginEditText.getText().toString());
            }
        }

        presenter.onSubmitButtonClick();
    }

    /**
     * Decides whether the next button is enabled from field lengths alone; the only format it
     * checks is the phone mask.
     */
    private void validateFields() {
        if (step == STEP_1) {
            boolean enable = false;
            switch (type) {
                case PHONE_TYPE:
                    // A phone counts as complete when the field is as long as the mask string,
                    // meaning every mask position is filled.
                    enable = loginEditText.length() == getString(R.string.phone_mask).length();
                    break;
                case EMAIL_TYPE:
                case CARD_TYPE:
                    enable = loginEditText.length() > 0;
                    break;
            }

            nextBtn.setEnabled(enable);
        } else {
            boolean enable = false;
            switch (type) {
                case PHONE_TYPE:
                    enable = passwordEditText.getPasswordString()
                            .length() > 0 && loginEditText.length() == getString(R.string.phone_mask).length();
                    break;
                case EMAIL_TYPE:
                case CARD_TYPE:
                    enable = passwordEditText.getPasswordString().length() > 0 && loginEditText.length() > 0;
                    break;
            }

            nextBtn.setEnabled(enable);
        }
    }

    @Override
    public void setNumberCard(String card) {
        loginEditText.setText(card);
    }

    @Override
    public void showError(String err) {
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }

    private void setStepFragment() {
        if (step == STEP_1) {
            passwordContainer.setVisibility(View.GONE);
        } else {
            passwordContainer.setVisibility(View.VISIBLE);
            authTextInfo.setText(R.string.auth_enter_password_label);
            // The login is shown read-only on later steps because it was entered and saved on step
            // 1.
            loginEditText.setFocusable(false);
            loginEditText.setEnabled(false);
            loginEditText.setClickable(false);
        }
    }

    /**
     * Returns the field text as displayed, without the digit stripping that submit applies to
     * phone numbers.
     */
    public String getLogin() {
        return loginEditText.getText().toString();
    }

    private void setTypeFragment() {
        switch (type) {
            case PHONE_TYPE:
                authTextInfo.setText(R.string.auth_type_phone_label);
                loginFieldLabel.setText(R.string.number_phone);
                loginEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                loginEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                loginEditText.setMask(getString(R.string.phone_mask));

                // A phone login is prefilled on both second-step variants.
                if (step == STEP_2 || step == STEP_2_FOR_SIGNUP) {
                    loginEditText.setText(SharedPreferencesManager.getInstance().getPhone());
                }
                break;
            case CARD_TYPE:
                authTextInfo.setText(R.string.reset_password_type_card_label);
                loginFieldLabel.setText(R.string.number_card);
                loginEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                loginEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                // Twenty-two placeholder characters, which caps a card number at that length.
                loginEditText.setMask("######################");

                // A card is prefilled only on STEP_2, not on STEP_2_FOR_SIGNUP.
                if (step == STEP_2) {
                    loginEditText.setText(SharedPreferencesManager.getInstance().getCard());
                }

                break;
        }

    }

    @Override
    public void toEnableSpinner(boolean isEnable) {
        // Relies on callbacks having been set in onAttach; the presenter turns the ancestor's
        // spinner on and off through this method.
        if (isEnable)
            callbacks.enableSpinner();
        else
            callbacks.disableSpinner();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the screen stops so that it does not stay open over the next
        // screen.
        KeyboardHelper.hideKeyboard(getContext(), loginEditText);
    }

    /**
     * Implemented by whatever onAttach finds in this fragment's hierarchy.
     */
    public interface AuthCallbacks {
        void enableSpinner();

        void disableSpinner();
    }
}
