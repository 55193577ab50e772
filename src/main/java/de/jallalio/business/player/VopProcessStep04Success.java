/*
 * Describes the success step of an order process. The numeric order type is converted to its name
 * when the step is constructed.
 */
package de.jallalio.business.player;

import de.jallalio.tracking.core.domain.ProcessStep;
import de.jallalio.tracking.core.domain.ProcessStepProperties;

class VopProcessStep04Success implements ProcessStep {

    private final String orderType;

    /**
     * Because the conversion happens eagerly, an unsupported type such as 0 or 4 fails here at
     * construction, not later when properties are collected.
     */
    VopProcessStep04Success(int orderType) {
        this.orderType = orderTypeToString(orderType);
    }

    private static String orderTypeToString(int orderType) {
        switch (orderType) {
            case 1: return "svod";
            case 2: return "tvod";
            case 3: return "est";
            default:
                throw new IllegalArgumentException(String.format(
                        "Received orderType: %s, while supported types: svod(%s), tvod(%s), est(%s)",
                        orderType,
                        1,
                        2,
                        3
                ));
        }
    }

    @Override
    public void collectProperties(ProcessStepProperties processStepProperties) {
        // For example, order type 3 gives the process name order.est with step 04_success.
        processStepProperties
                .processName("order.%s", orderType)
                .processStep("04_success");
    }
}
