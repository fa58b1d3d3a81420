package com.syrelio.whjc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syrelio.whjc.main.MainTestHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command (README): starts the app under Robolectric the way Android does
 * (the app's own WHJCApplication, then the launcher activity from the launcher intent), points it at the stand-in
 * backend through its host setting and binds paho's MqttService and FileDownloader's service as
 * Android would (MainTestHome.server()), accepts the first-launch
 * dialog, allows the runtime permissions the home screen asks Android for, and follows the app from screen to screen, printing each screen's class and visible texts
 * and saving a screenshot of each under target/start/. Not part of the test suite (its name ends in
 * neither Test nor Tests): run it with {@code bash build-tools/test.sh -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = WHJCApplication.class)
public class StartApp {

    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        MainTestHome.server();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity activity = start(launch);
        for (int step = 0; step < 4 && activity != null; step++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog on " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                accept(dialog.getWindow().getDecorView());
                idle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("== asked the system for " + next);
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    allow(activity);
                }
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("== no further screen was started");
                break;
            }
            activity = start(next);
        }
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        show(cls.getName(), activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Android's part of a runtime-permission request, answered by a user who allows it: grants
     * the permissions, delivers the result to the activity and lets its start-up requests come back.
     */
    private void allow(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        System.out.println("== allowing " + String.join(", ", asked.requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        MainTestHome.idle(3000);
        show(activity.getClass().getName() + " after start-up", activity.getWindow().getDecorView());
    }

    /** Ticks every check box (the agreement) and clicks the dialog's agree button. */
    private void accept(View root) {
        View agree = null;
        for (View v : views(root)) {
            if (v instanceof CheckBox && v.isShown()) {
                ((CheckBox) v).setChecked(true);
            }
            if (v.getId() != View.NO_ID && v.isShown()) {
                String name = v.getResources().getResourceEntryName(v.getId());
                if (name.toLowerCase().matches("tv_agree(_permission)?")) {
                    agree = v;
                }
            }
        }
        System.out.println("== clicking " + ((TextView) agree).getText());
        agree.performClick();
    }

    private void show(String title, View root) throws IOException {
        idle();
        System.out.println("== screen: " + title);
        for (View v : views(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                System.out.println("   " + ((TextView) v).getText());
            }
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/start/" + (++shot) + "-" + title.replaceAll("[^A-Za-z0-9.]+", "_") + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream s = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
            }
            System.out.println("   screenshot: " + out);
        }
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) all.get(i);
                for (int c = 0; c < g.getChildCount(); c++) {
                    all.add(g.getChildAt(c));
                }
            }
        }
        return all;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
