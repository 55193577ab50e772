/*
 * Drives a linear step order. After a success, a step leads to the step registered after it, and
 * the last step leads to null. After an error, the ErrorResolver picks the next step. The Builder
 * collects unique names in order and wires them into the map, using a resolver that always sends
 * errors to the general error step.
 */
package de.jallalio.vop.processor

class StepSequenceImpl(
        private val stepsMap: Map<String, String?>,
        private val firstStepName: String,
        private val errorResolver: ErrorResolver) : StepSequence {

    override fun getFirstStepName(): String = firstStepName

    override fun getNextStepName(currentStepName: String, event: StepEvent): String? {
        return when (event) {
            is StepEvent.Success -> {
                // A success from an unknown step is rejected with IllegalArgumentException, while
                // a known last step still yields null.
                require(stepsMap.containsKey(currentStepName)){
                    "Current step with name '$currentStepName' not found"
                }
                stepsMap[currentStepName]
            }
            is StepEvent.Error -> errorResolver.resolve(currentStepName, event)
            else ->
                throw IllegalArgumentException("Step with name '$currentStepName' " +
                        "raised unexpected event '$event'")
        }

    }

    class Builder {

        private val stepNames = ArrayList<String>()

        fun step(stepName: String): Builder {
            check(!stepNames.contains(stepName)) {
                "Step with name '$stepName' is already added"
            }
            stepNames += stepName
            return this
        }

        fun build(): StepSequence {
            // Building with no steps throws IllegalStateException.
            check(stepNames.isNotEmpty())
            val stepsMap = bindStaticSteps(stepNames)
            val firstStepName = stepNames[0]
            val errorResolver = object : ErrorResolver {}
            return StepSequenceImpl(stepsMap, firstStepName, errorResolver)
        }

        // Maps each step to the one following it; the last step maps to null.
        private fun bindStaticSteps(list: List<String>): Map<String, String?> {
            val map = HashMap<String, String?>(list.size)
            // Example: [A, B, C] gives A→B, B→C and C→null.
            list.forEachIndexed { index, s -> map.put(s, list.getOrNull(index + 1)) }
            return map
        }
    }
}
