/*
 * Marks the tracking step for the login form, with process "login" and step
 * "01_loginform.01_loginform"; LoginTracker prepares it when the screen resumes.
 */
package de.jallalio.business.personal.login;

import de.jallalio.tracking.core.domain.ProcessStep;
import de.jallalio.tracking.core.domain.ProcessStepProperties;

public class LoginProcessStep01Form implements ProcessStep {

    @Override
    public void collectProperties(ProcessStepProperties properties) {
        properties.processName("login")
                .processStep("01_loginform.01_loginform");
    }
}
