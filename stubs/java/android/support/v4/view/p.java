// Shim for the obfuscated name of android.support.v4.view.PagerAdapter.
package android.support.v4.view;

public abstract class p extends PagerAdapter {
}
