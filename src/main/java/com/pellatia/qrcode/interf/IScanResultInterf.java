package com.pellatia.qrcode.interf;

/**
 * Receives the text of a decoded QR code.
 */
public interface IScanResultInterf {
    void callBackScanerResult(String result);
}
