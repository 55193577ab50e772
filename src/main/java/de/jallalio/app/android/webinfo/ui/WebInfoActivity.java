/*
 * Base screen that shows one info page as HTML text. injectWith builds a WebInfoComponent keyed by
 * the subclass's getInfoType, which supplies the presenter. onActivitySetUp then sets the layout,
 * binds views, attaches the screen to the presenter and asks it to load. The presenter answers
 * through showLoading, showContent or showError. Each renders text through setText, which turns
 * HTML into spans and makes web, mail and phone links clickable. Subclasses choose the info type
 * and may swap the layout.
 */
package de.jallalio.app.android.webinfo.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.webinfo.DaggerWebInfoComponent;
import de.jallalio.app.android.webinfo.WebInfoContract;
import de.jallalio.interactors.userdata.UserComponent;

import java.util.List;

import static android.text.Html.FROM_HTML_MODE_LEGACY;
import static android.text.Html.fromHtml;
import static android.text.util.Linkify.addLinks;
import static butterknife.ButterKnife.findById;
import static java.util.regex.Pattern.compile;

public abstract class WebInfoActivity extends BaseActivity implements WebInfoContract.WebInfoView {

    /**
     * Phone number regex for Linkify. The first alternative needs a + or 00 prefix with two
     * digits, an area part, a dash, slash or space separator, then three to twenty digit groups.
     * The second alternative makes the prefix optional and needs whitespace before the separator.
     * Both allow a dash extension of up to five digits.
     */
    public static final String TELEPHONE_NUMBER_PATTERN =
            "(((\\+|00)[1-9]{2}\\s?)(\\(0\\)\\s?\\d{2,4}|\\d{1,5})\\s?"
                    + "[-/ ]\\s?(\\s?-?\\d+){3,20})(-[0-9]{1,5})?|(((\\+|00)[1-9]{2}\\s?)?"
                    + "(\\(0\\)\\d{2,4}|\\d{1,5})\\s[-|/](\\s?\\d+){3,20})(-[0-9]{1,5})?";

    public static final String TELEPHONE_NUMBER_SCHEME = "tel:";

    @BindView(R.id.loading) View loadingSpinner;
    @BindView(R.id.main_webinfo_view) ScrollView webInfoScrollView;
    @BindView(R.id.content_view) TextView contentView;
    @BindView(R.id.content_view_part2) TextView secondContentView;

    /**
     * Filled by the members injector during injectWith. onActivitySetUp uses it without a null
     * check, so injection has to happen first.
     */
    WebInfoContract.WebInfoPresenter webInfoPresenter;

    @Override
    public void injectWith(ActivityComponent activityComponent) {
        // The info type goes into the component, so the presenter injected below is tied to this
        // screen's page.
        UserComponent userComponent = activityComponent.provideDependencyScope().require(UserComponent.class);
        DaggerWebInfoComponent.builder()
                .activityComponent(activityComponent)
                .userComponent(userComponent)
                .infoType(getInfoType())
                .build()
                .inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        // Order matters: the content view must exist before ButterKnife.bind, and views must be
        // bound before the presenter is attached and starts loading, because its callbacks touch
        // them.
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        webInfoPresenter.attachView(this);

        setPageCallbacks(webInfoPresenter);

        webInfoPresenter.loadWebInfoContent();
    }

    @Override
    public MainMenuHelper.MenuItem getHighlightedNavigationItem() {
        return MainMenuHelper.MenuItem.SETTINGS;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Starts from the base helper list and drops search and the connection restriction dialog
        // for these screens. Removing a class that is not in the list changes nothing.
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();
        helpers.remove(SearchHelper.class);
        helpers.remove(ConnectionRestrictionDialogHelper.class);
        return helpers;
    }

    @Override
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        hideWindowBackground();
    }

    @Override
    public void showError(Throwable error) {
        // Logs at verbose level, then shows the reload_info string in place of the page.
        timber.log.Timber.v(error);
        hideLoading();
        setText(contentView, getResources().getString(R.string.reload_info));
        hideWindowBackground();
    }

    @Override
    public void showContent(List<String> content) {
        hideLoading();
        // Only the privacy page uses a second part. With two or more entries, entry 1 goes to the
        // optional second text view; with one entry the switch area is hidden. Entries past index
        // 1 are never shown, and other pages show entry 0 only.
        if (content.size() > 1 && getInfoType().equals("datenschutz_android")) {
            setText(secondContentView, content.get(1));
        } else if (getInfoType().equals("datenschutz_android")) {
            findById(this, R.id.switch_area).setVisibility(View.GONE);
        }
        // The first entry always goes to the main text view, after any second part is handled.
        setText(contentView, content.get(0));
        hideWindowBackground();
    }

    private Spanned getSpannedText(String text) {
        // The flags overload exists from Android N. Older versions use the one-argument form,
        // which the platform documents as matching legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return fromHtml(text, FROM_HTML_MODE_LEGACY);
        } else {
            return fromHtml(text);
        }
    }

    private void setText(TextView target, String content) {
        // secondContentView is bound as optional and may be null, so a missing target is skipped.
        if (target == null) {
            return;
        }
        target.setText(getSpannedText(content));
        // Linkify runs after the HTML spans are set. The second pass adds tel: links for text
        // matching TELEPHONE_NUMBER_PATTERN.
        addLinks(target, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        addLinks(target, compile(TELEPHONE_NUMBER_PATTERN), TELEPHONE_NUMBER_SCHEME);

        // Without this movement method the link spans would not react to taps.
        target.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void hideLoading() {
        // Swaps the spinner for the scroll view that holds the text.
        loadingSpinner.setVisibility(View.GONE);
        webInfoScrollView.setVisibility(View.VISIBLE);
        hideWindowBackground();
    }

    protected int getLayoutId() {
        // Default layout, which PrivacyActivity overrides.
        return R.layout.activity_webinfo;
    }

    /**
     * Info type key passed to the component and compared with datenschutz_android in showContent.
     */
    protected abstract String getInfoType();
}
