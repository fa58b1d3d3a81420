/*
 * Robolectric test with native graphics that writes a real QR image to the app's cache folder,
 * opens the scan activity and calls its fragment's album path. It then delivers the file as the
 * picker's result and checks that the activity finishes with the encoded text. The picture must
 * exist before the result is delivered, because decoding happens only after receiveResult and the
 * looper run that follows it. Native graphics mode gives Bitmap real pixels and real PNG
 * compression, so the file holds an image that can be decoded.
 */
package com.syrelio.whjc.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.mvp.ui.activity.ScanerQrcodeActivity;
import com.syrelio.whjc.main.mvp.ui.fragment.ScanerQrcodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scan screen's album path decodes a real QR picture and hands its text back to the
 * caller as "scanerResult".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrcodeTest {

    @Test
    public void albumPictureIsDecodedAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the scan screen's permission checks find these
        // permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String text = "https://web.example/payWayDriver.html?driverId=7&carNum=A12345";
        File picture = new File(app.getCacheDir(), "qr.png");
        writeQrPicture(text, picture);

        ScanerQrcodeActivity activity = Robolectric.buildActivity(ScanerQrcodeActivity.class).setup().get();
        // Runs pending main-thread work so the fragment is attached before findFragmentById looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle();
        ScanerQrcodeFragment fragment =
                (ScanerQrcodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment);

        // The picker is never shown. The test peeks at the intent started for a result and checks
        // that it is a GET_CONTENT request.
        fragment.openLocalImage();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult replies to that exact request with RESULT_OK and the file URI, as if the
        // user had chosen the picture.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(text, shadow.getResultIntent().getStringExtra("scanerResult"));
    }

    private static void writeQrPicture(String text, File file) throws Exception {
        // The encoder scales the QR modules to a 240 by 240 matrix, and a true cell means a dark
        // pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // matrix.get takes column then row, the same order as setPixel, so the image is
                // not transposed.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the decoder reads exact black and
            // white pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
