/*
 * Maps a component's user data from JSON, binding the snake_case keys straight onto the fields. It
 * then resolves the meta type string to a CmsComponent subclass by looking the string up among the
 * subtype names declared in CmsComponent's JsonSubTypes annotation.
 */
package de.jallalio.app.android.domain.model.userdata;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import de.jallalio.app.android.domain.model.CmsComponent;

import java.util.Map;

public class ComponentUserData {
    @JsonProperty("meta_id")
    private int mMetaId;
    @JsonProperty("meta_type")
    private String mMetaType;
    @JsonProperty("component_specific_data")
    private Map<String, String> mComponentSpecificData;

    public int getMetaId() {
        return mMetaId;
    }

    public void setMetaId(int metaId) {
        mMetaId = metaId;
    }

    public String getMetaType() {
        return mMetaType;
    }

    public void setMetaType(String metaType) {
        mMetaType = metaType;
    }

    /**
     * JsonIgnore keeps this lookup out of serialized output. The first declared subtype whose name
     * equals mMetaType wins, and a null or unmatched type falls through to UnknownComponent; for
     * example, a meta type missing from the list yields UnknownComponent.class.
     */
    @JsonIgnore
    public Class<? extends CmsComponent> getMetaTypeClass() {
        final JsonSubTypes jsonSubTypes = CmsComponent.class.getAnnotation(JsonSubTypes.class);
        for (JsonSubTypes.Type type: jsonSubTypes.value()) {
            if (type.name().equals(mMetaType)) {
                return (Class<? extends CmsComponent>) type.value();
            }
        }
        return CmsComponent.UnknownComponent.class;
    }

    public Map<String, String> getComponentSpecificData() {
        return mComponentSpecificData;
    }

    public void setComponentSpecificData(Map<String, String> componentSpecificData) {
        mComponentSpecificData = componentSpecificData;
    }
}
