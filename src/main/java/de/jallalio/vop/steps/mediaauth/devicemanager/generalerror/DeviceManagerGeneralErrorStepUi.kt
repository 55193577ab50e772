/*
 * Specializes StepUi to SimpleErrorPresenter without adding any members of its own.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.generalerror

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

interface DeviceManagerGeneralErrorStepUi : StepUi<SimpleErrorPresenter>
