// Stand-in for the store's list field type (RealmList): a plain list that the store copies with its owner.
package io.realm;

import java.util.ArrayList;

public class ag<E> extends ArrayList<E> {
}
