package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebViewFragment;

import kotlin.text.StringsKt;

/**
 * Opens resources that match "pdf" in an external viewer, tells the presenter when a cabinet URL
 * loads, and hides the loading view once the page is visible.
 */
public final class MetropolisWebViewClient extends WebViewClient {
    public final MetropolisWebViewFragment fragment;

    public MetropolisWebViewClient(MetropolisWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        // A match starts an ACTION_VIEW activity, but loading in this WebView is not stopped here.
        if (url != null && StringsKt.contains(url, "pdf", false)) {
            MetropolisWebViewFragment metropolisWebViewFragment = this.fragment;
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(parse);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                metropolisWebViewFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this resource; keep showing the page.
            }
        }
        MetropolisWebPresenter presenter = this.fragment.getPresenter();
        // A null URL becomes "" so the path check below needs no null test.
        if (url == null) {
            url = "";
        }
        // Every matching load subscribes again. Work runs on io, results arrive on main, and the
        // subscription is added to the presenter's disposables. A customer whom the cabinet made a
        // digital one gets the page reloaded.
        if (StringsKt.contains(url, "/cabinet/metropolia", true)) {
            presenter.getDisposables().add(presenter.getMetropoliaInteractor().onCabinetOpened()
                    .subscribeOn(presenter.getSchedulers().getIo())
                    .observeOn(presenter.getSchedulers().getMainThread())
                    .subscribe(balance -> {
                        if (balance.isDigitalCust()) {
                            presenter.getViewState().reload();
                        }
                    }, error -> RxThrowable.INSTANCE.printStackTrace(presenter.getLogger()).invoke(error)));
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        // The binding is only touched while the fragment is resumed.
        FragmentWebViewBinding binding = ViewBindingUtils.getBindingIfResumed(this.fragment);
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }
}
