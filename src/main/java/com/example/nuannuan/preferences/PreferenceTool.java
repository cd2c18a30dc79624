/*
 * Wraps one private SharedPreferences file in static getters and setters. init must run first: it
 * stores the SharedPreferences and a single shared Editor in static fields. Until then, every
 * getter returns its default (getAll returns null) and every write is skipped without error. Each
 * put and remove commits at once on the calling thread, while clear only stages its change on the
 * shared editor.
 */
package com.example.nuannuan.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceTool {
    private static final String PREF_NAME = "com.example.nuannuan_preferences";
    /**
     * Both fields stay null until init runs and are replaced if init is called again. Every method
     * checks them for null instead of throwing.
     */
    private static SharedPreferences pref;
    /**
     * One Editor is shared by all writes, so any staged change, such as an uncommitted clear(), is
     * committed together with the next put or remove.
     */
    private static SharedPreferences.Editor editor;

    /**
     * 初始化
     */
    public static void init(Context context) {
        // MODE_PRIVATE limits access to this app's own user id.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * 清除所有存储的数据（需再调用commit或apply生效）
     */
    public static void clear() {
        if (editor == null) {
            return;
        }
        editor.clear();
    }

    /**
     * 同步数据编辑提交
     */
    public static void commit() {
        if (editor == null) {
            return;
        }
        editor.commit();
    }

    /**
     * 异步，数据编辑提交，不需要返回
     */
    public static void apply() {
        if (editor == null) {
            return;
        }
        editor.apply();
    }

    /**
     * 判断数据是否已经存在
     */
    public static boolean contains(String key) {
        // Returns false both when the key is absent and when init has not run.
        return pref != null && pref.contains(key);
    }

    /**
     * 获取float类型值
     */
    public static float getFloat(String key, float defValue) {
        if (pref != null) {
            return pref.getFloat(key, defValue);
        }
        return defValue;
    }

    /**
     * 获取int类型值
     */
    public static int getInt(String key, int defValue) {
        if (pref != null) {
            return pref.getInt(key, defValue);
        }
        return defValue;
    }

    /**
     * 获取int类型值
     * <p>
     * (默认为0)
     */
    public static int getInt(String key) {
        if (pref != null) {
            return pref.getInt(key, 0);
        }
        return 0;
    }

    /**
     * 获取long类型值
     */
    public static long getLong(String key, long defValue) {
        if (pref != null) {
            return pref.getLong(key, defValue);
        }
        return defValue;
    }

    /**
     * 获取String类型值
     * <nb>不存在key的时候默认返回空字符串</nb>
     */
    public static String getString(String key) {
        if (pref != null) {

            return pref.getString(key, "");
        }
        return "";
    }

    /**
     * 获取String类型值
     */
    public static String getString(String key, String defValue) {
        if (pref != null) {

            return pref.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * 获取boolean值
     */
    public static boolean getBoolean(String key, boolean defValue) {
        if (pref != null) {
            return pref.getBoolean(key, defValue);
        }
        return defValue;
    }

    /**
     * 获取boolean值
     * <p>
     * (默认为false)
     */
    public static boolean getBoolean(String key) {
        if (pref != null) {
            return pref.getBoolean(key, false);
        }
        return false;
    }

    /**
     * 获取所有的存储的类型值
     */
    public static Map<String, ?> getAll() {
        // Returns null rather than an empty map before init, so callers must check for null.
        if (pref != null) {
            return pref.getAll();
        }
        return null;
    }

    /**
     * 存储float类型值
     */
    public static void putFloat(String key, float value) {
        if (editor == null) {
            return;
        }
        // commit() writes synchronously on the calling thread, and its boolean result is not
        // passed back to the caller. The same pattern holds for every put below.
        editor.putFloat(key, value).commit();
    }

    /**
     * 存储int类型值
     */
    public static void putInt(String key, int value) {
        if (editor == null) {
            return;
        }
        editor.putInt(key, value).commit();
    }

    /**
     * 存储long类型值
     */
    public static void putLong(String key, long value) {
        if (editor == null) {
            return;
        }
        editor.putLong(key, value).commit();
    }

    /**
     * 存储String类型值
     */
    public static void putString(String key, String value) {
        if (editor == null) {
            return;
        }
        editor.putString(key, value).commit();
    }

    /**
     * 存储boolean类型值
     */
    public static void putBoolean(String key, boolean value) {
        if (editor == null) {
            return;
        }
        editor.putBoolean(key, value).commit();
    }

    /**
     * 删除指定数据
     */
    public static void remove(String key) {
        if (editor == null) {
            return;
        }
        // Removal is committed right away, together with anything else staged on the shared
        // editor.
        editor.remove(key).commit();
    }
}
