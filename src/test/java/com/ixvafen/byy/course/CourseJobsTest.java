/*
 * Robolectric tests for the course screens, each started with the extras its callers pass. They
 * cover a category's course list leading to a course page with its player, intro web page and
 * timetable, and a timetable lesson in full screen. They also cover a lesson page whose player
 * moves into a full-screen screen and back, and commenting, liking, collecting and sharing a
 * lesson. Further tests download a lesson that is stored scrambled and is readable only while
 * played offline, and list a member's bought courses and course materials. Each test first gets a
 * member from member(), and CourseTestBase's helpers find lists, popups and lesson pages. The
 * results are checked against the stub server's store and the downloaded files.
 */
package com.ixvafen.byy.course;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixvafen.byy.R;
import com.ixvafen.byy.activity.DownLoadActvity;
import com.ixvafen.byy.activity.FullActivity;
import com.ixvafen.byy.activity.FullVideoActivity;
import com.ixvafen.byy.activity.KeBiaoActivity;
import com.ixvafen.byy.activity.KeJianActivity;
import com.ixvafen.byy.activity.LocationVideoActivity;
import com.ixvafen.byy.activity.MyKeChengActivity;
import com.ixvafen.byy.activity.MyKeChengDegitalActivity;
import com.ixvafen.byy.activity.MyKeMuActivity;
import com.ixvafen.byy.activity.NewKeChengActivity;
import com.ixvafen.byy.activity.NewVideoActivity;
import com.ixvafen.byy.activity.VideoDegitalsActivity;
import com.ixvafen.byy.activity.WebUrlActivity;
import com.ixvafen.byy.adapter.ZiXunAdapter;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.fragment.PdfFragment;
import com.ixvafen.byy.utils.saveUtils;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Json;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course jobs, each from the screen the app opens them with and the extras it passes. */
public class CourseJobsTest extends CourseTestBase {

