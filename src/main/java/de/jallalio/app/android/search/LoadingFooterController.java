/*
 * Builds a list footer holding a button and a progress indicator, and switches it between idle and
 * loading. The constructor inflates the layout, so the view and the click target exist before any
 * other call. startLoading and stopLoading keep the button's enabled state, the spinner's
 * visibility and the isLoading flag in step.
 */
package de.jallalio.app.android.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import de.jallalio.app.android.R;

public class LoadingFooterController {
    private boolean isLoading = false;
    private Context context;
    private View loadingView;
    private View progress;
    private View button;

    public LoadingFooterController(Context context) {
        this.context = context;
        init();
    }

    public View getLoadingView() {
        return loadingView;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setOnClickListener(View.OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void startLoading() {
        button.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        isLoading = true;
    }

    public void stopLoading() {
        button.setEnabled(true);
        progress.setVisibility(View.GONE);
        isLoading = false;
    }

    private void init() {
        // Inflated with a null root, so layout parameters declared on the layout's root element
        // are not applied here.
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading_footer, null);
        progress = loadingView.findViewById(R.id.loading_footer_progress);
        button = loadingView.findViewById(R.id.loading_footer_button);
        progress.setVisibility(View.GONE);
    }
}
