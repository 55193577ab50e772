// Shim for the obfuscated name of android.support.design.R (e = id).
package android.support.design;

public class a_2 {
    public static class e {
        public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    }
}
