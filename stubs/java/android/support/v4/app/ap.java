// Shim for the obfuscated name of android.support.v4.app.TaskStackBuilder: a = create, b(intent) = addNextIntentWithParentStack, b() = startActivities.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;

public class ap {
    private final TaskStackBuilder real;

    private ap(TaskStackBuilder real) {
        this.real = real;
    }

    public static ap a(Context context) {
        return new ap(TaskStackBuilder.create(context));
    }

    public ap b(Intent intent) {
        real.addNextIntentWithParentStack(intent);
        return this;
    }

    public void b() {
        real.startActivities();
    }
}
