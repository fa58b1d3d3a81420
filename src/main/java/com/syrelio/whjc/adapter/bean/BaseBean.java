/*
 * Base for beans that fill themselves from JSON. A subclass implements init(JSONObject), and the
 * static helpers parse the text, create the subclass by reflection and pass it the parsed object.
 * getObject and getList catch JSONException, print it and return null, while newInstance and
 * toModelList let it propagate.
 */
package com.syrelio.whjc.adapter.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBean implements Serializable {

    private static final long serialVersionUID = 3611224074993323709L;

    public BaseBean() {

    }

    /**
     * Runs init during construction, so a subclass's init executes before that subclass's own
     * field initializers and constructor body.
     */
    public BaseBean(String json) {
        init(json);
    }

    protected abstract void init(JSONObject json) throws JSONException;

    /**
     * Null or empty text leaves the bean unchanged, and malformed JSON is printed and also leaves
     * it as it was.
     */
    public void init(String json) {
        if ((json == null) || json.equals("")) {
            return;
        }
        try {
            init(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {

        return "BaseBean [toString()=" + super.toString() + "]";
    }

    public static BaseBean getObject(final String json, final Class<? extends BaseBean> targetClass) {
        BaseBean baseBean = null;
        try {
            baseBean = newInstance(targetClass, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseBean;
    }

    public static ArrayList<? extends BaseBean> getList(final String json,
                                                        final Class<? extends BaseBean> targetClass) {
        ArrayList<? extends BaseBean> list = null;
        try {
            list = toModelList(json, targetClass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Null text returns null without creating anything, while empty or malformed text throws
     * JSONException.
     */
    public static BaseBean newInstance(Class<? extends BaseBean> clz, String json) throws JSONException {
        return json == null ? null : newInstance(clz, new JSONObject(json));
    }

    /**
     * If reflection fails, for example because there is no accessible no-argument constructor or
     * the class is abstract, the error is printed and null is returned without calling init.
     */
    public static BaseBean newInstance(Class<? extends BaseBean> clz, JSONObject json) throws JSONException {
        BaseBean response = null;
        try {
            response = clz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        if (response != null) {
            response.init(json);
        }

        return response;
    }

    // 把JSONArray转化为bean的arraylist
    public static ArrayList<? extends BaseBean> toModelList(String str, Class<? extends BaseBean> model) throws JSONException {
        ArrayList<BaseBean> data = new ArrayList<BaseBean>();
        // Null or empty text, the literal "null" or a null class all give an empty list, never
        // null.
        if (TextUtils.isEmpty(str) || model == null || TextUtils.equals(str, "null")) {
            return data;
        }
        JSONArray json = new JSONArray(str);

        int nSize = json.length();
        for (int i = 0; i < nSize; i++) {
            // An element that is not an object throws and aborts the whole list, and a class that
            // cannot be instantiated adds null entries.
            final BaseBean m = newInstance(model, json.getJSONObject(i));
            data.add(m);
        }

        return data;
    }

    // 把JSONArray只是转化为string的arraylist
    public static ArrayList<String> toStringList(String str) throws JSONException {
        return toStringList(str, null);
    }

    // 把JSONArray只是转化为string的arraylist
    public static ArrayList<String> toStringList(String str, String tag) throws JSONException {
        ArrayList<String> data = new ArrayList<String>();
        if (TextUtils.isEmpty(str)) {
            return data;
        }
        JSONArray json = new JSONArray(str);

        int nSize = json.length();
        for (int i = 0; i < nSize; i++) {
            // Without a tag, ["a","b"] gives "a","b". With tag "name", [{"name":"x"},{}] gives
            // "x","", because a missing key yields "" from optString and every element must be an
            // object.
            String temp = tag == null ? json.getString(i) : json.getJSONObject(i).optString(tag);
            data.add(temp);
        }

        return data;
    }
}
