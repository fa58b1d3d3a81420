/*
 * Encodes a string into a QR code bitmap of the requested size, optionally with a logo drawn in
 * the centre. createQRCode turns ZXing's bit matrix into black and white ARGB pixels and, when a
 * logo is given, passes the result to addLogo. addLogo composites a scaled copy of the logo into a
 * new bitmap. Both methods return null when they fail.
 */
package com.syrelio.whjc.adapter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrcodeUtils {
    public static Bitmap createQRCode(String url, int width, int height, Bitmap logoBitmap){
        try {
            // Null or empty text yields null without encoding; a WriterException from ZXing also
            // ends in the null return below.
            if (url == null || "".equals(url) ) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            //容错级别
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets a QR code be read with roughly 30% of it damaged, which leaves room for
            // the logo covering its centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: for width 200, the module at x=3, y=2 goes to index 2*200+3 =
            // 403.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // 0xff000000 is opaque black for set modules; -1 is 0xffffffff, opaque
                        // white, for unset ones.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = -1;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBitmap != null) {
                //添加一个logo
                return addLogo(bitmap, logoBitmap);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 在二维码中间添加Logo图案
     * @param src 二维码
     * @param logo logo
     * @return 加logo二维码
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        //logo大小为二维码的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // The logo is positioned centred in unscaled coordinates, and scaling about the canvas
            // centre keeps it centred. With the numbers above it spans 150 to 350 before scaling
            // and 200 to 300 after.
            canvas.scale(scaleFactor, scaleFactor, srcWidth/2, srcHeight/2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure discards the partial bitmap, and the caller receives null.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
