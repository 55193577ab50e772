// Stands for the feature host library's host (obfuscated name): holds the context and the features by tag, and dispatches events to them in order.
package de.a.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class b_2<FH extends b_2, C> {
  private final C context;
  private final Map<String, BaseFeature> features = new LinkedHashMap<>();

  public b_2(C context) {
    this.context = context;
  }

  public C getContext() {
    return context;
  }

  /** Registers the feature under the tag (replacing one with that tag) and attaches this host to it. */
  protected void addFeature(BaseFeature feature, String tag) {
    feature.attachFeatureHost(this);
    features.put(tag, feature);
  }

  /** The first registered feature of the class, or null. */
  public <T> T getFeature(Class<T> featureClass) {
    for (BaseFeature feature : features.values()) {
      if (featureClass.isInstance(feature)) {
        return featureClass.cast(feature);
      }
    }
    return null;
  }

  /** Hands the event to every feature in the order they were added, then runs its completion. */
  protected void dispatch(Dispatch.Event event) {
    List<BaseFeature> targets = new ArrayList<>(features.values());
    for (BaseFeature feature : targets) {
      event.dispatch(feature);
    }
    if (event.mOnDispatchCompleted != null) {
      event.mOnDispatchCompleted.onDispatchCompleted();
    }
  }

  /** An event whose dispatch takes the obfuscated feature type; other features are passed over. */
  public abstract static class a_2 extends Dispatch.Event {
    @Override
    protected final void dispatch(BaseFeature feature) {
      if (feature instanceof de.a.a.a_2) {
        dispatch((de.a.a.a_2) feature);
      }
    }

    protected abstract void dispatch(de.a.a.a_2 feature);
  }

  /** Runs once an event has reached every feature. */
  public interface b_3 {
    void onDispatchCompleted();
  }
}
