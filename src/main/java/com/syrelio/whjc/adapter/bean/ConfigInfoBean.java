/*
 * Serializable holder for a config version string and a nested common-settings object with two key
 * strings and a seat count. The accessors only store and return values.
 */
package com.syrelio.whjc.adapter.bean;

import java.io.Serializable;

public class ConfigInfoBean implements Serializable {
    private String configVersion;

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    private CommonBean common;

    public CommonBean getCommon() {
        return common;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    /**
     * An inner, non-static class, so every CommonBean keeps a reference to an enclosing
     * ConfigInfoBean and can only be created through one. Java serialization of a CommonBean also
     * writes that outer instance.
     */
    public class CommonBean implements Serializable {
        private String lbsTencentKey;//腾讯Key
        private String lbsTencentSecretKey;//腾讯签名秘钥

        public String getLbsTencentKey() {
            return lbsTencentKey;
        }

        public void setLbsTencentKey(String lbsTencentKey) {
            this.lbsTencentKey = lbsTencentKey;
        }

        public String getLbsTencentSecretKey() {
            return lbsTencentSecretKey;
        }

        public void setLbsTencentSecretKey(String lbsTencentSecretKey) {
            this.lbsTencentSecretKey = lbsTencentSecretKey;
        }

        private Integer buscarSeatNum;//拼车座位数

        public Integer getBuscarSeatNum() {
            // Returns 0 when the seat count was never set.
            return buscarSeatNum == null ? 0 : buscarSeatNum;
        }

        public void setBuscarSeatNum(Integer buscarSeatNum) {
            this.buscarSeatNum = buscarSeatNum;
        }
    }
}
