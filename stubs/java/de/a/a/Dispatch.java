// Stands for the feature host library's dispatch types (half-deobfuscated names): an event delivered to each feature, and a completion run after it.
package de.a.a;

public final class Dispatch {
  private Dispatch() {
  }

  /** Runs once an event has reached every feature. */
  public interface Completion extends b_2.b_3 {
  }

  /** An event that the host hands to each registered feature in turn. */
  public abstract static class Event {
    /** Run by the host after the event has reached every feature; may be null. */
    protected b_2.b_3 mOnDispatchCompleted;

    protected abstract void dispatch(BaseFeature feature);
  }
}
