/*
 * Turns a web info model into one view tracking event. The model's info type picks a properties
 * collector for the imprint, privacy or contact page. That collector is then passed to the
 * TrackingManager that was handed to the base tracker.
 */
package de.jallalio.business.personal.webinfo;

import android.support.annotation.NonNull;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class WebInfoPageTracker extends BasePageTracker<Object, WebInfoMvp.Model> {

    WebInfoPageTracker(TrackingComponent trackingComponent) {
        super(trackingComponent.trackingManager());
    }

    @Override
    protected void trackPage(@NonNull WebInfoMvp.Model model) {
        trackView(model.getInfoType());
    }

    private void trackView(String infoType) {
        final ViewPropertiesCollector viewPropertiesCollector = createPagePropertiesCollector(infoType);
        // An info type outside the three keys yields no collector, so the page is simply not
        // tracked and nothing fails.
        if (viewPropertiesCollector == null) {
            return;
        }
        trackingManager.trackView(viewPropertiesCollector);
    }

    private ViewPropertiesCollector createPagePropertiesCollector(final String infoType) {
        // A switch on a String throws NullPointerException for a null type. For example,
        // datenschutz_android yields a new PrivacyPagePropertiesCollector on each call.
        switch (infoType) {
            case WebInfoMvp.Model.IMPRESSUM:
                return new ImprintPagePropertiesCollector();
            case WebInfoMvp.Model.DATENSCHUTZ_MOBILE:
                return new PrivacyPagePropertiesCollector();
            case WebInfoMvp.Model.HELP_AND_CONTACT:
                return new ContactPagePropertiesCollector();
            default:
                return null;
        }
    }
}
