/*
 * Abstract Moxy activity base exposing a public listener for wallet results.
 */
package app.metro.digital.leto.metro_android.general;

import moxy.MvpAppCompatActivity;

public abstract class BaseActivity extends MvpAppCompatActivity {

    public BaseActivityListener listener;
}
