/*
 * Robolectric test that checks the personal info page against the server's profile and then edits
 * it. In edit mode it opens the avatar selector dialog fragment, answers the album pick intent
 * with a tiny JPEG written to a temporary file, and waits for the upload. It then checks that the
 * server stored the exact bytes and that the local user's head URL points at the files path.
 * Finally it saves a new nickname and reads the profile back from the server through profile().
 */
package com.syrelio.whjc.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.ui.activity.AccountPersonalInfoActivity;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.MainTestHome;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import stub.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal info page shows the server's profile; in edit mode the avatar is picked from
 * the album through the selector dialog and uploaded, and the new nickname is saved with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * Provides a temporary directory for the chosen picture; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void changeAvatarAndNickname() throws Exception {
        // The phone 13800000020 is why the nickname below is expected to read 乘客0020 and the
        // masked phone to read 138****0020.
        StubServer.Running server = AccountTestSupport.signIn("13800000020");
        // Camera and storage are granted in advance so that the album path can start its pick
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountPersonalInfoActivity info = AccountTestSupport.open(AccountPersonalInfoActivity.class, "/account/user/persioninfo");
        EditText nickname = info.findViewById(R.id.nickname);
        // The nickname fills in after the profile request returns, so the test waits instead of
        // asserting at once.
        MainTestHome.waitFor("the profile", () -> "乘客0020".equals(nickname.getText().toString()));
        // The masked phone keeps the first three and last four digits: 13800000020 becomes
        // 138****0020.
        assertEquals("138****0020", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());

        // The toolbar's right-hand button switches the page into edit mode; the avatar tap below
        // follows it.
        info.findViewById(R.id.base_toolbar_txt_right).performClick();
        info.findViewById(R.id.headportrait_layout).performClick();
        // Runs the pending fragment transaction so the dialog fragment can be found by its tag on
        // the next line.
        info.getFragmentManager().executePendingTransactions();
        // The selector is a framework DialogFragment, so it is read from getFragmentManager and
        // not from the support manager.
        Dialog selector = ((DialogFragment) info.getFragmentManager().findFragmentByTag("HeadPortraitSelectorDialog")).getDialog();
        selector.findViewById(R.id.photoalbum_btn).performClick();
        ShadowActivity shadow = shadowOf(info);
        // Pops the intent the album button started for a result, which must be a pick action.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed as JPEG at quality 90 gives small, known bytes to compare
        // after the upload.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] picture = jpeg.toByteArray();
        File chosen = folder.newFile("chosen.jpg");
        Files.write(chosen.toPath(), picture);
        // Hands the file Uri back as the pick result, as an album app would.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The user id keys the stored avatar on the stub backend and appears in the uploaded
        // file's URL.
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        // Waits for the backend to hold an avatar, then for the local user info to take a head URL
        // containing /files/.
        MainTestHome.waitFor("the upload", () -> server.backend.avatar(userId) != null);
        MainTestHome.waitFor("the avatar url", () -> DeviceManager.getInstance().getUserBaseInfo().getHeadUrl() != null
                && DeviceManager.getInstance().getUserBaseInfo().getHeadUrl().contains("/files/"));
        // The stored avatar must match the written JPEG byte for byte.
        assertArrayEquals(picture, server.backend.avatar(userId));

        nickname.setText("小明");
        info.findViewById(R.id.submit_btn).performClick();
        // Polls the server profile until the submit has been saved.
        MainTestHome.waitFor("the saved nickname", () -> "小明".equals(profile(server).get("nickName").getAsString()));
        // The same submit carries the uploaded avatar URL, so the server's headUrl must contain
        // /files/ followed by the user id.
        assertTrue(profile(server).get("headUrl").getAsString().contains("/files/" + userId));
    }

    /**
     * Reads the signed-in user's profile from the server as a JSON object.
     */
    private static JsonObject profile(StubServer.Running server) {
        return AccountTestSupport.call(server, "/passenger/personal/select", new JsonObject()).data.getAsJsonObject();
    }
}
