package help;

import android.view.View;

import tech.jalviro.app.dashboard.presentation.fragment.help.HelpFragment;

/**
 * Click on one health-card tile: opens its PDF link. The index only tells the four tiles apart.
 */
public final class PdfLinkListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final String url;
    public final int index;

    public PdfLinkListener(HelpFragment fragment, String url, int index) {
        this.fragment = fragment;
        this.url = url;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        fragment.openUrl(url);
    }
}
