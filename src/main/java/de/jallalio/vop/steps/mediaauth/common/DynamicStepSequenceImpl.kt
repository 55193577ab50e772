/*
 * Starts at a fixed step and chooses each next step from the event: errors go to the injected
 * resolver, success ends the sequence with null, and a dynamic request jumps to the named step if
 * it was declared.
 */
package de.jallalio.vop.steps.mediaauth.common

import de.jallalio.vop.processor.ErrorResolver
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.processor.StepSequence

class DynamicStepSequenceImpl(private val firstStepName: String,
                              private val errorResolver: ErrorResolver,
                              possibleDynamicStepNames: List<String>)
    : StepSequence {

    private val possibleDynamicStepNames: HashSet<String>

    init {
        check(possibleDynamicStepNames.isNotEmpty())
        this.possibleDynamicStepNames = HashSet(possibleDynamicStepNames)
        // Duplicates shrink the set, so ["a", "a"] gives size 1 against 2 and fails.
        check(this.possibleDynamicStepNames.size == possibleDynamicStepNames.size) { "duplicates detected" }
        // Added after the duplicate check, so the list may also contain firstStepName, and
        // requests may jump back to the first step.
        this.possibleDynamicStepNames.add(firstStepName)
    }

    override fun getFirstStepName(): String = firstStepName

    override fun getNextStepName(currentStepName: String, event: StepEvent): String? {
        return when (event) {
            is StepEvent.Error -> errorResolver.resolve(currentStepName, event)
            is StepEvent.Success -> null
            is DynamicStepRequestedEvent -> {
                val stepName: String = event.nextStepName
                // An undeclared name makes check throw IllegalStateException instead of returning
                // it.
                check(possibleDynamicStepNames.contains(stepName))
                stepName
            }
            else -> throw IllegalArgumentException("Event '$event' of unexpected type was received")
        }
    }
}
