/*
 * Binds ProspectModeActivity to its layout. The constructor finds the pager, the indicator and the
 * back, forward and pager-login views and stores them in the activity's fields. It also wires
 * debounced click listeners for those three buttons and for the imprint, privacy and prospect-mode
 * login views to the activity's handler methods. Each of the six clicked views is kept in a field
 * here so that unbind can remove its listener. unbind clears both the activity's fields and these
 * references, and it may run only once.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.jallalio.app.android.R;

public class ProspectModeActivity_ViewBinding implements Unbinder {
    private ProspectModeActivity target;

    private View view2131427632;
    private View view2131427966;
    private View view2131427967;
    private View view2131427969;
    private View view2131427965;
    private View view2131427943;

    /**
     * Searches the window's decor view, so the content view must already be set when binding
     * happens.
     */
    public ProspectModeActivity_ViewBinding(ProspectModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when its id is absent, so all eight ids must exist in the source
     * hierarchy.
     */
    public ProspectModeActivity_ViewBinding(final ProspectModeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(
                source,
                R.id.prospect_mode_view_pager,
                "field 'mViewPager'",
                ViewPager.class
        );
        target.mViewPagerIndicator = Utils.findRequiredViewAsType(
                source,
                R.id.prospect_mode_pager_indicator,
                "field 'mViewPagerIndicator'",
                CirclePageIndicator.class
        );
        // The same view backs mButtonBack and the onPagerBackClicked listener, and castView checks
        // that it is an ImageButton.
        View view = Utils.findRequiredView(
                source,
                R.id.prospect_mode_pager_back,
                "field 'mButtonBack' and method 'onPagerBackClicked'"
        );
        target.mButtonBack = Utils.castView(
                view,
                R.id.prospect_mode_pager_back,
                "field 'mButtonBack'",
                ImageButton.class
        );
        view2131427966 = view;
        // Debouncing suppresses a rapid second tap, so one quick double tap does not page back
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPagerBackClicked();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.prospect_mode_pager_forward,
                "field 'mButtonForward' and method 'onPagerForwardClicked'"
        );
        target.mButtonForward = Utils.castView(
                view,
                R.id.prospect_mode_pager_forward,
                "field 'mButtonForward'",
                ImageButton.class
        );
        view2131427967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPagerForwardClicked();
            }
        });
        // prospect_mode_pager_login fills mLoginButton but calls onCtaClicked; it is a different
        // view from prospect_mode_login below, which calls onLoginClicked.
        view = Utils.findRequiredView(source, R.id.prospect_mode_pager_login, "field 'mLoginButton' and method 'onCtaClicked'");
        target.mLoginButton = Utils.castView(
                view,
                R.id.prospect_mode_pager_login,
                "field 'mLoginButton'",
                TextView.class
        );
        view2131427969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCtaClicked();
            }
        });
        // The imprint, privacy and login links are bound only for their clicks, and the activity
        // has no fields for them.
        view = Utils.findRequiredView(source, R.id.imprint_link, "method 'onImprintClicked'");
        view2131427632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImprintClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_link, "method 'onPrivacyClicked'");
        view2131427943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrivacyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.prospect_mode_login, "method 'onLoginClicked'");
        view2131427965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProspectModeActivity target = this.target;
        // Guards against a second unbind; target is nulled before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewPagerIndicator = null;
        target.mButtonBack = null;
        target.mButtonForward = null;
        target.mLoginButton = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        view2131427966.setOnClickListener(null);
        view2131427966 = null;
        view2131427967.setOnClickListener(null);
        view2131427967 = null;
        view2131427969.setOnClickListener(null);
        view2131427969 = null;
        view2131427632.setOnClickListener(null);
        view2131427632 = null;
        view2131427943.setOnClickListener(null);
        view2131427943 = null;
        view2131427965.setOnClickListener(null);
        view2131427965 = null;
    }
}
