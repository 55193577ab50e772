/*
 * Marks the tracking step for a successful login, with process "login" and step "02_success";
 * LoginTracker prepares it on the success event.
 */
package de.jallalio.business.personal.login;

import de.jallalio.tracking.core.domain.ProcessStep;
import de.jallalio.tracking.core.domain.ProcessStepProperties;

public class LoginProcessStep02Success implements ProcessStep {

    @Override
    public void collectProperties(ProcessStepProperties properties) {
        properties.processName("login")
                .processStep("02_success");
    }
}
