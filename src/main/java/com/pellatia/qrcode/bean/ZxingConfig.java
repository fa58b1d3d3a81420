package com.pellatia.qrcode.bean;

import java.io.Serializable;

/**
 * How the scanner screen looks and what it hands back; passed to WSScanerCodeFragment as the
 * "zxingConfig" argument.
 */
public class ZxingConfig implements Serializable {
    /**
     * Whether the decoded image is kept along with the text.
     */
    private boolean needImage = true;
    /**
     * Drawable of the scan line, 0 for none.
     */
    private int drawLineRes;
    /**
     * String shown under the scan frame, 0 for none.
     */
    private int scanerHintRes;

    public boolean isNeedImage() {
        return needImage;
    }

    public void setNeedImage(boolean needImage) {
        this.needImage = needImage;
    }

    public int getDrawLineRes() {
        return drawLineRes;
    }

    public void setDrawLineRes(int drawLineRes) {
        this.drawLineRes = drawLineRes;
    }

    public int getScanerHintRes() {
        return scanerHintRes;
    }

    public void setScanerHintRes(int scanerHintRes) {
        this.scanerHintRes = scanerHintRes;
    }
}
