// Stand-in for ButterKnife's Unbinder: the generated X_ViewBinding classes implement it.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
