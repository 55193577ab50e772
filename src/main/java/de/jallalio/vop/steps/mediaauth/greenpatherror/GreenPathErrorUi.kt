/*
 * Describes a step UI that is driven by a shared simple error presenter.
 */
package de.jallalio.vop.steps.mediaauth.greenpatherror

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

interface GreenPathErrorUi : StepUi<SimpleErrorPresenter>
