package com.syrelio.whjc.account.widget.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plain stand-in for the camera and crop tool: picks an image from the album or takes a picture
 * with the system camera app, writes it as it comes (no cropping) to the path asked for, and
 * reports that path through {@link CameraResult}. Results arrive through {@link #onResult}, which
 * the activity calls from its onActivityResult.
 */
public class CameraProxy {

    private static final int REQUEST_ALBUM = 0x101;
    private static final int REQUEST_CAMERA = 0x102;

    private final CameraResult cameraResult;
    private final Activity activity;
    private String outPath;

    public CameraProxy(CameraResult cameraResult, Activity activity) {
        this.cameraResult = cameraResult;
        this.activity = activity;
    }

    /**
     * Opens the album; the chosen image is written to outPath.
     */
    public void getPhoto2AlbumCrop(String outPath) {
        this.outPath = outPath;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Opens the camera app; the picture it returns is written to outPath.
     */
    public void getPhoto2CameraCrop(String outPath) {
        this.outPath = outPath;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * Handles the album or camera result; other request codes and cancelled picks are ignored.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA)
                || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(outPath)) {
            if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            } else {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            cameraResult.onFail("图片获取失败");
            return;
        }
        cameraResult.onSuccess(outPath);
    }
}
