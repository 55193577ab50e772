// Stand-in for mediarouter's controller dialog (not served): shows the media control view its subclass makes.
package android.support.v7.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class MediaRouteControllerDialog extends AlertDialog {
    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    public MediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = onCreateMediaControlView(savedInstanceState);
        if (view != null) setView(view);
        super.onCreate(savedInstanceState);
    }

    public View onCreateMediaControlView(Bundle savedInstanceState) {
        return null;
    }
}
