// Shim for the obfuscated name of android.support.design.widget.BottomSheetDialog.
package android.support.design.widget;

import android.content.Context;

public class c_2 extends BottomSheetDialog {
    public c_2(Context context) {
        super(context);
    }

    public c_2(Context context, int theme) {
        super(context, theme);
    }
}
