/*
 * Step UI type that fixes its presenter type to SimpleErrorPresenter and adds no members.
 */
package de.jallalio.vop.steps.generalerror

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

interface GeneralErrorUi : StepUi<SimpleErrorPresenter>
