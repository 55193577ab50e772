// Stand-in for a query result list (RealmResults base): the matching stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class aq<E> extends ArrayList<E> {
    aq(Collection<E> items) {
        super(items);
    }
}
