/*
 * Serves info page text from Android string resources. getInfo picks one resource per known info
 * type and returns it at once as a one-element list, with no network or scheduler involved.
 * setInfo always throws.
 */
package de.jallalio.app.android.webinfo.internal.resources;

import android.content.res.Resources;

import de.jallalio.app.android.R;
import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Single;

import static java.lang.String.format;

@WebInfoComponent.WebInfoScope
class ResourcesInfoRepository implements WebInfoRepository {

    private final Resources resources;

    ResourcesInfoRepository(Resources resources) {
        this.resources = resources;
    }

    @Override
    public Single<List<String>> getInfo(String infoType) {
        String infoContent;
        // A switch on a String throws NullPointerException for a null infoType. The three case
        // keys are the values the screen subclasses return from getInfoType.
        switch (infoType) {
            case "impressum_android":
                infoContent = resources.getString(R.string.reload_info);
                break;
            case "hilfe_kontakt_android":
                infoContent = resources.getString(R.string.contact_error_text);
                break;
            case "datenschutz_android":
                infoContent = resources.getString(R.string.privacy_error_text);
                break;
            default:
                // An unknown type still yields a list holding one empty string, so showContent can
                // read index 0.
                infoContent = "";
        }
        // Single.just emits on subscription, on the subscriber's own thread.
        return Single.just(Collections.singletonList(infoContent));
    }

    @Override
    public void setInfo(String infoType, List<String> info) {
        throw new UnsupportedOperationException(format("Attempt to set info %s for info " + "type %s",
                                                       Arrays.toString(info.toArray()),
                                                       infoType));
    }
}
