/*
 * Runs the quality and language step of the video order dialog. It binds the HD and SD radio
 * buttons and a text view, and shows the languages available for whichever quality is checked. The
 * HD and SD language lists (`availableLanguagesHd`, `availableLanguagesSd`) come from the
 * superclass. HD is turned off whenever there are no HD languages or the injected compatibility
 * preference is true. Confirming stores the HD flag together with a fixed German language, then
 * moves on to the next step.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.app.android.R;
import de.jallalio.app.android.utils.LanguageTools;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass that implements logic for the qualitiy and language selection dialog
 */
public class MxdUiOrderProcessControllerQualitiyAndLanguage extends MxdAbstractUiOrderProcessControllerQualitiyAndLanguage {

    @BindView(R.id.radiobutton_quality_hd)
    RadioButton radioButtonQualityHD;
    @BindView(R.id.radiobutton_quality_sd)
    RadioButton radioButtonQualitySD;
    @BindView(R.id.radiogroup_quality)
    RadioGroup radioGroupQuality;
    @BindView(R.id.textview_available_lanuages)
    TextView availableLanguages;
    @BindView(R.id.container_language)
    ViewGroup containerLanguages;

    /**
     * Filled by Dagger through `inject(this)` in the constructor; a true value keeps the HD button
     * disabled.
     */
    Preference<Boolean> compatibilityModePreference;

    public MxdUiOrderProcessControllerQualitiyAndLanguage(Activity activity, Dialog dialog, ViewGroup rootLayout, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface,
                                                          MxdOrderProcessController mxdOrderProcessControllerInterface, MxdResultOrderProcess mxdResultOrderProcess, boolean forceStreaming) {

        super(activity, dialog, rootLayout, mxdOrderProcessDialogInterface, mxdOrderProcessControllerInterface, mxdResultOrderProcess, forceStreaming);
        ButterKnife.bind(this, this.rootLayout);
        getApplicationComponent().inject(this);

        // Fires on user taps and on programmatic `setChecked`, so `disableHdButton` and the
        // pre-selection also refresh the language text.
        radioGroupQuality.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.radiobutton_quality_hd:
                    setLanguageWordingsForLanguages(this.availableLanguagesHd);
                    break;
                case R.id.radiobutton_quality_sd:
                    setLanguageWordingsForLanguages(this.availableLanguagesSd);
                    break;
            }
        });

        hideLayout();
        if (compatibilityModePreference.get()) {
            disableHdButton();
        }
    }

    @Override
    protected void performOkClick() {
        // Only the quality comes from the UI; the language is always `LanguageTools.GERMAN`,
        // whatever list the text view shows.
        updateResult(radioButtonQualityHD.isChecked(), LanguageTools.GERMAN);
        doNextStep();
    }

    @Override
    protected void setQualityAndLanguagePreSelection() {
        // HD is pre-selected only when HD languages exist and compatibility mode is off. For
        // example, an empty HD list gives `setChecked(false)` on the HD button.
        boolean preSelectionHd = false;
        if (availableLanguagesHd.size() > 0) {
            if (!compatibilityModePreference.get()) {
                preSelectionHd = true;
            }
        }

        radioButtonQualityHD.setChecked(preSelectionHd);
    }

    @Override
    protected void setQualityAndLanguageWording() {
        List<Language> availableLanguagesToDisplay;


        // Of the three branches, only HD languages with compatibility off enable HD. The other two
        // disable HD and show the SD list.
        if (availableLanguagesHd.size() > 0) {
            if (!compatibilityModePreference.get()) {
                radioButtonQualityHD.setEnabled(true);
                radioButtonQualityHD.setChecked(true);
                availableLanguagesToDisplay = availableLanguagesHd;
                setLanguageWordingsForLanguages(availableLanguagesToDisplay);
            } else {
                disableHdButton();
                availableLanguagesToDisplay = availableLanguagesSd;
                setLanguageWordingsForLanguages(availableLanguagesToDisplay);
            }
        } else {
            disableHdButton();
            availableLanguagesToDisplay = availableLanguagesSd;
            setLanguageWordingsForLanguages(availableLanguagesToDisplay);
        }

    }

    /**
     * Joins display names with ", ". For example, two languages named "Deutsch" and "English" give
     * "Deutsch, English". An empty list shows the `language_original` string instead.
     */
    private void setLanguageWordingsForLanguages(List<Language> availableLanguagesToDisplay) {
        ArrayList<String> availableLanguagesAsString = new ArrayList<>();
        for (Language language : availableLanguagesToDisplay) {
            availableLanguagesAsString.add(language.getDisplayLanguage());
        }

        if (availableLanguagesAsString.size() > 0) {
            availableLanguages.setText(TextUtils.join(", ", availableLanguagesAsString));
        } else {
            availableLanguages.setText(R.string.language_original);
        }
    }

    /**
     * Checking SD here also triggers the radio group listener, which redraws the text with the SD
     * languages.
     */
    private void disableHdButton() {
        radioButtonQualityHD.setEnabled(false);
        radioButtonQualitySD.setChecked(true);
    }
}
