/*
 * Performs injection driven by scope annotations. setupForAnnotatedScope reads the first AppScope
 * or ActivityScope annotation on an object's class and picks the matching component. It calls
 * injectWith only if the object declares ScopedInjector for that component type. App-scoped
 * objects get the JallalioApplication's ApplicationComponent. Activity-scoped objects get the
 * ActivityComponent kept in their activity, which must be a ComponentHolder of ActivityComponent
 * and is filled lazily on first use. The static getters only read existing components, so an
 * activity-scoped setup must run before getActivityComponent succeeds.
 */
package de.jallalio.app.android.di;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import timber.log.Timber;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.core.app.AppScope;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inject helper to initialize scopes and perform injection based on the scope
 * annotation on the object to inject into.
 */
public class InjectHelper {
  /**
   * List of all scopes which can be used to request the injection of supported
   * scoped components.
   */
  private static final Class<?>[] ALL_SCOPES = {
      AppScope.class,
      ActivityScope.class
  };

  /**
   * The application context serves only the app-scope lookup; for the activity scope,
   * getActivityFrom returns this activity itself.
   */
  public static InjectResult setupForAnnotatedScope(Activity activity) {
    return setupForAnnotatedScope(activity.getApplicationContext(), activity);
  }

  public static InjectResult setupForAnnotatedScope(View view) {
    return setupForAnnotatedScope(view.getContext(), view);
  }

  public static InjectResult setupForAnnotatedScope(Fragment fragment) {
    // the fragment's context is only available while it is attached to its host
    Context context = fragment.getContext();
    Preconditions.checkArgument(context != null, "fragment is not attached to host");
    return setupForAnnotatedScope(context, fragment);
  }

  public static InjectResult setupForAnnotatedScope(Context context, Object object) {
    // Only the first match in ALL_SCOPES counts, so a class carrying both annotations is treated
    // as app-scoped.
    Class<?> requestedScope = getScopeFrom(object);
    if (requestedScope == null) {
      Timber.i("no scope annotation found on %s", object.getClass());
      return InjectResult.NONE;
    }
    JallalioApplication application = getApplication(context);
    ApplicationComponent applicationComponent = application.getApplicationComponent();
    if (requestedScope.equals(AppScope.class)) {
      // Example: an object implementing ScopedInjector<ApplicationComponent> matches, because
      // ApplicationComponent is assignable from the component's concrete runtime class. An
      // annotated object without that interface gets only SETUP.
      if (canInjectComponent(object, applicationComponent.getClass())) {
        ((ScopedInjector<ApplicationComponent>) object).injectWith(applicationComponent);
        return InjectResult.SETUP_INJECT;
      } else {
        return InjectResult.SETUP;
      }
    }

    // The activity comes from the object first (the object itself, a view's context or a
    // fragment's host). The context is used only as a fallback, e.g. for a plain object passed
    // along with an Activity context.
    Activity activityContext = getActivityFrom(object);
    if (activityContext == null && context instanceof Activity) {
      activityContext = (Activity) context;
    }

    if (activityContext == null) {
      Timber.wtf("%s wants to run in %s, but no activity context available",
          object.getClass(), requestedScope.getSimpleName());
      return InjectResult.FAILURE;
    }

    // Only the raw interface is checked here; getOrCreateActivityComponent then verifies the
    // ActivityComponent type argument.
    if (!(activityContext instanceof ComponentHolder)) {
      Timber.wtf("%s wants to run in %s, but activity does not implement %s<%s>",
          object.getClass(), requestedScope.getSimpleName(), ComponentHolder.class, ActivityComponent.class);
      return InjectResult.FAILURE;
    }

    // The component is created on first use and stored in the activity, so later objects in the
    // same activity receive the same component instance.
    ActivityComponent activityComponent = getOrCreateActivityComponent(application.getApplicationComponent(), activityContext);

    if (canInjectComponent(object, activityComponent.getClass())) {
      ((ScopedInjector<ActivityComponent>) object).injectWith(activityComponent);
      return InjectResult.SETUP_INJECT;
    } else {
      return InjectResult.SETUP;
    }
  }

  private static Activity getActivityFrom(Object maybeViewInsideActivity) {
    if (maybeViewInsideActivity instanceof Activity) {
      return (Activity) maybeViewInsideActivity;
    }

    if (maybeViewInsideActivity instanceof View) {
      // The view's context must be the Activity itself; any other Context makes this cast throw
      // ClassCastException.
      return (Activity) ((View) maybeViewInsideActivity).getContext();
    }

    if (maybeViewInsideActivity instanceof Fragment) {
      // Null for a detached fragment, which falls back to the context in the caller.
      return ((Fragment) maybeViewInsideActivity).getActivity();
    }

    return null;
  }

