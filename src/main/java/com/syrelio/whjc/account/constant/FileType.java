/*
 * Maps the integer codes 1 to 6 to image-file kinds such as HEAD or DRIVER. Each constant holds
 * its code and a display name, and valueof turns a code back into a constant.
 */
package com.syrelio.whjc.account.constant;

public enum FileType {
    HEAD(1,"头像"),
    GROUP_PHOTO(2, "人车合影"),
    DRIVER(3,"驾驶证"),
    TRAVEL(4,"行驶证"),
    ID(5,"身份证"),
    WORK(6,"上岗证");

    private int value;
    private String name;

    FileType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Unknown codes are not rejected: valueof(7) or valueof(0) falls through the switch and
     * returns HEAD.
     */
    public static FileType valueof(int value) {
        switch (value) {
            case 1:
                return HEAD;
            case 2:
                return GROUP_PHOTO;
            case 3:
                return DRIVER;
            case 4:
                return TRAVEL;
            case 5:
                return ID;
            case 6:
                return WORK;
        }
        return HEAD;
    }

}