    @Test
    public void categoryCoursesThenCoursePageWithTimetableAndIntro() {
        member();
        // XueKeFragment: the category's name and assortId
        NewKeChengActivity courses = start(NewKeChengActivity.class,
                new Intent().putExtra("title", "小学教师资格").putExtra("assortId", "3"));
        RecyclerView list = rows(courses.rootView, R.id.recycle_view, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 0);
        // The first course's row opens NewVideoActivity, passing shopId as the String "903".
        assertTrue(texts(list).contains("小学综合素质精讲班"));
        Intent page = nextScreen(courses);
        assertEquals(NewVideoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("903", page.getStringExtra("shopId"));

        NewVideoActivity course = start(NewVideoActivity.class, page);
        // The course page is filled once its data arrives, signalled by the pager adapter being
        // set. The extra idle lets the player start.
        waitFor("the course", () -> course.viewPagerAdapter != null);
        idle(500);
        assertTrue(texts(course.rootView).containsAll(Arrays.asList("小学综合素质精讲班", "3课时", "立即购买")));
        AliyunVodPlayerView player = (AliyunVodPlayerView) course.findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
        assertTrue(player.getLocalSource().getUri().endsWith("/EE/Uploads/video/621.mp4"));

        Fragment intro = course.viewPagerAdapter.getItem(0);
        WebView web = (WebView) intro.getView().findViewById(R.id.wv_recharges);
        // The intro tab's web view loads the intro for course 601, while the page itself was
        // opened with shopId 903.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("api.php/Homepage/videointro?id=601"));

        ViewPager pager = (ViewPager) course.findViewById(R.id.viewpager);
        // The timetable is the pager's second page, so it is selected before its fragment's view
        // is read.
        pager.setCurrentItem(1);
        idle(300);
        RecyclerView chapters = rows(course.viewPagerAdapter.getItem(1).getView(), R.id.recycle_view, 2);
        assertTrue(shown(chapters).containsAll(Arrays.asList("第一章 职业理念", "第一周", "第二章 教育法律法规", "第二周")));
        // Rows are nested: each chapter row holds its own lesson list, and tapping the first
        // lesson opens KeBiaoActivity with classId "631".
        clickRow(list(chapters.findViewHolderForAdapterPosition(0).itemView, R.id.recycle_view_kebiao), 0);
        Intent timetable = shadowOf(app).getNextStartedActivity();
        assertEquals(KeBiaoActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals("631", timetable.getStringExtra("classId"));

        KeBiaoActivity lessons = start(KeBiaoActivity.class, timetable);
        RecyclerView rows = rows(lessons.rootView, R.id.recycle_view, 2);
        assertTrue(shown(rows).containsAll(Arrays.asList("素质教育观", "学生观与教师观")));
        clickRow(rows, 0);
        FullActivity full = start(FullActivity.class, nextScreen(lessons));
        PLVideoTextureView fullPlayer = (PLVideoTextureView) full.findViewById(R.id.VideoView);
        assertTrue(fullPlayer.isPlaying());
        assertTrue(fullPlayer.getVideoPath().endsWith("/EE/Uploads/video/621.mp4"));

        // An unbought course shows a buy button, and tapping it must bring up the payment popup.
        byText(course.rootView, "立即购买").performClick();
        assertTrue(popup().findViewById(R.id.tv_pay) != null);
    }

    @Test
    public void freeLessonPlaysFullScreenAndBackPaidOneAsksToBuy() {
        member();
        // MyKeMuActivity opens a subject's lessons with the category as teamId
        MyKeChengDegitalActivity subject = start(MyKeChengDegitalActivity.class, new Intent().putExtra("title", "综合素质")
                .putExtra("teamId", 3).putExtra("classId", 103).putExtra("type", 2));
        RecyclerView list = rows(subject.rootView, R.id.recycle_view, 3);
        assertEquals(Arrays.asList("素质教育观", "学生观与教师观", "教育法律法规精讲"), titles(list));
        clickRow(list, 0);
        Intent opened = nextScreen(subject);
        // The lesson row passes videoId as an int, here 621, which lesson(621) then opens.
        assertEquals(621, opened.getIntExtra("videoId", 0));

        ActivityController<VideoDegitalsActivity> c = lesson(621);
        VideoDegitalsActivity page = c.get();
        PLVideoTextureView player = VideoDegitalsActivity.videoView;
        assertTrue(player.isPlaying());
        assertTrue(player.getVideoPath().endsWith("/EE/Uploads/video/621.mp4"));
        // A free lesson plays at once, with neither the buy bar nor the cover image shown.
        assertEquals(View.GONE, page.findViewById(R.id.ll_buy).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cover_image).getVisibility());

        page.findViewById(R.id.full_screen_image).performClick();
        ShadowActivity.IntentForResult full = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(FullVideoActivity.class.getName(), full.intent.getComponent().getClassName());
        // The lesson page is paused before the full-screen screen is built, matching the order in
        // which Android hands control between two activities.
        c.pause();
        ActivityController<FullVideoActivity> f = Robolectric.buildActivity(FullVideoActivity.class, full.intent).setup();
        // The player view is the static VideoDegitalsActivity.videoView. In full screen its parent
        // becomes full_screen_group, and after the result is delivered and the page resumes, it is
        // back in fl_video, still playing.
        assertEquals(R.id.full_screen_group, ((View) player.getParent()).getId());
        assertTrue(player.isPlaying());
        f.get().findViewById(R.id.iv_fanhui).performClick();
        assertTrue(f.get().isFinishing());
        f.pause().stop().destroy();
        // The full-screen screen's result code is passed back to the lesson page before it
        // resumes.
        shadowOf(page).receiveResult(full.intent, shadowOf(f.get()).getResultCode(), null);
        c.resume();
        assertEquals(R.id.fl_video, ((View) player.getParent()).getId());
        assertTrue(player.isPlaying());
        c.pause().stop().destroy();

        VideoDegitalsActivity paid = lesson(623).get();
        // A paid lesson that was not bought offers a trial of 0 seconds, then shows the buy popup
        // and leaves the player stopped.
        assertTrue(texts(paid.rootView).contains("该课程还未购买仅可试看0秒"));
        waitFor("the buy popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        assertTrue(texts(popup()).contains("无法继续观看"));
        assertFalse(VideoDegitalsActivity.videoView.isPlaying());
    }

    private List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the titles from the adapter's own data in order; a list whose adapter is not a
        // ZiXunAdapter throws ClassCastException.
        for (VideoBean v : ((ZiXunAdapter) list.getAdapter()).mData) out.add(v.title);
        return out;
    }

    @Test
    public void commentLikeCollectAndShareALesson() {
        Member m = member();
        VideoDegitalsActivity page = lesson(621).get();
        int comments = server.store().all("comment").size();
        page.findViewById(R.id.tv_pinglun).performClick();
        // Submitting an empty comment must give a toast and leave the store's comment count
        // unchanged.
        popup().findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入评论内容", lastToast());
        assertEquals(comments, server.store().all("comment").size());

        page.findViewById(R.id.tv_pinglun).performClick();
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_content)).setText("讲得真清楚");
        pop.findViewById(R.id.tv_sure).performClick();
        RecyclerView list = list(page.rootView, R.id.recycle_view_pinglun);
        waitFor("the new comment", () -> shown(list).contains("讲得真清楚"));
        // The new comment is stored under the member's id.
        assertEquals(m.id, Json.integer(server.store().find("comment", "content", "讲得真清楚"), "memberId", 0));

