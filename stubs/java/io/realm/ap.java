// Stand-in for a store query (RealmQuery base): conditions on field values, an or() between two of them, and find/count/min/max.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ap<E extends am> {
    final u realm;
    final Class<E> clazz;
    /** AND of groups; each group is an OR of conditions */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private boolean orNext;

    ap(u realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** equalTo */
    public ap<E> a(String fieldName, long value) {
        return add(o -> compare(value(o, fieldName), value) == 0);
    }

    /** notEqualTo */
    public ap<E> b(String fieldName, long value) {
        return add(o -> compare(value(o, fieldName), value) != 0);
    }

    /** or(): the next condition is an alternative to the previous one */
    public ap<E> a() {
        orNext = true;
        return this;
    }

    /** findAll */
    public aq<E> c() {
        return new RealmResults<>(matches());
    }

    /** findFirst, null when nothing matches */
    public E d() {
        List<E> all = matches();
        return all.isEmpty() ? null : all.get(0);
    }

    /** count */
    public long b() {
        return matches().size();
    }

    /** max */
    public Number b(String fieldName) {
        return extreme(fieldName, 1);
    }

    /** min */
    public Number a(String fieldName) {
        return extreme(fieldName, -1);
    }

    private ap<E> add(Predicate<Object> condition) {
        if (orNext && !groups.isEmpty()) {
            groups.get(groups.size() - 1).add(condition);
        } else {
            List<Predicate<Object>> group = new ArrayList<>();
            group.add(condition);
            groups.add(group);
        }
        orNext = false;
        return this;
    }

    private List<E> matches() {
        List<E> result = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            boolean all = true;
            for (List<Predicate<Object>> group : groups) {
                boolean any = false;
                for (Predicate<Object> condition : group) {
                    any |= condition.test(object);
                }
                all &= any;
            }
            if (all) {
                result.add(object);
            }
        }
        return result;
    }

    private Number extreme(String fieldName, int sign) {
        Number best = null;
        for (E object : matches()) {
            Number n = (Number) value(object, fieldName);
            if (n != null && (best == null || sign * compare(n, best) > 0)) {
                best = n;
            }
        }
        return best;
    }

    static Object value(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != am.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getSimpleName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        if (x instanceof Number && y instanceof Number) {
            Number a = (Number) x, b = (Number) y;
            if ((a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)) {
                return Double.compare(a.doubleValue(), b.doubleValue());
            }
            return Long.compare(a.longValue(), b.longValue());
        }
        return ((Comparable) x).compareTo(y);
    }
}
