// Shim for the obfuscated name of android.support.v4.app.FragmentStatePagerAdapter.
package android.support.v4.app;

public abstract class q extends FragmentStatePagerAdapter {
    public q(FragmentManager fm) {
        super(fm);
    }
}
