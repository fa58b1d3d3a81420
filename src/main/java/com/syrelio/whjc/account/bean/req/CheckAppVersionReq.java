/*
 * Request for an app version check. It carries the city code, the client's integer version number
 * and a data version string alongside whatever EcarRequestApi itself holds.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class CheckAppVersionReq extends EcarRequestApi {

    private String cityCode;
    String dataVersion;
    int versionNum;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }
}
