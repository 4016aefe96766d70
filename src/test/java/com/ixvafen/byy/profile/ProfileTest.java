/*
 * Checks that edits made on the profile screen reach the member stored by the stub server and show
 * again when the screen is reopened. The edit helper opens the text-edit screen for one row, types
 * the text and presses save. It delivers a result only when the edit screen closed itself, so
 * callers can test both accepted and refused input. The first test covers the nickname, sex and
 * education choices and an avatar upload compared byte for byte. The second checks that an ID
 * number is validated before it is saved.
 */
package com.ixvafen.byy.profile;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.SelfActivity;
import com.ixvafen.byy.activity.XiuGaiActivity;
import com.ixvafen.byy.base.BaseApp;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen (SelfActivity) from the "me" tab: its fields, the avatar and the ID card. */
public class ProfileTest extends MeTabTest {

    /** Opens an edit row of the profile, types the text and saves it; returns the edit screen. */
    private XiuGaiActivity edit(SelfActivity self, int row, String content) {
        idle(100); // the rows ignore a second tap until the looper has run
        self.findViewById(row).performClick();
        // The row starts the edit screen for a result, and this request is reused to deliver the
        // answer back.
        Intent request = startedForResult(self);
        XiuGaiActivity edit = open(request);
        ((EditText) edit.findViewById(R.id.et_edit)).setText(content);
        edit.findViewById(R.id.tv_edit).performClick();
        // Refused input leaves the edit screen open, so no result is delivered and the caller can
        // check the toast and isFinishing itself.
        if (edit.isFinishing()) deliverResult(self, request, edit);
        return edit;
    }

    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        Member m = newMember("pw123456", 3);
        openMeTab(m);
        SelfActivity self = tapMe(R.id.iv_head);
        waitFor("the profile", () -> self.userBean != null);
        assertEquals(m.str("tel"), text(self, R.id.tv_tel));
        // The type row starts blank for a newly created member.
        assertEquals("", text(self, R.id.tv_type));

        edit(self, R.id.ll_name, "备考达人");
        // Each change is awaited in the store before the next row is tapped, so the saves run one
        // after another.
        waitFor("the nickname saved", () -> "备考达人".equals(stored(m, "userName")));
        self.findViewById(R.id.ll_sex).performClick();
        tapPopup(self.window, R.id.tv_nv);
        waitFor("the sex saved", () -> "女".equals(stored(m, "sex")));
        self.findViewById(R.id.ll_education).performClick();
        tapPopup(self.window, R.id.tv_ben);
        waitFor("the education saved", () -> "本科".equals(stored(m, "education")));

        // Both permissions are granted before the avatar tap, so no permission request stands
        // between the tap and the photo picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = photo("me.png");
        self.findViewById(R.id.iv_head).performClick();
        pickPhoto(self, photo);
        // The stored path must carry the upload prefix and also equal the avatar held by the app
        // model, which shows that both were updated.
        waitFor("the avatar saved", () -> stored(m, "img").startsWith("Uploads/") && stored(m, "img").equals(BaseApp.getModel().getAvatar()));
        // substring(8) drops the eight characters of "Uploads/", so "Uploads/a.png" becomes
        // "a.png", the file name inside the upload directory.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(server.uploadDir(), stored(m, "img").substring(8)).toPath()));

        // Finishing the first screen makes the reopened one load the profile again rather than
        // reuse the edited instance.
        self.finish();
        SelfActivity again = tapMe(R.id.iv_head);
        waitFor("the profile again", () -> again.userBean != null);
        assertEquals(Arrays.asList("备考达人", "女", "本科"),
                Arrays.asList(text(again, R.id.tv_name), text(again, R.id.tv_sex), text(again, R.id.tv_education)));
        assertEquals("备考达人", text(again, R.id.tv_my_name));
    }

    @Test
    public void idCardIsCheckedBeforeItIsSaved() {
        Member m = newMember("pw123456", 3);
        openMeTab(m);
        SelfActivity self = tapMe(R.id.iv_head);
        waitFor("the profile", () -> self.userBean != null);

        // This number differs from the accepted one below only in its last character, so the
        // refusal comes from the check on that final character.
        XiuGaiActivity refused = edit(self, R.id.ll_idcard, "110105194912310021");
        assertEquals("身份证格式不正确", lastToast());
        assertFalse(refused.isFinishing());

        assertTrue(edit(self, R.id.ll_idcard, "11010519491231002X").isFinishing());
        // Waits for both the stored value and the row text, since the server save and the
        // on-screen update are separate steps.
        waitFor("the ID card saved and shown", () -> "11010519491231002X".equals(stored(m, "idcard"))
                && "11010519491231002X".equals(text(self, R.id.tv_idcard)));
    }
}
