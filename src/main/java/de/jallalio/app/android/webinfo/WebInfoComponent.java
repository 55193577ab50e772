/*
 * Declares the dependency component for WebInfoActivity: its Builder requires an activity
 * component, a user component and an info type before build, and inject fills in an activity's
 * fields. WebInfoScope is a runtime-retained annotation applied to this component.
 */
package de.jallalio.app.android.webinfo;

import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.webinfo.ui.WebInfoActivity;
import de.jallalio.interactors.userdata.UserComponent;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@WebInfoComponent.WebInfoScope
public interface WebInfoComponent {

    interface Builder {
        Builder activityComponent(ActivityComponent component);

        Builder userComponent(UserComponent component);

        Builder infoType(String infoType);

        WebInfoComponent build();
    }

    void inject(WebInfoActivity webInfoActivity);

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface WebInfoScope {
    }
}
