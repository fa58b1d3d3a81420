package com.pellatia.qrcode.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pellatia.qrcode.R;
import com.pellatia.qrcode.bean.ZxingConfig;
import com.pellatia.qrcode.interf.IScanResultInterf;

import java.io.File;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR code scanner. A subclass inflates its own layout, which holds qrcode_preview (where the
 * camera picture goes), qrcode_scan_line and qrcode_hint, and calls {@link #initView(View)} and
 * {@link #initData()} on it. The camera is a device this build has no driver for: its stand-in
 * delivers one still frame, the picture file the system property "qrcode.stub.frame" names, once
 * the scanner shows (none without the setting). Camera frames and pictures picked from the album
 * ({@link #openLocalImage()}) are decoded for real with zxing, through the same code.
 */
public class WSScanerCodeFragment extends Fragment {
    /**
     * Request code of the album pick.
     */
    public static final int REQUEST_CODE_ALBUM = 0x3E8;

    protected ZxingConfig config;
    protected View previewView;
    protected ImageView scanLineView;
    protected TextView hintView;
    private IScanResultInterf iScanResultInterf;
    private Bitmap lastImage;

    /**
     * Who receives the decoded text.
     */
    public void setIScanerResult(IScanResultInterf iScanResultInterf) {
        this.iScanResultInterf = iScanResultInterf;
    }

    /**
     * Finds the scanner's views in root.
     */
    public void initView(View root) {
        previewView = root.findViewById(R.id.qrcode_preview);
        scanLineView = root.findViewById(R.id.qrcode_scan_line);
        hintView = root.findViewById(R.id.qrcode_hint);
    }

    /**
     * Applies the "zxingConfig" argument: the scan line and the hint.
     */
    public void initData() {
        if (getArguments() != null) {
            config = (ZxingConfig) getArguments().getSerializable("zxingConfig");
        }
        if (config == null) {
            config = new ZxingConfig();
        }
        if (scanLineView != null && config.getDrawLineRes() != 0) {
            scanLineView.setImageResource(config.getDrawLineRes());
        }
        if (hintView != null && config.getScanerHintRes() != 0) {
            hintView.setText(config.getScanerHintRes());
        }
    }

    /**
     * The camera stand-in: once the scanner shows, the still frame named by "qrcode.stub.frame"
     * arrives and is decoded; a frame without a code gives nothing, as the camera keeps looking.
     */
    @Override
    public void onResume() {
        super.onResume();
        final String frame = System.getProperty("qrcode.stub.frame");
        if (frame == null || previewView == null) {
            return;
        }
        previewView.post(new Runnable() {
            @Override
            public void run() {
                String result = decodeImage(Uri.fromFile(new File(frame)));
                if (result != null) {
                    deliver(result);
                }
            }
        });
    }

    /**
     * Opens the album; the picked picture is decoded in {@link #onActivityResult}.
     */
    public void openLocalImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_ALBUM || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String result = decodeImage(data.getData());
        if (result == null) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "未识别到二维码", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        deliver(result);
    }

    /**
     * The picture last decoded, kept only when the config asks for it.
     */
    public Bitmap getLastImage() {
        return lastImage;
    }

    /**
     * Decodes the QR code in the picture at uri; null when the picture can't be read or holds no
     * code.
     */
    protected String decodeImage(Uri uri) {
        if (getContext() == null) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        String text = decodeBitmap(bitmap);
        lastImage = text != null && config != null && config.isNeedImage() ? bitmap : null;
        return text;
    }

    /**
     * Decodes the QR code in bitmap, or null when it holds none.
     */
    public static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private void deliver(String result) {
        if (iScanResultInterf != null) {
            iScanResultInterf.callBackScanerResult(result);
        }
    }
}
