package de.jallalio.interactors.videoorderprocess;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckCardIdPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.ConfirmRelicensePayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CreateAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.StartPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;

import rx.Observable;

/**
 * This {@link VideoOrderProcessInteractor} interface is responsible for making network request on
 * the video order process specific api endpoints.
 */
public interface VideoOrderProcessInteractor {

    /**
     * Makes a request to the idCardCheck endpoint.
     *
     * @param assetId the asset id.
     * @param assetTypeId the asset type id.
     * @param customization the customization.
     * @param body the body containing id card data.
     *
     * @return {@link Observable<VideoOrderStep>} the next video order process step.
     */
    Observable<VideoOrderStep> checkIdCard(int assetId, int assetTypeId, String customization,
            CheckCardIdPayload body);

    /**
     * Makes a request to the confirmRelicense endpoint.
     *
     * @param assetId the asset id.
     * @param assetTypeId the asset type id.
     * @param customization the customization.
     * @param body the relicense info.
     *
     * @return {@link Observable<VideoOrderStep>} the next video order process step.
     */
    Observable<VideoOrderStep> confirmRelicense(int assetId, int assetTypeId, String customization,
            ConfirmRelicensePayload body);

    /**
     * Makes a request to the start endpoint.
     *
     * @param assetId the asset id.
     * @param assetTypeId the asset type id.
     * @param productId the product id.
     * @param body the payload.
     *
     * @return {@link Observable<VideoOrderStep>} the next video order process step.
     */
    Observable<VideoOrderStep> start(int assetId, int assetTypeId, String productId, StartPayload body);

    /**
     * Makes a request to check the avs pin.
     *
     * @param assetId the asset id.
     * @param idCardNumber the id card number.
     * @param customization the customization.
     * @param body the request body.
     *
     * @return {@link Observable<VideoOrderStep>} the next video order process step.
     */
    Observable<VideoOrderStep> checkAvsPin(int assetId, int idCardNumber, String customization,
            CheckAvsPinPayload body);

    /**
     * Makes a request to the avsPin endpoint.
     *
     * @param assetId the asset id.
     * @param idCardNumber the id card number.
     * @param customization the customization.
     * @param body the request body.
     *
     * @return {@link Observable<VideoOrderStep>} the next video order process step.
     */
    Observable<VideoOrderStep> createAvsPin(int assetId, int idCardNumber, String customization,
            CreateAvsPinPayload body);
}
