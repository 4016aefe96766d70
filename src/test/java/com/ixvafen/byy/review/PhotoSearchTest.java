/*
 * Covers photo search for a paid member. The search screen is reached by invoking the home
 * fragment's permission method through reflection, and a photo is returned from the picker. The
 * test checks that the upload stored on the server matches the photo's size, that the found
 * questions are listed in order, and that a row opens its question in practice.
 */
package com.ixvafen.byy.review;

import android.Manifest;
import android.content.Intent;

import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.LianXiActivitys;
import com.ixvafen.byy.activity.SouTiActivity;
import com.ixvafen.byy.fragment.HomeFragment;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo search: the photo picked is uploaded and the questions found are listed and opened. */
public class PhotoSearchTest extends ReviewTest {

    @Test
    public void aPhotoIsUploadedAndTheQuestionsFoundAreListed() throws Exception {
        Member m = member();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeFragment home = (HomeFragment) tab(1);
        // its only opener (no click of the home screen calls it)
        Method opener = HomeFragment.class.getDeclaredMethod("permissionForM");
        // setAccessible allows the reflective call even though the method is not reachable from
        // this test.
        opener.setAccessible(true);
        opener.invoke(home);
        Intent next = nextScreen(home.getActivity());
        assertEquals(SouTiActivity.class.getName(), next.getComponent().getClassName());
        SouTiActivity search = start(SouTiActivity.class, next);
        File photo = pick(search);

        // Seven rows are awaited so that both the first question and the seventh, at index 6, are
        // laid out.
        List<String> found = rows(list(search), 7);
        assertEquals(Arrays.asList("1.素质教育的核心是（　）。", "7.教育目的是教育工作的出发点和归宿。"), Arrays.asList(found.get(0), found.get(6)));
        String saved = Json.str(m.records("searches").get(0), "img");
        // The stored name is the path after the Uploads/ prefix, and a matching file length shows
        // that the picked bytes arrived in full.
        assertTrue(saved, new File(server.uploadDir(), saved.substring("Uploads/".length())).length() == photo.length());
        tap(row(list(search), 1));
        Intent question = nextScreen(search);
        assertEquals(LianXiActivitys.class.getName(), question.getComponent().getClassName());
        // Row 1 maps to topic 1002, the second question in the result list.
        assertEquals(Arrays.asList("搜题结果", "1002", 5), Arrays.asList(question.getStringExtra("title"), question.getStringExtra("topicId"), question.getIntExtra("type", 0)));
    }
}
