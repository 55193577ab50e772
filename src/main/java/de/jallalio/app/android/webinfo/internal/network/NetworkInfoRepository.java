/*
 * Fetches an info page over the network and turns it into display strings. getInfo asks
 * WebInfoService for the page by type and lets RetryStrategy wrap the request. On the computation
 * scheduler it then takes the response body, keeps the content of the first component, and cleans
 * and splits that text. setInfo always throws, so this repository is read-only.
 */
package de.jallalio.app.android.webinfo.internal.network;

import de.jallalio.app.android.webinfo.WebInfoComponent;
import de.jallalio.app.android.webinfo.internal.WebInfoRepository;
import de.jallalio.model.legal.WebInfo;
import de.jallalio.network.autologin.AutoLogin;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.WebInfoService;

import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.Single;

import static java.lang.String.format;
import static java.util.Arrays.asList;

@WebInfoComponent.WebInfoScope
class NetworkInfoRepository implements WebInfoRepository {

    /**
     * Marker at which the page text is cut into list entries. String.split treats it as a regex,
     * and it matches literally because it holds only letters and underscores.
     */
    private static final String TRACKING_SWITCH_INPUT = "UMSCHALTER_DATENERHEBUNG_MOBILE";
    private static final String STEUERNUMMER_OLD = "St.Nr.";
    private static final String STEUERNUMMER_NEW = "St.-Nr.";
    private static final String RELATIVE_FEEDBACK_LINK = "<a href=\"/feedback\">Kontaktformular</a>";
    private static final String ABSOLUTE_FEEDBACK_LINK = "<a href=\"http://www.videoportal.example/feedback\">Kontaktformular</a>";
    private static final String NEW_LINE_TEXT = "\n";
    private static final String EMPTY = "";

    private final WebInfoService webInfoService;
    private final RetryStrategy retryStrategy;

    NetworkInfoRepository(WebInfoService webInfoService,
                          @AutoLogin RetryStrategy retryStrategy) {
        this.webInfoService = webInfoService;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public Single<List<String>> getInfo(String infoType) {
        // The request subscribes on the I/O scheduler and passes through the shared HTTP error
        // operator before retrying is added around it.
        Single<Response<WebInfo>> webInfoRequest = webInfoService.getWebInfo(infoType)
                                                                    .subscribeOn(Schedulers.io())
                                                                    .compose(Transformers.applyHttpErrorOperatorSingle());

        // The mapping steps run after observeOn, so subscribers get the list on a computation
        // thread unless they switch threads themselves.
        return retryStrategy.addRetryLogic(webInfoRequest)
                       .observeOn(Schedulers.computation())
                       .map(Response::body)
                       .map(this::getWebInfoContent)
                       .map(this::parseWebInfoContent);
    }

    @Override
    public void setInfo(String infoType, List<String> info) {
        // Always throws, with a message listing the supplied values; a null list fails earlier
        // with a NullPointerException from info.toArray().
        throw new UnsupportedOperationException(format("Attempt to set info %s for info type %s",
                                                       Arrays.toString(info.toArray()),
                                                       infoType));
    }

    /**
     * Only the first component is read. A page with no components yields the empty string, which
     * parseWebInfoContent turns into one empty entry.
     */
    private String getWebInfoContent(WebInfo webinfo) {
        List<WebInfo.Component> components = webinfo.getComponents();
        return !components.isEmpty() ? components.get(0).getContent() : EMPTY;
    }

    /**
     * Steps in order: drop newlines, turn the relative feedback link into the absolute one, change
     * STEUERNUMMER_OLD into STEUERNUMMER_NEW (all literal replacements), then split at
     * TRACKING_SWITCH_INPUT. Dropping newlines first lets a link broken across lines still match.
     * Example: A, newline, B, marker, C gives [AB, C]. Text without the marker, or ending in it,
     * gives one entry, since split drops trailing empty pieces.
     */
    private List<String> parseWebInfoContent(String webInfoContent) {
        return asList(webInfoContent.replace(NEW_LINE_TEXT, EMPTY)
                              .replace(RELATIVE_FEEDBACK_LINK, ABSOLUTE_FEEDBACK_LINK)
                              .replace(STEUERNUMMER_OLD, STEUERNUMMER_NEW)
                              .split(TRACKING_SWITCH_INPUT));
    }
}
