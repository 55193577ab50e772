/*
 * Binds the controller's annotated view fields to views found by ID under a given root, and clears
 * them again on unbind. The instance keeps the target only between binding and `unbind`, so each
 * binding can be released once.
 */
package de.jallalio.app.android.videoorderprocess;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class MxdUiOrderProcessControllerQualitiyAndLanguage_ViewBinding implements Unbinder {
  private MxdUiOrderProcessControllerQualitiyAndLanguage target;

  public MxdUiOrderProcessControllerQualitiyAndLanguage_ViewBinding(MxdUiOrderProcessControllerQualitiyAndLanguage target,
      View source) {
    this.target = target;

    // Throws if the ID is missing or the view has another type. The quoted field name is used in
    // that error message.
    target.radioButtonQualityHD = Utils.findRequiredViewAsType(source, R.id.radiobutton_quality_hd, "field 'radioButtonQualityHD'", RadioButton.class);
    target.radioButtonQualitySD = Utils.findRequiredViewAsType(source, R.id.radiobutton_quality_sd, "field 'radioButtonQualitySD'", RadioButton.class);
    target.radioGroupQuality = Utils.findRequiredViewAsType(source, R.id.radiogroup_quality, "field 'radioGroupQuality'", RadioGroup.class);
    target.availableLanguages = Utils.findRequiredViewAsType(source, R.id.textview_available_lanuages, "field 'availableLanguages'", TextView.class);
    target.containerLanguages = Utils.findRequiredViewAsType(source, R.id.container_language, "field 'containerLanguages'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MxdUiOrderProcessControllerQualitiyAndLanguage target = this.target;
    // A second `unbind` fails here, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so the binding no longer
    // holds the controller.
    this.target = null;

    target.radioButtonQualityHD = null;
    target.radioButtonQualitySD = null;
    target.radioGroupQuality = null;
    target.availableLanguages = null;
    target.containerLanguages = null;
  }
}
