/*
 * Moxy binder that wires AuthFragment to its presenter. It exposes one presenter field, whose
 * instance comes from the fragment's provideAuthPresenter method and is then assigned straight
 * into the fragment's presenter field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.view;

import app.metro.digital.leto.metro_android.flow.prelogin.auth.auth.presenter.AuthPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class AuthFragment$$PresentersBinder extends moxy.PresenterBinder<AuthFragment> {
  public class PresenterBinder extends PresenterField<AuthFragment> {
    public PresenterBinder() {
      super("presenter", null, AuthPresenter.class);
    }

    @Override
    public void bind(AuthFragment target, MvpPresenter presenter) {
      // The presenter is cast and written into the package-private field directly, so that field
      // must stay non-private and keep the type AuthPresenter.
      target.presenter = (AuthPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AuthFragment delegated) {
      return delegated.provideAuthPresenter();
    }
  }

  @Override
  public List<PresenterField<? super AuthFragment>> getPresenterFields() {
    List list = new ArrayList(1);
    list.add(new PresenterBinder());
    return list;
  }
}
