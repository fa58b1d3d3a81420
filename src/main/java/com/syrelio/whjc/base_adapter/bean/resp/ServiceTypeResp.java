/*
 * Holds the service types offered to the driver: a list of businesses, each with its order
 * options, plus per-business common configs, a license, an area code and a route-planning
 * strategy. OptionVosEntity.getOptionCode translates raw server option codes into OrderTypeEnum
 * values. filterCode and setIsAppointment both read codes through that getter, so they test the
 * translated values. Several methods change state in place: filterCode edits the list it is given,
 * the distance getter writes its clamp back, and getDefaultEntity and setSelect() overwrite fields
 * of the entity.
 */
package com.syrelio.whjc.base_adapter.bean.resp;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;

import java.io.Serializable;
import java.util.List;

/*
 * 业务类别数据结构
 */

public class ServiceTypeResp implements Serializable {

    /**
     * businessVos : [{"OptionVos":[{"optionCode":60010,"optionName":"实时派单类型"},{"optionCode":60020,"optionName":"预约单类型"}],"businessCode":60,"businessName":"包车"},{"OptionVos":[{"optionCode":30010,"optionName":"实时派单类型"},{"optionCode":30020,"optionName":"预约单类型"}],"businessCode":30,"businessName":"在线约"},{"OptionVos":[{"optionCode":20010,"optionName":"实时派单类型"},{"optionCode":20020,"optionName":"预约单类型"}],"businessCode":20,"businessName":"快单"},{"OptionVos":[{"optionCode":40010,"optionName":"实时派单类型"},{"optionCode":40020,"optionName":"预约单类型"}],"businessCode":40,"businessName":"特约"}]
     */

    private String license;
    private String areaCode;

    private List<BusinessVosEntity> businessVos;
    private List<CommonConfigsBean> commonConfigs;
    /**
     * Boxed Integer, so it stays null when the response has no value instead of defaulting to 0.
     */
    private Integer routePlanningStrategy;


    public Integer getRoutePlanningStrategy() {
        return routePlanningStrategy;
    }

