/*
 * Holds the assets page's callback target name and the model contract, which reports whether it
 * shows purchased or rented assets.
 */
package de.jallalio.business.personal.assets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AssetsPageMvp {
  String TARGET = "AssetsPageMvp";

  interface Model {
    String PURCHASED = "purchased";
    String RENTED = "rented";

    @AssetType
    String getAssetType();

    @Retention(RetentionPolicy.SOURCE)
    @interface AssetType {
    }
  }

}