  /**
   * @param context Has to wrap an application instance.
   * @return the JallalioApplication instance
   */
  private static JallalioApplication getApplication(Context context) {
    // Throws ClassCastException if the application is not a JallalioApplication.
    return (JallalioApplication) context.getApplicationContext();
  }

  private static ActivityComponent getOrCreateActivityComponent(
      ApplicationComponent applicationComponent,
      Activity activity) {

    Preconditions.checkArgument(
        implementsGenericInterface(activity, ComponentHolder.class, ActivityComponent.class),
        "expected activity implementing component holder"
    );

    @SuppressWarnings("unchecked")
    ComponentHolder<ActivityComponent> componentHolder = (ComponentHolder<ActivityComponent>) activity;

    // Only an empty holder triggers creation; an existing component is returned as is.
    if (componentHolder.getComponent() == null) {
      componentHolder.setComponent(ActivityComponentCreator.create(applicationComponent, activity));
    }
    return componentHolder.getComponent();
  }

  /**
   * @param context A Context holding an ActivityComponent
   * @return The ActivityComponent of the calling activity.
   */
  public static ActivityComponent getActivityComponent(Context context) {
    // Unlike setupForAnnotatedScope, this never creates a component. It throws until an
    // activity-scoped setup has stored one in the holder.
    if (!(implementsGenericInterface(
        context, ComponentHolder.class, ActivityComponent.class))) {
      throw new IllegalArgumentException(String.format(
          "Given context argument of type '%s' must implement '%s'",
          context.getClass().getName(), ComponentHolder.class.getName())
      );
    }

    @SuppressWarnings("unchecked")
    ComponentHolder<ActivityComponent> holder = (ComponentHolder<ActivityComponent>) context;
    ActivityComponent component = holder.getComponent();
    if (component == null) {
      throw new IllegalArgumentException(String.format(
          "'%s' not initialized; expected '%s' is null",
          ComponentHolder.class.getName(),
          ActivityComponent.class.getName())
      );
    }
    return component;
  }

  /**
   * @param context any Context of this app
   * @return The ApplicationComponent of this app.
   */
  public static ApplicationComponent getApplicationComponent(Context context) {
    return getApplication(context).getApplicationComponent();
  }

  public static Class<?> getScopeFrom(Object object) {
    for (Class<?> scope : ALL_SCOPES) {
      // asSubclass throws ClassCastException if an entry in ALL_SCOPES is not an annotation type,
      // and getAnnotation sees only annotations retained at runtime.
      if (object.getClass().getAnnotation(scope.asSubclass(Annotation.class)) != null) {
        return scope;
      }
    }
    return null;
  }

  public static boolean canInjectComponent(Object classWithDeclaredScopedInjector, Class<?> componentClass) {
    return implementsGenericInterface(classWithDeclaredScopedInjector, ScopedInjector.class, componentClass);
  }

  /**
   * Walks the class and its superclasses, excluding Object, and checks the generic interfaces each
   * class declares directly. An interface implemented only through another interface, or in raw
   * form, is not found. The same check serves ComponentHolder<ActivityComponent>.
   */
  private static boolean implementsGenericInterface(Object classWithDeclaredScopedInjector, Class<?> genericInterface, Class<?> typeParameter) {
    Class<?> currentClass = classWithDeclaredScopedInjector.getClass();
    do {
      for (Type type : currentClass.getGenericInterfaces()) {
        if (type instanceof ParameterizedType) {
          ParameterizedType parameterizedType = (ParameterizedType) type;
          if (parameterizedType.getRawType().equals(genericInterface)) {
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            // Assumes the first type argument is a concrete class; a type variable, as in Foo<T>
            // implements ScopedInjector<T>, makes this cast throw.
            Class<?> injectableComponentClass = (Class<?>) actualTypeArguments[0];
            // Accepts a declared type equal to or a supertype of the given class; e.g. a declared
            // ActivityComponent matches the component's implementation class passed in.
            if (injectableComponentClass.isAssignableFrom(typeParameter)) {
              return true;
            }
          }
        }
      }
      // Moves up one level; the loop ends after the last class below Object.
      currentClass = currentClass.getSuperclass();
    }
    while (!currentClass.equals(Object.class));
    return false;
  }
}
