package de.jallalio.app.android.clean.network;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.misc.ResumeContainer;
import de.jallalio.app.android.resume.ResumeDataRepository;

import java.io.IOException;

/**
 * Used to update the resume data repository upon each asset parsing and re-insert
 * the resume data into the model if >0 playtime
 */
public class AssetDeserializer extends StdDeserializer<Asset> implements ResolvableDeserializer {

    private final JsonDeserializer<?> mJsonDeserializer;
    private final ResumeDataRepository mResumeDataRepository;

    public AssetDeserializer(JsonDeserializer<?> deserializer, ResumeDataRepository repository) {
        super(Asset.class);
        mJsonDeserializer = deserializer;
        mResumeDataRepository = repository;
    }

    @Override
    public Asset deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The wrapped deserializer does the parsing, and this class only works on its result.
        final Asset asset = (Asset) mJsonDeserializer.deserialize(p, ctxt);
        ResumeContainer resumeContainer = asset.getResumeContainer();

        //repository needs an object, even if no resume data was parsed
        if (resumeContainer == null) {
            resumeContainer = new ResumeContainer();
            resumeContainer.setPlaytimePercentage(0);//act like initial entry
        }

        // This runs for every parsed asset, and assets without resume data pass a playtime of 0.
        mResumeDataRepository.updateResumeContainer(asset.getId(), asset.getDuration(), resumeContainer);
        //re-insert resumeContainer to model only if there is playtime
        if (resumeContainer.getPlaytimePercentage() > 0) {
            // The check reads the playtime after the repository update, so a newly created
            // container reaches the asset only if its playtime is then above 0.
            asset.setResumeContainer(resumeContainer);
        }

        return asset;
    }

    /**
     * The cast throws ClassCastException if the wrapped deserializer does not implement ResolvableDeserializer.
     */
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
        ((ResolvableDeserializer) mJsonDeserializer).resolve(ctxt);
    }
}
