/*
 * Drives the settings screen, opened from the Me tab by a logged-in user, through profile edits,
 * avatar pick and crop, cache clearing, the version check and log-out. Each test checks what the
 * screen shows or starts, and also what reached the stub server's store, the static UserBean or
 * SPUtil. openSetting only returns once the profile has loaded. pickImageUpToCrop carries the
 * gallery step up to the crop request, which the two avatar tests then answer in different ways.
 */
package com.daldevel.yunxueyouke.ui.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.daldevel.baselibrary.utils.SPUtil;
import com.daldevel.yunxueyouke.R;
import com.daldevel.yunxueyouke.bean.UserBean;
import com.daldevel.yunxueyouke.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.soundcloud.android.crop.Crop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends MeTestCase {

    private SettingActivity openSetting() throws Exception {
        SettingActivity setting = openFromMe("13800000001", R.id.ll_setting, SettingActivity.class);
        // Child 1 of the nickname row holds the loaded value. Waiting for it to be non-empty means
        // every later click acts on a screen that already shows the profile.
        waitUntil(() -> childText(setting.findViewById(R.id.ll_nickname), 1).length() > 0);
        return setting;
    }

    @Test
    public void nicknameSexAndBirthdayAreStoredAndReadBackWhenSettingsOpenAgain() throws Exception {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.ll_nickname).performClick();
        Dialog input = dialogWith(R.id.et_input);
        // Confirming while the field is still empty must be refused with the nickname hint toast.
        input.findViewById(R.id.tv_positive).performClick();
        assertEquals(setting.getString(R.string.hint_input_nickname), toastText());
        ((EditText) input.findViewById(R.id.et_input)).setText(" 明明 ");
        // The typed value has spaces around it. The asserts below expect the trimmed value in the
        // store, in UserBean and on the reopened screen.
        input.findViewById(R.id.tv_positive).performClick();
        waitUntil(() -> setting.getString(R.string.alter_successed).equals(toastText()));
        setting.findViewById(R.id.ll_sex).performClick();
        // List index 1 is picked. The server then holds 2 and the screen shows entry 1 of
        // sex_select, so index 1 maps to stored value 2.
        pickFromList(1);
        setting.findViewById(R.id.ll_birthday).performClick();
        pickDate(LocalDate.of(2000, 2, 3));
        JsonObject user = server.store.userByMobile("13800000001");
        // The birthday is the last of the three edits, so once it is in the store the nickname and
        // sex checks that follow are not early.
        waitUntil(() -> "2000-02-03".equals(user.get("birthday").getAsString()));
        assertEquals("明明", user.get("nickname").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("明明", UserBean.getUser().getNickname());

        // The values are read back through a fresh SettingActivity started from the Me row, not
        // from the activity that made the edits.
        setting.finish();
        me.findViewById(R.id.ll_setting).performClick();
        SettingActivity again = next(SettingActivity.class);
        waitUntil(() -> childText(again.findViewById(R.id.ll_birthday), 1).equals("2000-02-03"));
        assertEquals("明明", childText(again.findViewById(R.id.ll_nickname), 1));
        assertEquals(again.getResources().getStringArray(R.array.sex_select)[1], childText(again.findViewById(R.id.ll_sex), 1));
    }

    /** Picks an image from the gallery and answers the crop screen's start with the crop it asks for. */
    private IntentForResult pickImageUpToCrop(SettingActivity setting) throws Exception {
        // The header row opens a chooser, and entry 1 starts the gallery for a result, which is
        // read back on the next line.
        setting.findViewById(R.id.ll_header).performClick();
        pickFromList(1);
        IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        File photo = new File(setting.getCacheDir(), "photo.png");
        // A 2400x1800 PNG is written into the cache dir, and its file Uri is returned as the
        // gallery's answer. The screen must then ask to crop exactly that Uri.
        writeImage(photo, 2400, 1800);
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        return crop;
    }

    private static void writeImage(File file, int width, int height) throws Exception {
        // The parent folder is created first because the crop output path may point into a folder
        // that does not exist yet. For PNG the quality argument of 100 has no effect.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void avatarPickedAndCroppedIsCompressedUploadedAndShown() throws Exception {
        SettingActivity setting = openSetting();
        IntentForResult crop = pickImageUpToCrop(setting);
        // The crop request names its output Uri in EXTRA_OUTPUT. The test writes a square
        // 1800x1800 result there and then reports RESULT_OK with the same Uri.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(cropped.getPath()), 1800, 1800);
        shadowOf(setting).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        JsonObject user = server.store.userByMobile("13800000001");
        // Both conditions are needed: the upload row proves the file was sent, and the success
        // toast proves the screen handled the answer.
        waitUntil(() -> !server.store.rows("uploads").isEmpty() && setting.getString(R.string.alter_successed).equals(toastText()));
        JsonObject upload = server.store.rows("uploads").get(0);
        assertTrue(upload.get("file_name").getAsString().startsWith("compress_"));
        assertEquals(upload.get("url").getAsString(), user.get("head_pic").getAsString());
        // The in-memory user is updated after the server answers, so this check has to wait
        // instead of reading it at once.
        waitUntil(() -> upload.get("url").getAsString().equals(UserBean.getUser().getHead_pic()));
    }

    @Test
    public void cancelledCropUploadsNothingAndCropErrorShowsItsMessage() throws Exception {
        SettingActivity setting = openSetting();
        IntentForResult crop = pickImageUpToCrop(setting);
        // The dialog showing now is remembered. If a cancelled crop opened anything, the latest
        // dialog would no longer be this one.
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(setting).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // This condition always holds, so the call only lets the waiting helper run once before
        // the dialog is compared.
        waitUntil(() -> true);
        assertSame(picker, ShadowDialog.getLatestDialog());
        // With Crop.RESULT_ERROR the message of the exception in the "error" extra becomes the
        // toast. Nothing may be uploaded.
        shadowOf(setting).receiveResult(crop.intent, Crop.RESULT_ERROR, new Intent().putExtra("error", new IllegalStateException("bad image")));
        assertEquals("bad image", toastText());
        assertTrue(server.store.rows("uploads").isEmpty());
    }

    @Test
    public void clearingTheCacheEmptiesGlidesDiskCacheAndMeasuresAgain() throws Exception {
        // 300 * 1024 zero bytes, that is 300 KB, go into the image loader's disk-cache folder
        // before the screen opens, so the first size reading must include them.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/cached.0");
        cached.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        SettingActivity setting = openSetting();
        TextView size = setting.findViewById(R.id.tv_cache);
        waitUntil(() -> size.getText().toString().endsWith("KB"));
        String before = size.getText().toString();
        // The label ends in KB. Once that suffix is stripped, the number left must be at least the
        // 300 just written.
        assertTrue(Double.parseDouble(before.replace("KB", "")) >= 300);
        setting.findViewById(R.id.ll_clear_cache).performClick();
        answerPrompt(true);
        waitUntil(() -> setting.getString(R.string.clear_cache_successed).equals(toastText()));
        // The label must change from the first reading and the cached file must be gone, so both
        // the deletion and the new measurement are checked.
        waitUntil(() -> !size.getText().toString().equals(before));
        assertFalse(cached.exists());
    }

    @Test
    public void versionCheckSaysNewestUntilTheServerHasANewerOneThenOffersTheMarket() throws Exception {
        SettingActivity setting = openSetting();
        assertEquals("v1.0.0", ((TextView) setting.findViewById(R.id.tv_code)).getText().toString());
        setting.findViewById(R.id.ll_version).performClick();
        // No apk_versions row is newer than v1.0.0 yet, so the check answers with the
        // the_new_version toast.
        waitUntil(() -> setting.getString(R.string.the_new_version).equals(toastText()));
        JsonObject newer = new JsonObject();
        newer.addProperty("version", "1.2.0");
        // A 1.2.0 row makes the next check show a prompt naming v1.2.0. Confirming it starts a
        // market intent for the app's package.
        server.store.insert("apk_versions", newer);
        setting.findViewById(R.id.ll_version).performClick();
        Dialog prompt = dialogWith(R.id.tv_content);
        assertEquals(setting.getString(R.string.found_new_version_s, "v1.2.0"), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        answerPrompt(true);
        Intent market = shadowOf(setting).getNextStartedActivity();
        assertEquals("market://details?id=com.daldevel.yunxueyouke", market.getDataString());
    }

    @Test
    public void logOutClearsTheUserOnlyWhenConfirmedAndTheNextStartAsksForLogIn() throws Exception {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.tv_logout).performClick();
        // Declining the prompt must leave the saved token and the main activity untouched.
        answerPrompt(false);
        assertNotEquals("", SPUtil.get("token", ""));
        assertFalse(main.isFinishing());
        setting.findViewById(R.id.tv_logout).performClick();
        answerPrompt(true);
        // Confirming starts LoginActivity, clears the token both in UserBean and in SPUtil, and
        // finishes both main and settings.
        next(LoginActivity.class);
        assertNull(UserBean.getUser().getToken());
        assertEquals("", SPUtil.get("token", ""));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());

        // Clearing the static user makes the next launch rebuild it from saved data. Since the
        // saved token is now empty, main must send the user to login again.
        UserBean.userBean = null;
        launchMain();
        next(LoginActivity.class);
    }
}
