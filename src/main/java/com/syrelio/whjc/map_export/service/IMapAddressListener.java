/*
 * Receives an address with a city code, and a hint address with a scroll flag.
 */
package com.syrelio.whjc.map_export.service;

public interface IMapAddressListener {
    void setMapAddress(String address, String cityCode);

    void setMapAddressHint(String hintAddress, boolean isScroll);
}
