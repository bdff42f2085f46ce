/*
 * Keeps string values across app runs as UTF-8 files, one per key, in an "ACache" folder under the
 * app's cache directory. get hands out one shared instance per folder path, so all callers that
 * use the same cache directory lock on the same object. put, getAsString and remove are
 * synchronized on that instance, and each one maps a key to a file named by the key's hash code.
 */
package cn.com.miratix.ruyibao.app.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key-value store of strings, kept as files in the app's cache folder, that lasts
 * between runs (pages save and read their values through it).
 */
public final class ACache {
    /**
     * Keyed by the folder's absolute path and guarded by the static synchronized get, so a folder
     * never gets two live instances.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The folder is made once, up front, so put can write without creating folders; if this
        // fails, it shows up later as an IOException in put or a null from getAsString.
        if (!dir.exists()) dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // The file name is the key's decimal hashCode; for example, "a" has hash 97, so its value
        // is stored in a file named 97.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        if (key == null) return;
        if (value == null) {
            remove(key);
            return;
        }
        try {
            // Files.write replaces earlier content, so putting the same key again overwrites the
            // old value.
            Files.write(file(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value stored under the key, or null.
     */
    public synchronized String getAsString(String key) {
        if (key == null) return null;
        File file = file(key);
        if (!file.exists()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