        int likes = Json.integer(server.store().find("video", "videoId", 621), "dianji", 0);
        page.findViewById(R.id.tv_dianzan).performClick();
        // One tap must raise the video's dianji count in the store by exactly 1.
        waitFor("the like", () -> Json.integer(server.store().find("video", "videoId", 621), "dianji", 0) == likes + 1);

        int collected = page.videoDegitalBean.collectnum;
        page.findViewById(R.id.fl_collect).performClick();
        waitFor("the collect", () -> "已收藏".equals(lastToast()));
        // The shown count becomes collectnum plus one; a collectnum of 5 would show "6". The first
        // collection record must be this video, so the member starts with no collections.
        assertEquals(String.valueOf(collected + 1), ((TextView) page.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(621, Json.integer(m.records(Member.COLLECTIONS).get(0), "videoId", 0));

        page.findViewById(R.id.iv_shares).performClick();
        waitFor("the share popup", () -> popup().findViewById(R.id.ll_pyq) != null);
        popup().findViewById(R.id.ll_weixin).performClick();
        // Sharing to a messenger that is not installed gives a toast instead of opening anything.
        assertEquals("分享失败，请先安装微信", lastToast());
    }

    @Test
    public void downloadALessonThenFindItAndPlayItOffline() throws Exception {
        member();
        VideoDegitalsActivity page = lesson(621).get();
        page.findViewById(R.id.iv_down).performClick();
        // A download produces a video, a cover image and a handout PDF, each named after the
        // lesson's title.
        waitFor("the downloads", () -> page.findViewById(R.id.tv_yihuancun).getVisibility() == View.VISIBLE
                && saveUtils.getFileImage(app).size() == 1 && saveUtils.getFilePdf(app).size() == 1);
        File video = saveUtils.getFile(app).get(0);
        assertEquals("素质教育观.mp4", video.getName());
        assertEquals("素质教育观.jpg", saveUtils.getFileImage(app).get(0).getName());
        assertEquals("素质教育观讲义.pdf", saveUtils.getFilePdf(app).get(0).getName());
        // An MP4 file normally carries the box type ftyp in bytes 4 to 7. Its absence means the
        // stored bytes are not a plain MP4.
        assertFalse("kept scrambled", head(video).contains("ftyp"));

        ActivityController<DownLoadActvity> d = Robolectric.buildActivity(DownLoadActvity.class).setup();
        idle(300);
        RecyclerView videos = rows(d.get().findViewById(R.id.fl_content), R.id.recycle_view, 1);
        assertTrue(shown(videos).contains("素质教育观"));
        ImageView cover = (ImageView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image);
        waitFor("the cover from the file", () -> cover.getDrawable() != null);
        videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_layout).performClick();
        Intent offline = nextScreen(d.get());
        ActivityController<LocationVideoActivity> l = Robolectric.buildActivity(LocationVideoActivity.class, offline).setup();
        // Tapping the downloaded row opens LocationVideoActivity on the file's absolute path.
        assertEquals(video.getAbsolutePath(), l.get().videoView.getVideoPath());
        assertTrue(l.get().videoView.isPlaying());
        // The file must be readable while it plays, scrambled again once stopped, readable again
        // after restart, and scrambled after destroy.
        assertTrue("readable while it plays", head(video).contains("ftyp"));
        l.pause().stop();
        assertFalse("scrambled while the app is away", head(video).contains("ftyp"));
        l.restart().resume();
        assertTrue("readable again on return", head(video).contains("ftyp"));
        l.pause().stop().destroy();
        assertFalse(head(video).contains("ftyp"));

        // tv_kaodian switches to the handouts list, whose PdfFragment is found among the screen's
        // fragments.
        d.get().findViewById(R.id.tv_kaodian).performClick();
        idle(300);
        View pdfTab = null;
        for (Fragment f : d.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PdfFragment) pdfTab = f.getView();
        }
        RecyclerView pdfs = list(pdfTab, R.id.recycle_view);
        clickRow(pdfs, 0);
        Intent pdf = nextScreen(d.get());
        assertEquals(WebUrlActivity.class.getName(), pdf.getComponent().getClassName());
        // The handout opens in WebUrlActivity with the downloaded PDF's absolute path as path.
        assertEquals(saveUtils.getFilePdf(app).get(0).getAbsolutePath(), pdf.getStringExtra("path"));
    }

    /**
     * Reads up to the first 8 bytes of the file. ISO-8859-1 maps each byte to exactly one char, so
     * a byte sequence can be matched as a substring. Bytes not read stay zero.
     */
    private static String head(File file) throws Exception {
        byte[] head = new byte[8];
        try (InputStream in = new FileInputStream(file)) {
            in.read(head);
        }
        return new String(head, "ISO-8859-1");
    }

    @Test
    public void myCoursesAndMyCourseMaterials() {
        Member m = member();
        // Buying team 601 makes it the member's one course. Its page then shows the expiry date
        // instead of the buy button.
        server.store().recordPurchase(m.id, "team", 601);
        MyKeChengActivity mine = start(MyKeChengActivity.class, new Intent());
        RecyclerView courses = rows(mine.rootView, R.id.recycle_view, 1);
        assertEquals(1, courses.getAdapter().getItemCount());
        assertTrue(shown(courses).contains("小学综合素质精讲班"));
        clickRow(courses, 0);
        NewVideoActivity course = start(NewVideoActivity.class, nextScreen(mine));
        waitFor("the course", () -> course.viewPagerAdapter != null);
        assertFalse(texts(course.rootView).contains("立即购买"));
        assertTrue(texts(course.rootView).contains("到期时间：2025-12-31"));

        // The materials screen lists the one category the member has courses in. Tapping it opens
        // MyKeMuActivity with teamId as the int 3.
        KeJianActivity materials = start(KeJianActivity.class, new Intent());
        idle(300);
        RecyclerView categories = rows(materials.findViewById(R.id.fl_content), R.id.recycle_view, 1);
        assertEquals(1, categories.getAdapter().getItemCount());
        assertTrue(shown(categories).contains("小学教师资格"));
        clickRow(categories, 0);
        Intent subjects = nextScreen(materials);
        assertEquals(MyKeMuActivity.class.getName(), subjects.getComponent().getClassName());
        assertEquals(3, subjects.getIntExtra("teamId", 0));
    }
}
