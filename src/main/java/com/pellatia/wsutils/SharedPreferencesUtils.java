/*
 * Stores and reads key-value settings in two private SharedPreferences files held in static
 * fields: a main file and a second file kept apart so that clear leaves it untouched. init must
 * run first to open both files. Until then, the String, int, long, boolean and Map saves, remove
 * and clear do nothing, and the String, int, long and boolean getters return their defaults. The
 * one-argument methods work on the main file and the Persistence variants on the second; each
 * delegates to an overload that takes the SharedPreferences explicitly. Arbitrary objects are
 * stored by Java serialization as a string of upper-case hex digit pairs, which getObject decodes
 * back.
 */
package com.pellatia.wsutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 工具类
 */

public class SharedPreferencesUtils {


    /**
     * Main file, which init opens under the given name, or under the package name when that name
     * is empty; clear and remove act only on this file.
     */
    static SharedPreferences sp;
    /**持久化保存，避免丢失**/
    static SharedPreferences spPersistence;

    /**
     * Each field is opened only while it is still null, so a second init with a different spName
     * keeps the first file in use. The second file's name is the package name followed by
     * DATA_NAME.
     */
    public static void init(Context context, String spName) {
        if (sp == null) { //为了避免重复创建
            sp = context.getSharedPreferences(TextUtils.isEmpty(spName) ? context.getPackageName() : spName, Context.MODE_PRIVATE);
        }
        if (spPersistence == null){
            spPersistence = context.getSharedPreferences(context.getPackageName() + DATA_NAME, Context.MODE_PRIVATE);
        }

    }

    public synchronized static void save(String key, String value) {
        save(key, value, sp);
    }

    public synchronized static void save(String key, int value) {
        save(key, value, sp);
    }

    public synchronized static void save(String key, long value) {
        save(key, value, sp);
    }

    public synchronized static void save(String key, boolean value) {
        save(key, value, sp);
    }

    public synchronized static void save(Map<String, Object> map) {
        save(map, sp);
    }

    public static void save(String key, Object block) {
        save(key, block, sp);
    }

    /**
     * Returns "" when the key is missing or init has not run.
     */
    public static String getString(String key) {
        return getString(key, sp);
    }

