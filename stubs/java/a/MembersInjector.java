// Stands for dagger.MembersInjector under its half-deobfuscated name.
package a;

public interface MembersInjector<T> extends b_2<T> {
}
