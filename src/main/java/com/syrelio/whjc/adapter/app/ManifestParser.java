/*
 * Reads the application's manifest meta-data and creates one ConfigModule for each entry whose
 * value is exactly the string ConfigModule, using the entry's key as the class name. parse()
 * collects the modules in a list, and parseModule creates each one through its no-argument
 * constructor. A failure in the lookup or in creating a module is rethrown as a RuntimeException,
 * so one bad entry fails the whole parse rather than being skipped.
 */
package com.syrelio.whjc.adapter.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the ConfigModule implementations named in the manifest: every application meta-data entry
 * whose value is "ConfigModule" names a class to instantiate.
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    /**
     * Instantiates every declared module, in manifest order.
     */
    public List<ConfigModule> parse() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and the result is then an
            // empty list.
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // Calling equals on the constant also handles values that are not strings,
                    // such as integers; those entries do not match and are skipped.
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule parseModule(String className) {
        try {
            // Needs an accessible no-argument constructor. A missing class, a missing constructor
            // or a constructor that throws each becomes a RuntimeException, and a class that is
            // not a ConfigModule fails the cast.
            return (ConfigModule) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation for " + className, e);
        }
    }
}
