// Stands for dagger.MembersInjector under its obfuscated name; extends the real one.
package a;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
