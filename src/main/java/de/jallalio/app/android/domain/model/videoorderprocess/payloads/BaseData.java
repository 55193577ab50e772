/*
 * Describes the order context carried by each step payload: delivery and license type strings, an
 * int stbId, a quality level and a device id. The constants give the known string and quality
 * values, though create accepts any value. The concrete immutable subclass enforces non-null
 * strings.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
abstract public class BaseData {
    public static final String LICENSE_RENT = "rent";
    public static final String LICENSE_BUY = "buy";
    public static final String DELIVERY_STREAMING = "streaming";
    public static final String DELIVERY_DOWNLOAD = "download";

    public static final int QUALITY_LEVEL1 = 1;
    public static final int QUALITY_LEVEL2 = 2;
    public static final int QUALITY_LEVEL3 = 3;

    private static final String JSON_DELIVERY_TYPE = "deliveryType";
    private static final String JSON_LICENSE_TYPE = "licenseType";
    private static final String JSON_STB_ID = "stbId";
    private static final String JSON_DEVICE_ID = "deviceId";
    private static final String JSON_QUALITY = "quality";

    /**
     * Jackson binds parameters by name, but Java callers pass deviceId before quality, the reverse
     * of the constructor's order, so the call below swaps them; for example, create("streaming",
     * "rent", 7, "dev", 2) yields stbId 7, quality 2 and deviceId "dev".
     */
    @JsonCreator
    public static BaseData create(@JsonProperty(JSON_DELIVERY_TYPE) String deliveryType, @JsonProperty(JSON_LICENSE_TYPE) String licenseType, @JsonProperty(JSON_STB_ID) int stbId, @JsonProperty(JSON_DEVICE_ID) String deviceId, @JsonProperty(JSON_QUALITY) int quality) {
        return new AutoValue_BaseData(deliveryType, licenseType, stbId, quality, deviceId);
    }

    @JsonProperty(JSON_DELIVERY_TYPE)
    public abstract String getDeliveryType();

    @JsonProperty(JSON_LICENSE_TYPE)
    public abstract String getLicenseType();

    @JsonProperty(JSON_STB_ID)
    public abstract int getStbId();

    @JsonProperty(JSON_QUALITY)
    public abstract int getQuality();

    @JsonProperty(JSON_DEVICE_ID)
    public abstract String getDeviceId();

    /**
     * Source-retention marker annotations are dropped after compilation, so they impose no runtime
     * checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeliveryType { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LicenseType { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface QualityType { }
}