    public void setRoutePlanningStrategy(Integer routePlanningStrategy) {
        this.routePlanningStrategy = routePlanningStrategy;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setBusinessVos(List<BusinessVosEntity> businessVos) {
        this.businessVos = businessVos;
    }

    public List<CommonConfigsBean> getCommonConfigs() {
        return commonConfigs;
    }

    public void setCommonConfigs(List<CommonConfigsBean> commonConfigs) {
        this.commonConfigs = commonConfigs;
    }

    /**
     * Edits the given list in place and returns that same list, or null for null input. It drops
     * options whose translated code is "32", and options whose code has at least five digits and
     * ends in "30". For example, an unmapped code 50030 is removed, while a code 30 is kept
     * because it is shorter than five digits.
     */
    public static List<BusinessVosEntity.OptionVosEntity> filterCode(List<BusinessVosEntity.OptionVosEntity> optionVos) {
        if (optionVos == null) {
            return null;
        } else {
            for (int i = 0; i < optionVos.size(); i++) {
                String code = String.valueOf(optionVos.get(i).getOptionCode());
                if (TextUtils.equals("32", code)) {
                    optionVos.remove(i);
                    // Steps back after a removal because the next element has shifted into index
                    // i. Removing the item at 0 from [a,b] sets i to -1, and the loop increment
                    // then checks b at 0.
                    i--;
                } else {
                    if (code.length() >= 5) {
                        String yhj = code.substring(code.length() - 2);
                        if (TextUtils.equals(yhj, "30")) {
                            optionVos.remove(i);
                            i--;
                        }
                    }
                }
            }
            return optionVos;
        }

    }

    public String getLicense() {
        return license;
    }

    public List<BusinessVosEntity> getBusinessVos() {
        return businessVos;
    }

    /**
     * Prints only license and businessVos; areaCode, commonConfigs and routePlanningStrategy are
     * left out.
     */
    @Override
    public String toString() {
        return "ServiceTypeResp{" +
                "license='" + license + '\'' +
                ", businessVos=" + businessVos +
                '}';
    }

    /**
     * Per-business setting pairing a business type with a distance from the order's start
     * location.
     */
    public static class CommonConfigsBean implements Serializable {
        private int businessType;
        private int distanceFromOrderStartLocation;

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getDistanceFromOrderStartLocation() {
            // Any stored value below 500, including the default 0, is raised to 500 and written
            // back to the field. A stored 200 returns 500, and later reads also see 500.
            if (distanceFromOrderStartLocation < 500) {
                distanceFromOrderStartLocation = 500;
            }
            return distanceFromOrderStartLocation;
        }

        public void setDistanceFromOrderStartLocation(int distanceFromOrderStartLocation) {
            this.distanceFromOrderStartLocation = distanceFromOrderStartLocation;
        }
    }

    /**
     * One business with its option list, its UI flags isAdd and isSelect, and an H5 page address.
     */
    public static class BusinessVosEntity implements Serializable {
        /**
         * OptionVos : [{"optionCode":60010,"optionName":"实时派单类型"},{"optionCode":60020,"optionName":"预约单类型"}]
         * businessCode : 60
         * businessName : 包车
         */

        private List<OptionVosEntity> OptionVos;
        /**
         * Compared with CarTypeManage's current serviceType by setSelect().
         */
        private int businessCode;
        private String businessName;
        private boolean isAdd; //是否是新增的
        private boolean isSelect;//是否选中- 是否是选中的服务类型
        private String webUrl; //H5页面


        /**
         * Sets isAppointment to true on options whose translated code is one of the five reserve
         * types, and leaves it unchanged on the others. Returns at once for a null or empty list.
         */
        public void setIsAppointment() {
            if (OptionVos == null || OptionVos.size() == 0) {
                return;
            }
            for (OptionVosEntity item : OptionVos) {
                if (item.getOptionCode() == OrderTypeEnum.RESERVE_FAST.getValue()
                        || item.getOptionCode() == OrderTypeEnum.RESERVE_TAXI.getValue()
                        || item.getOptionCode() == OrderTypeEnum.RESERVE_SPECIAL.getValue()
                        || item.getOptionCode() == OrderTypeEnum.RESERVE_BUS.getValue()
                        || item.getOptionCode() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()) {
                    item.setAppointment(true);
                }
            }
        }


        /**
         * Overwrites this object's name and code with the TAXI service type, marks it selected and
         * returns this same object; its option list is left as it was.
         */
        public BusinessVosEntity getDefaultEntity() {
            setBusinessName(ServiceType.TAXI.getName());
            setBusinessCode(ServiceType.TAXI.getValue());
            setSelect(true);
            return this;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Recomputes isSelect from the CarTypeManage singleton's current serviceType, so call it
         * again after that selection changes.
         */
        public void setSelect() {
            CarTypeManage carTypeManage = CarTypeManage.getInstance();
            isSelect = ServiceType.equals(businessCode, carTypeManage.serviceType);
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public int getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public void setOptionVos(List<OptionVosEntity> OptionVos) {
            this.OptionVos = OptionVos;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public List<OptionVosEntity> getOptionVos() {
            return OptionVos;
        }

        public String getBusinessName() {
            return businessName;
        }

        /**
         * One order option of a business, with UI flags for whether it is a reservation and
         * whether it is currently chosen.
         */
        public static class OptionVosEntity implements Serializable {

            private int optionCode;
            private String optionName;
            private boolean isAppointment;//是否是预约单
            private boolean isChoice;//点中的状态

            public boolean isChoice() {
                return isChoice;
            }

            public void setChoice(boolean choice) {
                isChoice = choice;
            }

            public boolean isAppointment() {
                return isAppointment;
            }

            public void setAppointment(boolean appointment) {
                isAppointment = appointment;
            }

            public void setOptionCode(int optionCode) {
                this.optionCode = optionCode;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            /**
             * Translates raw server codes into OrderTypeEnum values and returns any code not
             * listed unchanged, so a raw 50010 comes back as 50010.
             */
            public int getOptionCode() {
                switch (optionCode) {
                    case 20010:
                        return OrderTypeEnum.REALTIME_FAST.getValue();
                    case 20020:
                        return OrderTypeEnum.RESERVE_FAST.getValue();
                    case 20030:
                        return OrderTypeEnum.QRCODE_FAST.getValue();
                    case 20070:
                        return OrderTypeEnum.RESERVE_CHARTERBUS.getValue();
                    case 30010:
                        return OrderTypeEnum.REALTIME_TAXI.getValue();
                    case 30020:
                        return OrderTypeEnum.RESERVE_TAXI.getValue();
                    case 40010:
                        return OrderTypeEnum.REALTIME_SPECIAL.getValue();
                    case 40020:
                        return OrderTypeEnum.RESERVE_SPECIAL.getValue();
                    // Both 60010 and 60020 map to RESERVE_BUS, so the two options cannot be told
                    // apart by this getter.
                    case 60010:
                        return OrderTypeEnum.RESERVE_BUS.getValue();
                    case 60020:
                        return OrderTypeEnum.RESERVE_BUS.getValue();
                    case 80010:
                        return OrderTypeEnum.REALTIME_SUBDRIVE.getValue();
                    case 80020:
                        return OrderTypeEnum.RESERVE_SUBDRIVE.getValue();
                    case 80030:
                        return OrderTypeEnum.QRCODE_SUBDRIVE.getValue();
                }
                return optionCode;
            }

            public String getOptionName() {
                return optionName;
            }
        }
    }

}
