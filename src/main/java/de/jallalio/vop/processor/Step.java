/*
 * Defines the contract between the processor and its steps: getName identifies a step, perform
 * starts it with a Session, and stop interrupts it.
 */
package de.jallalio.vop.processor;

/**
 * One step of a video order process. The processor runs it with a session and the step reports
 * back through that session exactly once: complete (with an event), cancel or error.
 */
public interface Step {

    String getName();

    void perform(Session session);

    /**
     * Interrupts the step: removes its UI and drops pending work, without reporting to the session.
     */
    void stop();

    interface Session {
        void onComplete(StepEvent event);

        void onCancel();

        void onError(Throwable cause);
    }
}
