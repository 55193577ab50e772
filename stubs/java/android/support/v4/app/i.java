// Shim for the obfuscated name of android.support.v4.app.DialogFragment.
package android.support.v4.app;

public class i extends DialogFragment {
}
