package com.pellatia.ws_livedata_permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of one permission request: which permissions were granted and which denied.
 */
public class PermissionResults {

    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();

    void add(String permission, boolean isGranted) {
        (isGranted ? granted : denied).add(permission);
    }

    /**
     * @return true when every requested permission was granted
     */
    public boolean isGrant() {
        return denied.isEmpty();
    }

    /**
     * @return true when at least one requested permission was denied
     */
    public boolean hasDeny() {
        return !denied.isEmpty();
    }

    public List<String> getGranted() {
        return granted;
    }

    public List<String> getDenied() {
        return denied;
    }
}