    public static String getString(String key, String defValue) {
        return getString(key, defValue, sp);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue, sp);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, sp);
    }

    /**
     * -1 stands for a missing key or an unopened file, so a stored -1 cannot be told apart from an
     * absent one.
     */
    public static int getInt(String key) {
        return getInt(key, sp);
    }

    public static int getInt(String key, int defValue) {
        return getInt(key, defValue, sp);
    }

    public static long getLong(String key) {
        return getLong(key, sp);
    }

    public static Object getObject(String key) {
        return getObject(key, sp);
    }

    public synchronized static void remove(String key) {
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }

    public synchronized static void remove(String[] keys) {
        if (sp != null) {
            // Each key gets its own editor and apply, so removals are queued one by one rather
            // than as a single batch.
            for (String key : keys) {
                sp.edit().remove(key).apply();
            }
        }
    }

    /**
     * Only the main file is cleared; values saved through the Persistence methods survive.
     */
    public static void clear() {
        if (sp != null) {
            sp.edit().clear().apply();
        }
    }

    /**
     * Suffix added to the package name to form the second file's name.
     */
    private static final String DATA_NAME = "wsjc_share_data";

    public synchronized static void savePersistence(String key, String value) {
        save(key, value, spPersistence);
    }

    public synchronized static void savePersistence(String key, int value) {
        save(key, value, spPersistence);
    }

    public synchronized static void savePersistence(String key, long value) {
        save(key, value, spPersistence);
    }

    public synchronized static void savePersistence(String key, boolean value) {
        save(key, value, spPersistence);
    }

    public synchronized static void savePersistence(String key, Object value) {
        save(key, value, spPersistence);
    }

    public static String getPersistenceString(String key) {
        return getString(key, spPersistence);
    }


    public static int getPersistenceInt(String key) {
        return getInt(key, spPersistence);
    }

    public static int getPersistenceInt(String key, int defValue) {
        return getInt(key, defValue, spPersistence);
    }

    public static long getPersistenceLong(String key) {
        return getLong(key, spPersistence);
    }

    public static long getPersistenceLong(String key, long defValue) {
        return getLong(key, defValue, spPersistence);
    }

    public static boolean getPersistenceBoolean(String key) {
        return getBoolean(key, spPersistence);
    }

    public static boolean getPersistenceBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue, spPersistence);
    }

    public static Object getPersistenceObject(String key) {
        return getObject(key, spPersistence);
    }

    /**
     * All entries go into one editor and are applied together. String, Integer, Long, Boolean and
     * Float values are stored under their own types. Any other value, null included, only prints a
     * stack trace and is skipped, while the remaining entries are still saved.
     */
    public synchronized static void save(Map<String, Object> map, SharedPreferences sp) {
        if (sp != null) {
            SharedPreferences.Editor edit = sp.edit();
            Set<Map.Entry<String, Object>> set = map.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    edit.putString(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    edit.putInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    edit.putLong(entry.getKey(), (Long) value);
                } else if (value instanceof Boolean) {
                    edit.putBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Float) {
                    edit.putFloat(entry.getKey(), (Float) value);
                } else {
                    new Throwable("不支持类型").printStackTrace();
                }
            }
            edit.apply();
        }

    }

    public synchronized static void save(String key, String value, SharedPreferences sp) {
        if (sp != null) {
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right after the call sees the new value.
            sp.edit().putString(key, value).apply();
        }

    }

    public synchronized static void save(String key, int value, SharedPreferences sp) {
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public synchronized static void save(String key, long value, SharedPreferences sp) {
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public synchronized static void save(String key, boolean value, SharedPreferences sp) {
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static String getString(String key, SharedPreferences sp) {
        return sp != null ? sp.getString(key, "") : "";
    }

    public static String getString(String key, String defvalue, SharedPreferences sp) {
        // When sp is null this returns defvalue.
        return sp == null ? defvalue : sp.getString(key, defvalue);
    }

    public static int getInt(String key, SharedPreferences sp) {
        return sp != null ? sp.getInt(key, -1) : -1;
    }

    public static int getInt(String key, int defValue, SharedPreferences sp) {
        return sp != null ? sp.getInt(key, defValue) : defValue;
    }

    public static long getLong(String key, SharedPreferences sp) {
        return sp != null ? sp.getLong(key, -1) : -1;
    }

    public static long getLong(String key, long defValue, SharedPreferences sp) {
        return sp != null ? sp.getLong(key, defValue) : defValue;
    }

    public static boolean getBoolean(String key, boolean defValue, SharedPreferences sp) {
        // When sp is null this returns defValue.
        return sp != null ? sp.getBoolean(key, defValue) : defValue;
    }

    public static boolean getBoolean(String key, SharedPreferences sp) {
        // Short-circuits to false when the file is not open.
        return sp != null && sp.getBoolean(key, false);
    }


    /**
     * Reverses the Object save: reads the hex text, turns it back into bytes and deserializes
     * them. A missing key, an empty value (as stored for a null object), or hex text of odd length
     * or with non-hex characters all give null. So does any stream or class-loading failure, which
     * is only printed. sp must not be null, since contains is called on it directly.
     */
    public static Object getObject(String key, SharedPreferences sp) {
        try {
            if (sp.contains(key)) {
                String productBase64 = sp.getString(key, "");
                if (TextUtils.isEmpty(productBase64)) {
                    return null;
                }
                //读取字节  十六进制String->        byte[]
                byte[] base64 = StringToBytes(productBase64);
                if (base64 == null) {
                    return null;
                }
                ByteArrayInputStream bais = new ByteArrayInputStream(
                        base64);
                //封装到流
                ObjectInputStream ois = new ObjectInputStream(
                        bais);


                //还原对象
                Object readobject = ois.readObject();

                return readobject;
            }
        } catch (StreamCorruptedException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 序列化对象并以十六进制字符串保存，对象为空时保存空字符串
     */
    public static void save(String key, Object obj, SharedPreferences sp) {
        // Serializes obj with ObjectOutputStream, so its class must be Serializable; otherwise
        // writeObject throws, the exception is caught and printed, and nothing is stored. The hex
        // text is written with commit, which blocks until it is on disk, unlike the apply used by
        // the other saves. sp must be non-null.
        try {
            if (obj != null) {
                //创建对应的字节数组流
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //对象的序列化流
                ObjectOutputStream oos = new ObjectOutputStream(
                        baos);
                oos.writeObject(obj);// 把对象写到流里
                oos.flush();
                oos.close();
                byte[] byteArray = baos.toByteArray();
                String productBase64 = bytesToHexString(byteArray);
                sp.edit().putString(key, productBase64).commit();
            } else {
                // A null object is stored as an empty string, which getObject then reads back as
                // null.
                sp.edit().putString(key, "").commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * byte[]转换String
     */
    public static String bytesToHexString(byte[] src) {
        // Null input gives null and an empty array gives ""; otherwise every byte becomes exactly
        // two upper-case hex digits.
        if (src == null) {
            return null;
        } else if (src.length == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns a negative byte into the range 0–255, so -1 becomes "ff"
            // rather than a sign-extended int. A single digit such as "a" for 10 gets a leading 0
            // and ends up as "0A".
            String hexString = Integer.toHexString(src[i] & 0xFF);
            if (hexString.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hexString.toUpperCase());
        }
        return stringBuffer.toString();
    }


    /**
     * String转换byte[]
     *
     * @return byte[]
     */
    public static byte[] StringToBytes(String hexString) {
        // 只用于字符串仅由0-F字符组成
        hexString = hexString.toUpperCase().trim();
        // Hex text must come in digit pairs, so an odd length returns null; lower-case input is
        // accepted because it was upper-cased just above.
        if ((hexString.length() % 2) != 0) {
            return null;
        } else {
            byte[] byteArray = new byte[hexString.length() / 2];
            for (int i = 0; i < hexString.length(); i++) {
                byte tempByte;
                int tempInt0, tempInt1;
                char char0 = hexString.charAt(i);
                if ((char0 >= '0') && (char0 <= '9')) {
                    tempInt0 = char0 - '0';
                } else if ((char0 >= 'A') && (char0 <= 'F')) {
                    tempInt0 = char0 - 'A' + 10;
                } else {
                    // Any character outside 0–9 and A–F stops the decoding with null instead of
                    // throwing.
                    return null;
                }
                tempInt0 = tempInt0 * 16;
                // The index is advanced inside the body, so each pass consumes two characters.
                // After this step i is odd, and i / 2 is the byte slot: characters 0–1 fill
                // byteArray[0] and characters 2–3 fill byteArray[1].
                i++;
                char char1 = hexString.charAt(i);
                if ((char1 >= '0') && (char1 <= '9')) {
                    tempInt1 = char1 - '0';
                } else if ((char1 >= 'A') && (char1 <= 'F')) {
                    tempInt1 = char1 - 'A' + 10;
                } else {
                    return null;
                }
                // The high digit times 16 plus the low digit lies in 0–255. The cast wraps values
                // above 127, so "FF" becomes -1 and "0A" becomes 10.
                tempByte = (byte) (tempInt0 + tempInt1);
                byteArray[i / 2] = tempByte;
            }
            return byteArray;
        }
    }
}
