// Stand-in for MMKV (served, but its store is native code that cannot load on the JVM): a key-value store per
// id, kept in memory and written through to a properties file under the root dir, so values outlive a restart.
// An MMKV object is a handle by id, so handles made before a new initialize() see the new root's values.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static String rootDir;
    private static final Map<String, Properties> stores = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static synchronized String initialize(String dir) {
        if (!dir.equals(rootDir)) stores.clear();
        rootDir = dir;
        new File(dir).mkdirs();
        return dir;
    }

    public static synchronized MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(id);
    }

    private Properties values() {
        Properties values = stores.get(id);
        if (values == null) {
            values = new Properties();
            File file = new File(rootDir, id);
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    values.load(in);
                } catch (IOException ignored) {
                }
            }
            stores.put(id, values);
        }
        return values;
    }

    public String getString(String key, String defValue) {
        synchronized (MMKV.class) {
            return values().getProperty(key, defValue);
        }
    }

    public MMKV putString(String key, String value) {
        return put(key, value);
    }

    public int getInt(String key, int defValue) {
        try {
            return Integer.parseInt(getString(key, String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public MMKV putInt(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return Boolean.parseBoolean(getString(key, String.valueOf(defValue)));
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public void clearAll() {
        synchronized (MMKV.class) {
            values().clear();
            save();
        }
    }

    private MMKV put(String key, String value) {
        synchronized (MMKV.class) {
            if (value == null) values().remove(key);
            else values().setProperty(key, value);
            save();
        }
        return this;
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(new File(rootDir, id))) {
            values().store(out, null);
        } catch (IOException ignored) {
        }
    }
}
