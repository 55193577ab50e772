// Stand-in for Realm (the object store): objects kept in memory per instance and written as JSON to a file in the app's files directory on commit.
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps stored objects as plain Java objects in memory and rewrites the whole file as JSON on each
 * commit, so unlike Realm no object or result is live. getInstance makes a new instance on every
 * call, where Realm reuses one per thread. A per-file write counter makes an instance reread the
 * file when another instance has committed since it last read.
 */
public class u implements Closeable {
    private static Context context;
    /** per file: count of writes in this process, so an instance sees when its copy is stale */
    private static final Map<String, Long> writes = new HashMap<>();
    private static final Map<String, ReentrantLock> writeLocks = new HashMap<>();

    private final RealmConfiguration config;
    private final File file;
    private final Map<Class<?>, List<am>> objects = new LinkedHashMap<>();
    private JSONObject schema = new JSONObject();
    private long loadedWrites;
    private boolean inTransaction;

    u(RealmConfiguration config) {
        this.config = config;
        this.file = file(config);
        load();
    }

    /** init */
    public static void a(Context c) {
        context = c;
    }

    /** getInstance */
    public static u b(z config) {
        return new u(config);
    }

    /** deleteRealm */
    public static boolean d(z config) {
        File file = file(config);
        synchronized (writes) {
            // Realm refuses to delete a file that open instances still use. This stub deletes it
            // anyway and bumps the counter, so open instances reload on their next
            // beginTransaction.
            writes.put(file.getPath(), writes.getOrDefault(file.getPath(), 0L) + 1);
            return !file.exists() || file.delete();
        }
    }

    /** beginTransaction */
    public void b() {
        lock().lock();
        inTransaction = true;
        synchronized (writes) {
            if (writes.getOrDefault(file.getPath(), 0L) != loadedWrites) {
                load();
            }
        }
    }

    /** commitTransaction */
    public void c() {
        try {
            synchronized (writes) {
                save();
                loadedWrites = writes.getOrDefault(file.getPath(), 0L) + 1;
                writes.put(file.getPath(), loadedWrites);
            }
        } finally {
            inTransaction = false;
            lock().unlock();
        }
    }

    /** copyToRealmOrUpdate: stores a copy (replacing the object with the same id) and returns it */
    @SuppressWarnings("unchecked")
    public <E extends am> E b(E object) {
        // Realm's copyToRealmOrUpdate needs an open transaction and a @PrimaryKey field, and
        // throws without them. This stub works outside a transaction and matches on a field named
        // id, simply appending when the class has none.
        E copy;
        try {
            copy = (E) fromJson(object.getClass(), toJson(object));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        List<am> list = objects.computeIfAbsent(object.getClass(), k -> new ArrayList<>());
        if (hasField(object.getClass(), "id")) {
            Object id = ap.value(copy, "id");
            list.removeIf(o -> ap.compare(ap.value(o, "id"), id) == 0);
        }
        copy.realm = this;
        list.add(copy);
        return copy;
    }

    /** where */
    public <E extends am> ap<E> a(Class<E> clazz) {
        return new ap<>(this, clazz);
    }

    /** deleteAll */
    public void j() {
        // Unlike Realm, this needs no open transaction. Only memory is cleared, and the file
        // changes on the next commit.
        objects.clear();
    }

    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            load();
            lock().unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E extends am> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) objects.getOrDefault(clazz, new ArrayList<>()));
    }

    void remove(am object) {
        List<am> list = objects.get(object.getClass());
        if (list != null) {
            list.remove(object);
        }
        object.realm = null;
    }

    private ReentrantLock lock() {
        synchronized (writeLocks) {
            return writeLocks.computeIfAbsent(file.getPath(), k -> new ReentrantLock());
        }
    }

    private static File file(RealmConfiguration config) {
        if (context == null) {
            throw new IllegalStateException("Call init(Context) before using the store");
        }
        return new File(context.getFilesDir(), config.name);
    }

    private void load() {
        synchronized (writes) {
            objects.clear();
            schema = new JSONObject();
            loadedWrites = writes.getOrDefault(file.getPath(), 0L);
            if (!file.exists()) {
                return;
            }
            try {
                JSONObject root = new JSONObject(read(file));
                // Realm rejects a configured version below the stored one. Here that case, like a
                // missing migration, just loads the data as stored.
                if (root.getLong("version") < config.schemaVersion && config.migration != null) {
                    config.migration.a(new f(root), root.getLong("version"), config.schemaVersion);
                }
                schema = root.getJSONObject("schema");
                JSONObject data = root.getJSONObject("data");
                for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
                    String className = it.next();
                    Class<?> clazz = Class.forName(className, true, u.class.getClassLoader());
                    JSONArray array = data.getJSONArray(className);
                    List<am> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        am object = (am) fromJson(clazz, array.getJSONObject(i));
                        object.realm = this;
                        list.add(object);
                    }
                    objects.put(clazz, list);
                }
            } catch (IOException | JSONException | ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    private void save() {
        try {
            JSONObject data = new JSONObject();
            for (Map.Entry<Class<?>, List<am>> entry : objects.entrySet()) {
                JSONArray array = new JSONArray();
                for (am object : entry.getValue()) {
                    array.put(toJson(object));
                }
                data.put(entry.getKey().getName(), array);
                JSONArray fields = new JSONArray();
                for (Field field : fields(entry.getKey())) {
                    fields.put(field.getName());
                }
                schema.put(entry.getKey().getSimpleName(), fields);
            }
            JSONObject root = new JSONObject().put("version", config.schemaVersion).put("schema", schema).put("data", data);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    private static String read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != am.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static boolean hasField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject toJson(Object object) throws JSONException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : fields(object.getClass())) {
                json.put(field.getName(), toJsonValue(field.get(object)));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof am) {
            return toJson(value);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }

    private static Object fromJson(Class<?> clazz, JSONObject json) throws JSONException {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            for (Field field : fields(clazz)) {
                if (json.has(field.getName())) {
                    Class<?> elementType = field.getGenericType() instanceof ParameterizedType
                            ? (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : Object.class;
                    field.set(object, fromJsonValue(field.getType(), elementType, json.get(field.getName())));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz, e);
        }
    }

    private static Object fromJsonValue(Class<?> type, Class<?> elementType, Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (am.class.isAssignableFrom(type)) {
            return fromJson(type, (JSONObject) value);
        }
        if (List.class.isAssignableFrom(type)) {
            JSONArray array = (JSONArray) value;
            ag<Object> list = new ag<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(elementType, Object.class, array.get(i)));
            }
            return list;
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        return value;
    }
}
