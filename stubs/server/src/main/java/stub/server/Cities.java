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
 * Cities with ride-hailing service: code (6-digit area code), name, pinyin, centre latitude and
 * longitude.
 */
final class Cities {

    /** Business codes of the service types offered in an open city (ServiceType values). */
    static final int TAXI_CODE = 300;
    static final int FAST_CODE = 200;
    static final int SPECIAL_CODE = 400;
    static final String SERVICE_PHONE = "4000000000";

    private static final String[][] CITIES = {
            {"110100", "北京市", "beijing", "39.9042", "116.4074"},
            {"310100", "上海市", "shanghai", "31.2304", "121.4737"},
            {"320200", "无锡市", "wuxi", "31.4912", "120.3119"},
            {"320500", "苏州市", "suzhou", "31.2990", "120.5853"},
            {"330100", "杭州市", "hangzhou", "30.2741", "120.1551"},
            {"360100", "南昌市", "nanchang", "28.6820", "115.8579"},
            {"420100", "武汉市", "wuhan", "30.5928", "114.3055"},
            {"430100", "长沙市", "changsha", "28.2282", "112.9388"},
            {"440100", "广州市", "guangzhou", "23.1291", "113.2644"},
            {"440300", "深圳市", "shenzhen", "22.5431", "114.0579"},
            {"510100", "成都市", "chengdu", "30.5728", "104.0668"},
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
            JsonObject center = new JsonObject();
            center.addProperty("lat", Double.parseDouble(c[3]));
            center.addProperty("lon", Double.parseDouble(c[4]));
            city.add("centerPoint", center);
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
