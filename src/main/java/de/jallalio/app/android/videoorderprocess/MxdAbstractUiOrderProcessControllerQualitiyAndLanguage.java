/*
 * Base for the order-process step that picks video quality and language. update() reads the SD and
 * HD language lists from the asset's language selector, then either stores a result at once or
 * lets the subclass prepare the visible choice. runStep() then either shows the layout with OK and
 * cancel buttons or moves straight to the next step. The useDefaults flag from the constructor
 * decides the path in both methods, so with defaults the step is never shown. Subclasses supply
 * the pre-selection, the wording and the OK handling, and doNextStep() hides the layout before
 * advancing.
 */
package de.jallalio.app.android.videoorderprocess;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.utils.LanguageTools;
import de.jallalio.core.player.ui.impl.utils.Language;

import java.util.Collections;
import java.util.List;

public abstract class MxdAbstractUiOrderProcessControllerQualitiyAndLanguage
    extends MxdUiOrderProcessController {
  protected final JallalioApplication application;
  protected final boolean useDefaults;
  /**
   * Empty until update() runs, so calling updateResult() before then stores an empty list for
   * either quality.
   */
  protected List<Language> availableLanguagesSd = Collections.emptyList();
  protected List<Language> availableLanguagesHd = Collections.emptyList();

  public MxdAbstractUiOrderProcessControllerQualitiyAndLanguage(Activity activity, Dialog dialog,
      ViewGroup viewgroup, MxdOrderProcessDialogInterface mxdOrderProcessDialogInterface,
      MxdOrderProcessControllerInterface mxdOrderProcessControllerInterface,
      MxdResultOrderProcess mxdResultOrderProcess, boolean useDefaults) {
    super(activity, dialog, viewgroup, mxdOrderProcessDialogInterface,
        mxdOrderProcessControllerInterface, mxdResultOrderProcess);
    // Casts without a check, so an activity whose application is not a JallalioApplication throws
    // ClassCastException here.
    application = (JallalioApplication) activity.getApplication();
    this.useDefaults = useDefaults;
    // rootLayout is inherited; it is the container with this id inside the view group passed in.
    rootLayout = viewgroup.findViewById(R.id.language_and_quality_container);
  }

  @Override public void runStep() {
    super.runStep();

    // When shown, OK runs the subclass's performOkClick and cancel calls dismiss(true), which
    // allows state loss; otherwise the step is skipped.
    if (needToShowStep()) {
      mxdOrderProcessDialogInterface.dismissLoadingSpinner();
      showLayout();
      mxdOrderProcessDialogInterface.setButtonClickListener(R.string.ok, view -> performOkClick(),
          R.string.cancel, view -> mxdOrderProcessDialogInterface.dismiss(true));
    } else {
      mxdOrderProcessControllerInterface.performNextStep();
    }
  }

  private boolean needToShowStep() {
    return !useDefaults();
  }

  @Override public void update(Asset asset) {
    super.update(asset);
    LanguageSelector languageSelector = getLanguageSelector();

    // 0 selects the SD languages, 1 the HD languages
    availableLanguagesSd = languageSelector.getAvailableLanguages(0);
    availableLanguagesHd = languageSelector.getAvailableLanguages(1);

    // German wins over HD: a German SD language beats a foreign HD one. Example: HD [en] and SD
    // [de] give SD with German.
    if (useDefaults()) {
      if (LanguageTools.hasGermanLanguage(availableLanguagesHd)) {
        updateResult(true, LanguageTools.GERMAN);
      } else if (LanguageTools.hasGermanLanguage(availableLanguagesSd)) {
        updateResult(false, LanguageTools.GERMAN);
      } else {
        // No German HD or SD: Fallback to other language; prefer HD before SD
        if (availableLanguagesHd.size() > 0) {
          updateResult(true, LanguageTools.getFirstForeignLanguage(availableLanguagesHd));
        } else {
          updateResult(false, LanguageTools.getFirstForeignLanguage(availableLanguagesSd));
        }
      }
    } else {
      setQualityAndLanguagePreSelection();
      setQualityAndLanguageWording();
    }
  }

  /**
   * The stored language list is a reference to the field of the chosen quality, not a copy.
   */
  protected void updateResult(boolean hdSelected, Language selectedLanguage) {
    mxdResultOrderProcess.hdSelected = hdSelected;
    mxdResultOrderProcess.selectedLanguage = selectedLanguage;
    mxdResultOrderProcess.availableLanguagesForSelectedQuality =
        hdSelected ? availableLanguagesHd : availableLanguagesSd;
  }

  protected abstract void setQualityAndLanguagePreSelection();

  protected abstract void setQualityAndLanguageWording();

  /**
   * Hides this step's layout and the spinner, then hands control to the controller for the next
   * step.
   */
  protected void doNextStep() {
    hideLayout();
    mxdOrderProcessDialogInterface.dismissLoadingSpinner();
    mxdOrderProcessControllerInterface.performNextStep();
  }

  protected abstract void performOkClick();

  private boolean useDefaults() {
    return useDefaults;
  }
}
