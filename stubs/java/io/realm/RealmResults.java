// Stand-in for RealmResults: query results that can be sorted by a field and give their first element.
package io.realm;

import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E> extends aq<E> {
    RealmResults(Collection<E> items) {
        super(items);
    }

    /** sort(field, order), in place */
    public void a(String fieldName, Sort sort) {
        Comparator<E> byField = (x, y) -> ap.compare(ap.value(x, fieldName), ap.value(y, fieldName));
        sort(sort == Sort.DESCENDING ? byField.reversed() : byField);
    }

    /** first() */
    public E a() {
        return get(0);
    }
}
