/*
 * Stand-in backend for the passenger app (stubs/server): the cities the server serves, as the
 * city picker (CityPicker groups of CityListBean) and the city business lookup read them.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Cities with ride-hailing service: code (6-digit area code), name, pinyin.
 */
final class Cities {

    /** Business codes of the service types offered in an open city (ServiceType values). */
    static final int TAXI_CODE = 300;
    static final int FAST_CODE = 200;
    static final int SPECIAL_CODE = 400;
    static final String SERVICE_PHONE = "4000000000";

    private static final String[][] CITIES = {
            {"110100", "北京市", "beijing"},
            {"310100", "上海市", "shanghai"},
            {"320200", "无锡市", "wuxi"},
            {"320500", "苏州市", "suzhou"},
            {"330100", "杭州市", "hangzhou"},
            {"440100", "广州市", "guangzhou"},
            {"440300", "深圳市", "shenzhen"},
            {"510100", "成都市", "chengdu"},
    };

    private Cities() {
    }

    /** True when the area code (district or city level) lies in a served city. */
    static boolean isOpen(String areaCode) {
        if (areaCode == null || areaCode.length() != 6) {
            return false;
        }
        String city = areaCode.substring(0, 4) + "00";
        for (String[] c : CITIES) {
            if (c[0].equals(city)) {
                return true;
            }
        }
        return false;
    }

    /** The picker list: one group a first letter, each with its cities. */
    static JsonArray pickerList() {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (String[] c : CITIES) {
            String letter = c[2].substring(0, 1).toUpperCase();
            JsonObject city = new JsonObject();
            city.addProperty("code", c[0]);
            city.addProperty("areaCode", c[0]);
            city.addProperty("name", c[1]);
            city.addProperty("pinyin", c[2]);
            groups.computeIfAbsent(letter, k -> new JsonArray()).add(city);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("letter", g.getKey());
            group.add("cityList", g.getValue());
            out.add(group);
        }
        return out;
    }
}
