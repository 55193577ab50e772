/*
 * Provides the base for screens that show server-provided HTML text. On creation it sets the
 * layout, shows a loading spinner and requests the page named by getRequestType in JSON form. On
 * success the content is turned into HTML, split at a tracking-switch marker into at most two
 * displayed parts, stored in the default SharedPreferences and shown. On failure the stored text
 * is shown instead, or a local error text for the privacy and contact paths. Subclasses supply the
 * path and the tracking call, and may replace the layout.
 */
package de.jallalio.app.android.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.WebsiteResponseContainer;

import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class WebInfoActivity extends JallalioActivity {

    /**
     * Marker in the server text at which parseContent splits the content into a first and a second
     * displayed part. It contains only letters and underscores, so as a regex in split it matches
     * literally.
     */
    public static final String TRACKING_SWITCH_INPUT = "UMSCHALTER_DATENERHEBUNG_MOBILE";
    /**
     * Suffix added to the request path to form the preference key for the second part.
     */
    public static final String PART_TWO = "partTwo";
    public static final String NEW_LINE_HTML = "<br />";
    public static final String NEW_LINE_TEXT = "\n";
    /**
     * parseContent replaces this exact relative link with ABSOLUTE_FEEDBACK_LINK, so a relative
     * link still works when rendered outside the website.
     */
    public static final String RELATIVE_FEETBACK_LINK = "<a href=\"/feedback\">Kontaktformular</a>";
    public static final String ABSOLUTE_FEEDBACK_LINK = "<a href=\"http://www.vod-service.example/feedback\">Kontaktformular</a>";
    /**
     * Set in initLoadingBar, which onCreate calls before the spinner is shown or hidden.
     */
    protected View loadingSpinner;

    // *** ######################## ***
    // *** ######### OVERRIDDEN METHODS ############## ***
    // *** ######################## ***

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.JallalioActivity#isOfflineUsable()
     */
    @Override
    protected boolean isOfflineUsable() {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.JallalioActivity#isSearchEnabled()
     */
    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.JallalioActivity#shouldInstallDrawer()
     */
    @Override
    protected boolean shouldInstallDrawer() {
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see de.jallalio.app.android.JallalioActivity#isUsableWithoutLogin()
     */
    @Override
    protected boolean isUsableWithoutLogin() {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initLoadingBar, because findViewById can only find the loading view
        // once the layout is set.
        setView();
        initLoadingBar();
        showLoadingBar();

        ((JallalioApplication) getApplication()).getWebservices().getWebsite(getRequestType(),
                "json", new JallalioCallbackWrapper<WebsiteResponseContainer>(this) {
            // The request is asynchronous, so this handler and handleSuccess run after onCreate
            // has already returned.
            @Override
            protected void handleFailure(RetrofitError retrofitError) {
                // fall back to the cached content, or to a local error text if nothing is cached
                String[] parsedText = loadCachedPreferences();
                // loadCachedPreferences defaults to an empty string, so an empty first part means
                // nothing has been stored for this path.
                if ("".equals(parsedText[0])) {
                    if (getRequestType().equals("/service/datenschutz_mobile")) {
                        parsedText[0] = getResources().getString(R.string.privacy_error_text);
                        // On the privacy screen, with nothing cached, the tracking switch is
                        // hidden along with the error text.
                        findViewById(R.id.switch_area).setVisibility(View.GONE);
                    } else if (getRequestType().equals("/service/helpcontact")) {
                        parsedText[0] = getResources().getString(R.string.contact_error_text);
                    } else if (getRequestType().equals("/service/impressum")) {
                    }
                }
                // Also hides the spinner, so the screen leaves its loading state even when the
                // fallback text is empty.
                setText(parsedText);
            }

            @Override
            protected void handleSuccess(WebsiteResponseContainer uriEntrypoint, Response response) {
                // For example "A\nUMSCHALTER_DATENERHEBUNG_MOBILEB" becomes the parts "<br />A<br
                // />" and "B".
                String[] parsedText = parseContent(uriEntrypoint.getBody().getContent());
                // Stores the parts first, so a later failed request can show this response from
                // the cache.
                writeToPreferences(parsedText);
                setText(parsedText);
            }

        });
        // Runs right after the request is sent, without waiting for its result.
        doTracking();
    }

    // *** ######################## ***
    // *** ########### PUBLIC API ################## ***
    // *** ######################## ***

    public abstract String getRequestType();

    /**
     * Subclasses override this to use another layout, which must still contain the views this
     * class looks up.
     */
    protected void setView() {
        setContentView(R.layout.web_info);
    }

    /**
     * The first part is stored under the request path and the second under the path plus PART_TWO.
     * Any parts after the second are not stored, and when only one part exists the second key is
     * not written at all.
     */
    public void writeToPreferences(String[] text) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        if (text.length > 1) {
            editor.putString(getRequestType() + PART_TWO, text[1]);
        }
        editor.putString(getRequestType(), text[0]);
        // apply writes asynchronously and does not report failure.
        editor.apply();
    }

    private void hideLoadingBar() {
        loadingSpinner.setVisibility(View.GONE);
        // Reveals the content container that stays hidden while the spinner is showing.
        findViewById(R.id.main_webinfo_view).setVisibility(View.VISIBLE);
    }

    private void initLoadingBar() {
        loadingSpinner = findViewById(R.id.loading);
        loadingSpinner.setOnClickListener(new SpinnerOnClickListener());
    }

    /**
     * Always returns two elements, with an empty string for each key that has never been stored.
     */
    private String[] loadCachedPreferences() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String[] parsedString = { preferences.getString(getRequestType(), ""),
                preferences.getString(getRequestType() + PART_TWO, "") };
        return parsedString;

    }

    /**
     * Replaces each line break with an HTML break, adds a leading break, makes the feedback link
     * absolute and then splits at the marker. String.split drops trailing empty strings, so a
     * marker at the very end yields only one part.
     */
    private String[] parseContent(String content) {
        String replaceNewline = content.replace(NEW_LINE_TEXT, NEW_LINE_HTML);
        String parsedHTML = NEW_LINE_HTML + replaceNewline.replace(RELATIVE_FEETBACK_LINK, ABSOLUTE_FEEDBACK_LINK);
        return parsedHTML.split(TRACKING_SWITCH_INPUT);
    }

    /**
     * The second part is shown only when there is one and the current layout has
     * content_view_part2. Html.fromHtml renders the markup, and LinkMovementMethod makes its links
     * clickable.
     */
    private void setText(String[] text) {
        if (text.length > 1 && (findViewById(R.id.content_view_part2) != null)) {
            ((TextView) findViewById(R.id.content_view_part2)).setText(Html.fromHtml(text[1]));
            ((TextView) findViewById(R.id.content_view_part2)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((TextView) findViewById(R.id.content_view)).setText(Html.fromHtml(text[0]));
        // Every path that shows text runs through here, so this is where the loading state ends.
        hideLoadingBar();
        ((TextView) findViewById(R.id.content_view)).setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Called once in onCreate before the request is sent; only hideLoadingBar hides it again.
     */
    private void showLoadingBar() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }
}
