/*
 * Request bean that adds a data version, city code, platform and version number to EcarRequestApi,
 * with plain accessors and no logic.
 */
package com.syrelio.whjc.main.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderVersionReq extends EcarRequestApi {
    private String dataVersion;
    private String cityCode;
    /**
     * Kept as an int, while the two version values are strings; it stays 0 if never set.
     */
    private int platform;
    private String versionNum;

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
