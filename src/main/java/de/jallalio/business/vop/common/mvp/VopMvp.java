package de.jallalio.business.vop.common.mvp;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface VopMvp
{
    interface Model
    {
        @Retention (RetentionPolicy.SOURCE)
        @StringDef ( {SVOD, TVOD, EST} )
        @interface OrderType {}

        String SVOD = "svod";
        String TVOD = "tvod";
        String EST  = "est";

        /**
         * Returns 'orderType' value. Can be one of: 'svod', 'tvod', 'est'.
         *
         * @return 'orderType' value.
         */
        @OrderType
        String getOrderType ();

        /**
         * Returns the name of the sequence step that creates this model.
         *
         * @return step name.
         */
        String getStepName ();
    }
}
