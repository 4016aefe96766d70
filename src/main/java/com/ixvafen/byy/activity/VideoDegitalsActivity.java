/*
 * Shows one lesson video with its course strip, comments, collect, share, download and practice
 * entry. initAllMembersView reads the intent extras, sets up the player and both lists, and asks
 * the presenter for the detail, which comes back through model(). model() fills the UI, starts
 * playback, marks cached state and fills the lesson strip, and the comment and lesson-switch paths
 * reload it the same way. For an unbought lesson, a Timer counts watched seconds and posts each
 * tick to mHandler, which stops playback and shows the buy popup once the trial length is used up.
 * The comment, collect, view-record and share requests all turn a map into JSON, encrypt it, strip
 * blanks and send it as a single args parameter.
 */
package com.ixvafen.byy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.ixvafen.byy.R;
import com.ixvafen.byy.adapter.CommentAdapter;
import com.ixvafen.byy.adapter.VideoItemAdapter;
import com.ixvafen.byy.base.BaseAdapter;
import com.ixvafen.byy.base.BaseApp;
import com.ixvafen.byy.base.ToolBarActivity;
import com.ixvafen.byy.beans.BridgeBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.beans.VideoDegitalBean;
import com.ixvafen.byy.network.HttpUtils;
import com.ixvafen.byy.network.SubscriberRes;
import com.ixvafen.byy.presenter.VideoDegitalPresenter;
import com.ixvafen.byy.qlvideo.MediaController;
import com.ixvafen.byy.qlvideo.Utils;
import com.ixvafen.byy.utils.AESCrypt;
import com.ixvafen.byy.utils.MyDownLoadAsyncTask;
import com.ixvafen.byy.utils.MyDownLoadImageAsyncTask;
import com.ixvafen.byy.utils.MyDownLoadPDFAsyncTask;
import com.ixvafen.byy.utils.StringUtil;
import com.ixvafen.byy.utils.TextUtil;
import com.ixvafen.byy.utils.ToolsUtils;
import com.ixvafen.byy.utils.saveUtils;
import com.ixvafen.byy.view.EntityView;
import com.ixvafen.byy.widget.CenterLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements EntityView so the presenter can hand the loaded lesson to model().
 */
public class VideoDegitalsActivity extends ToolBarActivity<VideoDegitalPresenter> implements EntityView<VideoDegitalBean> {
    /**
     * These ids come from the launching intent and default to 0 when an extra is absent. videoId
     * is replaced when another lesson is picked from the strip or when a result with code 250
     * returns.
     */
    public int videoId;
    public int teamId;
    public int classId;
    public int zhangjie;
    /**
     * When leixing is 1, the download and chapter rows are hidden in initAllMembersView.
     */
    public int leixing;
    /**
     * Intent type 1 adds the strip scroll listener and triggers add_see. It also lets full screen
     * open without the purchase check. For sharing, type 0 sends type 2; any other value sends
     * type 1 plus teamId.
     */
    public int type;

    /**
     * Set to true just before a comment is posted, so the reload that follows does not restart
     * playback in model(). Reset to false before any other reload.
     */
    public boolean isPinglun;
    public VideoDegitalBean videoDegitalBean;
    @Bind(R.id.fl_video)
    FrameLayout fl_video;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.iv_collectss)
    ImageView iv_collectss;
    @Bind(R.id.iv_down)
    ImageView iv_down;
    @Bind(R.id.fl_download)
    FrameLayout fl_download;
    @Bind(R.id.iv_downing)
    ImageView iv_downing;
    @Bind(R.id.iv_shares)
    ImageView iv_shares;
    @Bind(R.id.tv_progress)
    TextView tv_progress;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.recycle_view_kecheng)
    RecyclerView recycle_view_kecheng;
    @Bind(R.id.loading_view)
    LinearLayout loadingView;
    @Bind(R.id.cover_image)
    ImageView coverImage;
    @Bind(R.id.cover_stop_play)
    ImageButton stopPlayImage;
    @Bind(R.id.full_screen_image)
    ImageView fullScreenImage;
    @Bind(R.id.beisu)
    TextView beisu;
    public boolean isOpen;
    /**
     * The comment popup most recently created by showPopwindowPingLun; each call replaces it.
     */
    public PopupWindow window;
    /**
     * Mirrors whether the lesson is collected. message flips it before sending the request, and
     * model() sets it from the server value.
     */
    public boolean isCollect;
    /**
     * Set in model() when a saved file's base name equals the lesson title. It makes the download
     * button only toast instead of downloading again.
     */
    public boolean isHave;

    @Override
    public VideoDegitalPresenter createPresenter() {
        return new VideoDegitalPresenter();
    }


    @Bind(R.id.ll_buy)
    LinearLayout ll_buy;
    @Bind(R.id.tv_look_time)
    TextView tv_look_time;
    @Bind(R.id.tv_buy)
    TextView tv_buy;
    @Bind(R.id.iv_fanhui)
    ImageView iv_fanhui;
    public VideoItemAdapter videoItemAdapter;
    /**
     * Becomes true after the first switch from the lesson strip. From then on, model() keeps the
     * existing strip items instead of adding the course list again.
     */
    public boolean isOne;

    @Bind(R.id.ll_zhangjie)
    LinearLayout ll_zhangjie;
    @Bind(R.id.tv_enter_lianxi)
    TextView tv_enter_lianxi;
    @Bind(R.id.ll_download)
    LinearLayout ll_download;
    @Bind(R.id.tv_yihuancun)
    TextView tv_yihuancun;


    /**
     * The order matters: initVideo must bind the player before any playback call. mActivity is set
     * before any buy popup can finish it. The detail request goes last, with the loading dialog
     * shown first and dismissed in model().
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // getIntExtra returns the given default 0 when the extra is missing.
        videoId = getIntent().getIntExtra("videoId", 0);
        teamId = getIntent().getIntExtra("teamId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        type = getIntent().getIntExtra("type", 0);
        zhangjie = getIntent().getIntExtra("zhangjie", 0);
        leixing = getIntent().getIntExtra("leixing", 0);
        // Keeps the screen awake while this screen is in the foreground, so the display does not
        // dim during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initVideo();
        // Static reference that the buy popup's buttons and dismiss listener finish.
        mActivity=this;
        // Horizontal, non-reversed layout for the lesson strip. Its positions are what model()
        // passes to scrollToPosition.
        CenterLayoutManager kechengLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_view_kecheng.setLayoutManager(kechengLayoutManager);
        videoItemAdapter = new VideoItemAdapter(getContext());
        videoItemAdapter.setShowFooter(false);
        recycle_view_kecheng.setAdapter(videoItemAdapter);
        if (type==1) {
            recycle_view_kecheng.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisibleItem = kechengLayoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem + 1 == videoItemAdapter.getItemCount()) {
                        int nextVideoId = videoDegitalBean.next.videoId;
                    }
                }
            });
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView recycle_view_pinglun = (RecyclerView) findViewById(R.id.recycle_view_pinglun);
        recycle_view_pinglun.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(getContext());
        commentAdapter.setShowFooter(false);
        recycle_view_pinglun.setAdapter(commentAdapter);
        // A tap on a comment answers it; the comment and like buttons act on this lesson.
        commentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A reply passes the commenter's name for the hint and that comment's id as fid.
                // The top-level comment button passes null and 0 instead.
                showPopwindowPingLun(commentAdapter.mData.get(position).userName, commentAdapter.mData.get(position).commentId);
            }
        });
        findViewById(R.id.tv_pinglun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindowPingLun(null, 0);
            }
        });
        findViewById(R.id.tv_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.add_dianji(rootView, type, videoId, teamId);
            }
        });

        // Any leixing other than 1 shows both rows.
        if (leixing == 1) {
            ll_download.setVisibility(View.GONE);
            ll_zhangjie.setVisibility(View.GONE);
        } else {
            ll_download.setVisibility(View.VISIBLE);
            ll_zhangjie.setVisibility(View.VISIBLE);
        }
        // Shown here and dismissed at the top of model(), so the dialog covers exactly the detail
        // request.
        showDialog();
        presenter.detail_video(rootView, videoId, classId, zhangjie, leixing);
    }

    CommentAdapter commentAdapter;
    MyDownLoadAsyncTask myDownLoadAsyncTask;
    MyDownLoadImageAsyncTask myDownLoadImageAsyncTask;
    MyDownLoadPDFAsyncTask myDownLoadPDFAsyncTask;
    /**
     * While true, the timer task stays in its sleep loop, so count stops advancing.
     */
    private boolean isPause = false;
    public boolean pdfHave;
    /**
     * Playback rate, always one of 1.0, 1.25, 1.5, 1.75 or 2.0. These values are exact in binary
     * floating point, so the == comparisons in resolveTypeBeiSu match reliably.
     */
    private float speed = 1.0f;

    /**
     * Steps through the five rates in order and wraps around: 1.75 becomes 2.0, and 2.0 becomes
     * 1.0. The label then reads "2.0x" or "1.0x", because float-to-string keeps one decimal.
     */
    private void resolveTypeBeiSu() {
        if (speed == 1.0f) {
            speed = 1.25f;
        } else if (speed == 1.25f) {
            speed = 1.5f;
        } else if (speed == 1.5f) {
            speed = 1.75f;
        } else if (speed == 1.75f) {
            speed = 2.0f;
        } else if (speed == 2.0f) {
            speed = 1.0f;
        }
        beisu.setText(speed + "x");
        videoView.setPlaySpeed(speed);
    }

    /**
     * Single click entry for every id bound with method 'message'; the switch picks the action by
     * view id.
     */
    @OnClick({R.id.beisu, R.id.fl_collect, R.id.iv_down, R.id.tv_buy, R.id.iv_shares, R.id.tv_enter_lianxi, R.id.iv_fanhui, R.id.fl_download})
    protected void message(View v) {
        switch (v.getId()) {
            case R.id.beisu:
                resolveTypeBeiSu();
                break;
            case R.id.fl_download:
                // Cancelling a download brings back the download icon and removes the video and
                // cover-image tasks. The PDF task is not touched here.
                iv_down.setVisibility(View.VISIBLE);
                fl_download.setVisibility(View.GONE);
                myDownLoadImageAsyncTask.remove(getContext());
                myDownLoadAsyncTask.remove(getContext());
                break;
            case R.id.tv_enter_lianxi:
                // Practice needs exam == 1 and buyproblems == 1. Bean type 1 opens
                // SelectKeMuTwoActivity. Bean type 2 opens LianXiActivitys with sss "zhang" when
                // training is 0, otherwise SelectKeMuThreeActivity. Any other type opens
                // LianXiActivitys with sss "kemu".
                if (videoDegitalBean.exam == 1) {
                    if (videoDegitalBean.buyproblems == 1) {
                        if (videoDegitalBean.type==1) {
                            startActivity(new Intent(getContext(), SelectKeMuTwoActivity.class).putExtra("title", videoDegitalBean.className).putExtra("classId", videoDegitalBean.classId + ""). putExtra("type", 1));
                        } else {
                            if (videoDegitalBean.type==2){
                                if (videoDegitalBean.training==0) {
                                    startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", videoDegitalBean.className).putExtra("zhang", videoDegitalBean.className).putExtra("kemu", videoDegitalBean.className).putExtra("classId", videoDegitalBean.classId + "").putExtra("type", 0).putExtra("sss", "zhang"));
                                }else {
                                    // The kemu extra is this screen's own "title" intent extra,
                                    // which is null if the launcher did not supply it.
                                    startActivity(new Intent(getContext(), SelectKeMuThreeActivity.class).putExtra("classId", videoDegitalBean.classId).
                                            putExtra("title", videoDegitalBean.className).putExtra("kemu", getIntent().getStringExtra("title")));
                                }
                            }else {
                                startActivity(new Intent(getContext(), LianXiActivitys.class).putExtra("title", videoDegitalBean.className).putExtra("zhang", videoDegitalBean.className).putExtra("kemu", videoDegitalBean.className).putExtra("classId", videoDegitalBean.classId + "").putExtra("type", 0).putExtra("sss", "kemu"));
                            }
                        }
                    } else {
                        ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买题库", "无法进入做题");
                    }
                } else {
                    ToolsUtils.toast(getContext(), "该视频下暂时没有章节练习");
                }
                break;
            case R.id.fl_collect:
                // Only a bought lesson can be collected. The bean's collect value becomes 1 or 2
                // right away, but the icon and count change only in collectVideo's onSuccess.
                if (videoDegitalBean.buy == 1) {
                    isCollect = !isCollect;
                    if (isCollect) {
                        videoDegitalBean.collect = 1;
                        collectVideo(rootView, teamId, type, 1, videoId);
                    } else {
                        videoDegitalBean.collect = 2;
                        collectVideo(rootView, teamId, type, 2, videoId);
                    }
                } else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买课程", "无法收藏该视频");
                }
                break;
            case R.id.iv_fanhui:
                finishActivity();
                break;
            case R.id.tv_buy:
                startActivity(RechargeActivity.class);
                break;
            case R.id.iv_shares:
                // Share payload: the video id and a type, plus teamId when type is not 0. It is
                // then encrypted like the other requests.
                Map<String, Object> map = new HashMap<>();
                map.put("videoId", videoDegitalBean.video.videoId);
                if (type == 0) {
                    map.put("type", 2);
                } else {
                    map.put("type", 1);
                    map.put("teamId", videoDegitalBean.video.teamId);
                }
                String json = StringUtil.toJson(map);
                String args = null;
                try {
                    args = AESCrypt.getInstance().encrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String s = StringUtil.replaceBlank(args);
                Log.e("TAG", s);
                Map<String, Object> params = new HashMap<>();
                params.put("args", s);
                // On success, the returned title, image, text and link open the share popup
                // anchored on the share icon.
                HttpUtils.share_video(new SubscriberRes<ShareBean>(iv_shares) {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                        ToolsUtils.showPopwindowShare(getContext(), iv_shares, shareBean.title, shareBean.imgpath, shareBean.content, shareBean.h5);
                    }

                    @Override
                    public void completeDialog() {

                    }
                }, params);
                break;
            case R.id.iv_down:
                // Download runs only for a bought lesson that is not already cached. It swaps the
                // download icon for the progress frame before starting the tasks.
                if (videoDegitalBean.buy == 1) {
                    if (isHave) {
                        ToolsUtils.toast(getContext(), "已缓存过该视频");
                    } else {
                        iv_down.setVisibility(View.GONE);
                        fl_download.setVisibility(View.VISIBLE);
                        myDownLoadAsyncTask = new MyDownLoadAsyncTask(getContext(), tv_progress, fl_download, tv_yihuancun, videoDegitalBean.video);
                        // Video, cover image and handout PDF download as separate tasks. The
                        // first two are kept so the fl_download tap can remove them.
                        myDownLoadAsyncTask.execute(500);
                        myDownLoadImageAsyncTask = new MyDownLoadImageAsyncTask(getContext(), videoDegitalBean.video);
                        myDownLoadImageAsyncTask.execute(500);
                        // The handout PDF is fetched only when the detail has notes.
                        if (videoDegitalBean.notes != null) {
                            myDownLoadPDFAsyncTask = new MyDownLoadPDFAsyncTask(getContext(), videoDegitalBean.notes.title, videoDegitalBean.notes.videopath);
                            myDownLoadPDFAsyncTask.execute(500);
                        }
                    }
                } else {
                    ToolsUtils.showPopwindowbuy(getContext(), tv_head, "抱歉，您尚未购买课程", "无法缓存该视频");
                }
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_video_degitaltwo;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Static, so any other class can reach this player and controller. Each instance's initVideo
     * replaces them with its own views.
     */
    public static PLVideoTextureView videoView;
    public static MediaController mediaController;

    public static Activity mActivity;

    /**
     * Configures the player once per instance: the size listener, options, the buffering indicator
     * (loadingView), the controller and the paved aspect ratio. It also sets listeners on the
     * cover and full-screen views.
     */
    public void initVideo() {
        mediaController = (MediaController) findViewById(R.id.media_controller);
        videoView = (PLVideoTextureView) findViewById(R.id.VideoView);
        videoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        videoView.setAVOptions(Utils.createAVOptions());
        videoView.setBufferingIndicator(loadingView);
        videoView.setMediaController(mediaController);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        // With looping on, playback starts over at the end instead of stopping.
        videoView.setLooping(true);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int i, int i1) {
                // 3：视频开始渲染
                if (i == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Only the rendering-start code hides the cover, the pause button and the
                    // controller; all other info codes are ignored.
                    coverImage.setVisibility(View.GONE);
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        // Tapping the cover does a full stop and then a start. This sets the path again and starts
        // or stops the trial timer according to buy.
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCurVideoView();
                startCurVideoView();
            }
        });
        // Request code 2020 is what makes onActivityResult move the player back into fl_video when
        // full screen returns.
        fullScreenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    if (videoDegitalBean.buy == 0) {
                        if (videoDegitalBean.video.timed != 0 || count < videoDegitalBean.video.timed) {
                            startActivityForResult(FullVideoActivity.class, 2020);
                        }
                    } else {
                        startActivityForResult(FullVideoActivity.class, 2020);
                    }
                } else {
                    startActivityForResult(FullVideoActivity.class, 2020);
                }
            }
        });
    }

    /**
     * Resumes whatever path is already loaded, without setting one. The first load happens in
     * model().
     */
    @Override
    protected void onResume() {
        super.onResume();
        restartCurVideoView();
    }

    /**
     * A playing video is only paused. Otherwise a full stop resets the view and shows the cover.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isCurVideoPlaying()) {
            pauseCurVideoView();
        } else {
            stopCurVideoView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 250 is checked before the request code, so a 250 from any launched screen
        // reloads the detail. That reload stores the returned video id in the field and uses it.
        if (resultCode == 250) {
            videoId = data.getIntExtra("videoId", 0);
            videoItemAdapter.notifyDataSetChanged();
            isPinglun = false;
            showDialog();
            presenter.detail_video(rootView, videoId, classId, zhangjie, leixing);
        } else if (requestCode == 2020) {
            ((ViewGroup) videoView.getParent()).removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            fl_video.addView(videoView, layoutParams);
            fl_video.setVisibility(View.VISIBLE);
            videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
            mediaController.show();
            videoView.setMediaController(mediaController);
            // Re-applies the current rate and its label, so the chosen speed survives the round
            // trip.
            beisu.setText(speed + "x");
            videoView.setPlaySpeed(speed);
            mediaController.setOnShownListener(new MediaController.OnShownListener() {
                @Override
                public void onShown() {
                    if (mediaController.getVisibility() == View.VISIBLE) {
                        stopPlayImage.setVisibility(View.GONE);
                    } else {
                        stopPlayImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * The timer is stopped before pending ticks are cleared, so no new tick can arrive after the
     * messages are removed. Then the player is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        mHandler.removeMessages(UPDATE_TEXTVIEW);
        stopCurVideoView();
    }

    public String videoPath;
    public String fileUrl;

    /**
     * Receives the detail for the current videoId. It runs on the first load, after a comment,
     * after a lesson switch and after a result with code 250.
     */
    @Override
    public void model(VideoDegitalBean videoDegitalBean) {
        dismissDialog();
        this.videoDegitalBean = videoDegitalBean;
        this.videoDegitalBean.video.videopath = ToolsUtils.getUrls(videoDegitalBean.video.videopath);
        videoDegitalBean.video.videopath = ToolsUtils.getUrls(videoDegitalBean.video.videopath);
        // A one-element list wrapping the video itself. Playback below starts when this list is
        // non-empty.
        videoDegitalBean.video.videoBeanArrayList = new ArrayList<>();
        videoDegitalBean.video.videoBeanArrayList.add(videoDegitalBean.video);
        TextUtil.setText(tv_title, videoDegitalBean.video.title);
        // buy == 0 shows the purchase bar, with the trial length formatted by TextUtil.getTimes.
        if (videoDegitalBean.buy == 0) {
            ll_buy.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_look_time, "该课程还未购买仅可试看" + TextUtil.getTimes(videoDegitalBean.video.timed));
        } else {
            ll_buy.setVisibility(View.GONE);
        }
        // Only 0 counts as not collected; any other value shows the filled icon and theme colour.
        if (videoDegitalBean.collect == 0) {
            isCollect = false;
            iv_collectss.setImageResource(R.mipmap.one_xin);
            tv_number.setTextColor(getResources().getColor(R.color.theme_font));
            TextUtil.setText(tv_number, videoDegitalBean.collectnum + "");
        } else {
            isCollect = true;
            iv_collectss.setImageResource(R.mipmap.one_xin2);
            tv_number.setTextColor(getResources().getColor(R.color.theme_color));
            TextUtil.setText(tv_number, videoDegitalBean.collectnum + "");
        }

        // After a comment reload, isPinglun is true, so playback is not restarted and the video
        // keeps running.
        if (videoDegitalBean.video != null && !isPinglun) {
            // A view record is sent only for intent type 1 when the lesson has no trial limit.
            if (videoDegitalBean.video.timed == 0 && type == 1) {
                add_see(rootView, videoId, classId, teamId);
            }
            if (videoDegitalBean.video.videoBeanArrayList != null && videoDegitalBean.video.videoBeanArrayList.size() > 0) {
                videoPath = videoDegitalBean.video.videopath;
                startCurVideoView();
            } else {
                ToolsUtils.toast(getContext(), "暂无视频");
            }
        }
        if (videoDegitalBean.comment != null) {
            commentAdapter.addDatas(videoDegitalBean.comment.content, 1);
        }
        // Cached files count as this lesson when their base name equals the title. For example,
        // "Lesson 3.mp4" gives "Lesson 3".
        List<File> list = saveUtils.getFile(getContext());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getName();
                String baseName = name.substring(0, name.lastIndexOf("."));
                if (baseName.equals(videoDegitalBean.video.title)) {
                    isHave = true;
                    iv_down.setVisibility(View.GONE);
                    fl_download.setVisibility(View.GONE);
                    tv_yihuancun.setVisibility(View.VISIBLE);
                }
            }
        }
        // The strip is filled only until the first switch. The loop scrolls to the item whose
        // videoId matches the current one.
        if (videoDegitalBean.course != null) {
            if (!isOne) {
                if (videoDegitalBean.course.size() != 0) {
                    videoItemAdapter.addDatas(videoDegitalBean.course, 1);
                    for (int i = 0; i < videoItemAdapter.mData.size(); i++) {
                        if (videoId == videoItemAdapter.mData.get(i).videoId) {
                            recycle_view_kecheng.scrollToPosition(i);
                        }
                    }
                }
            }
            // Set again on every model() call, replacing the previous listener. Its checks then
            // read the bean from that latest call.
            videoItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    if (videoDegitalBean.buy == 0) {
                        showPopwindowbuy(getContext(), iv_collectss, "抱歉，您尚未购买课程", "无法切换视频");
                    } else {
                        // A switch happens only with more than one lesson. The chosen item gets
                        // status 1 and all others 0; for example, tapping position 2 of 4 gives 0,
                        // 0, 1, 0. The detail for the new id is then requested.
                        if (videoItemAdapter.mData.size() > 1) {
                            for (int i = 0; i < videoItemAdapter.mData.size(); i++) {
                                if (i == pos) {
                                    videoItemAdapter.mData.get(i).status = 1;
                                } else {
                                    videoItemAdapter.mData.get(i).status = 0;
                                }
                            }
                            videoItemAdapter.notifyDataSetChanged();
                            isPinglun = false;
                            isOne = true;
                            showDialog();
                            videoId = videoItemAdapter.mData.get(pos).videoId;
                            presenter.detail_video(rootView, videoId, classId, zhangjie, leixing);
                        }
                    }

                }
            });
        }
    }


    /**
     * Closes the loading dialog and allows network images again once a page has finished loading.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            dissmissDialogLoading();
            webView.getSettings().setBlockNetworkImage(false);
        }
    }


    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                BridgeBean bridgeBean = new Gson().fromJson(data, BridgeBean.class);
            }
        }
    }

    /**
     * Opens a full-screen comment popup below tv_head. The hint reads as a reply when a title is
     * given. Confirming with empty text only shows a toast, and the popup is dismissed after
     * either button.
     */
    private void showPopwindowPingLun(String title, int fid) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.ui_pop_pinglun, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(OrientationHelper.VERTICAL);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); // 创建PopupWindow实例，宽高均为MATCH_PARENT

        window.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x38000000); // 背景颜色
        window.setBackgroundDrawable(cd); // 设置背景颜色
        window.setAnimationStyle(R.style.Animation_Popup); // 设置动画效果
        ToolsUtils.showAsDropDown(window, tv_head, 0, 0, 0);// 设置layout在PopupWindow中显示的位置
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        EditText et_content = (EditText) view.findViewById(R.id.et_content);
        if (StringUtil.isEmpty(title)) {
            et_content.setHint("我要评论");
        } else {
            et_content.setHint("回复" + title);
        }
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString();
                if (StringUtil.isEmpty(content)) {
                    ToolsUtils.toast(getContext(), "请输入评论内容");
                } else {
                    // Set before the request, so the reload triggered by its success does not
                    // restart playback.
                    isPinglun = true;
                    comment_video(rootView, videoId, content, fid, teamId);
                }
                window.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        LinearLayout ll_setting = (LinearLayout) view.findViewById(R.id.ll_setting);
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }

    /**
     * Sends a comment, with fid 0 for a top-level comment or a comment id for a reply. On success
     * it reloads the detail, so the new comment appears through model().
     */
    public void comment_video(View rootView, int videoId, String content, int fid, int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("videoId", videoId);
        map.put("content", content);
        map.put("fid", fid);
        map.put("teamId", teamId);
        // The same request pattern is used by every network helper here: JSON from the map,
        // encrypted, blanks stripped, sent as args.
        String json = StringUtil.toJson(map);
        String args = null;
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = StringUtil.replaceBlank(args);
        Log.e("TAG", s);
        Map<String, Object> params = new HashMap<>();
        params.put("args", s);
        HttpUtils.comment_video(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                showDialog();
                // The rootView parameter shadows the field, so the outer rootView is named
                // explicitly for the reload.
                presenter.detail_video(VideoDegitalsActivity.this.rootView, videoId, classId, zhangjie, leixing);
            }
        }, params);
    }


    /**
     * type is the intent type, and types is the action: 1 collects and 2 removes. On success the
     * icon, colour and count are updated locally without reloading; for example, 12 becomes 13 on
     * collect.
     */
    public void collectVideo(View rootView, int teamId, int type, int types, int videoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("teamId", teamId);
        map.put("type", type);
        map.put("types", types);
        map.put("videoId", videoId);
        String json = StringUtil.toJson(map);
        String args = null;
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = StringUtil.replaceBlank(args);
        Log.e("TAG", s);
        Map<String, Object> params = new HashMap<>();
        params.put("args", s);
        HttpUtils.collectVideo(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                if (types == 1) {
                    ToolsUtils.toast(getContext(), "已收藏");
                    iv_collectss.setImageResource(R.mipmap.one_xin2);
                    tv_number.setTextColor(getResources().getColor(R.color.theme_color));
                    videoDegitalBean.collectnum++;
                    TextUtil.setText(tv_number, videoDegitalBean.collectnum + "");
                } else {
                    ToolsUtils.toast(getContext(), "已取消收藏");
                    iv_collectss.setImageResource(R.mipmap.one_xin);
                    tv_number.setTextColor(getResources().getColor(R.color.theme_font));
                    videoDegitalBean.collectnum--;
                    TextUtil.setText(tv_number, videoDegitalBean.collectnum + "");
                }


            }
        }, params);
    }


    /**
     * Back goes through finishActivity. super is not called and false is returned for every key,
     * so other keys get no handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                break;
        }
        return false;
    }

    /**
     * Records a view of the lesson; the success response is not used.
     */
    public void add_see(View rootView, int videoId, int classId, int teamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        map.put("videoId", videoId);
        map.put("classId", classId);
        map.put("teamId", teamId);
        String json = StringUtil.toJson(map);
        String args = null;
        try {
            args = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = StringUtil.replaceBlank(args);
        Log.e("TAG", s);
        Map<String, Object> params = new HashMap<>();
        params.put("args", s);
        HttpUtils.add_see(new SubscriberRes<ArrayList<String>>(rootView) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ArrayList<String> list) {
            }
        }, params);
    }


    /**
     * Created with the thread's looper at field initialisation, which is the main thread for an
     * activity. That lets ticks from the timer thread touch views here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    // 未购买时，无试看时长或试看时长已到则停止播放
                    if (videoDegitalBean.buy == 0) {
                        // count and timed are compared directly. With timed 30, the tick that sees
                        // count 30 stops playback; with timed 0, the first tick stops it.
                        if (videoDegitalBean.video.timed == 0 || count >= videoDegitalBean.video.timed) {
                            stopCurVideoView();
                            stopTimer();
                            // If the full-screen screen is open, it is closed too, so the buy
                            // popup shows over this screen.
                            if (FullVideoActivity.mActivity != null) {
                                FullVideoActivity.mActivity.finish();
                            }
                            showPopwindowbuy(getContext(), iv_collectss, "抱歉，您尚未购买课程", "无法继续观看");
                        }
                    }
                    break;
            }
        }
    };


    /**
     * Always sets the path again before starting. Only an unbought lesson runs the trial timer,
     * and a bought one stops any running timer.
     */
    public void startCurVideoView() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        if (videoDegitalBean.buy == 0) {
            startTimer();
        } else {
            stopTimer();
        }
        loadingView.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
    }

    /**
     * Resumes playback of whatever path is already loaded, without setting it again.
     */
    public void restartCurVideoView() {
        videoView.start();
        stopPlayImage.setVisibility(View.GONE);
    }

    public boolean isCurVideoPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Hides the buffering indicator, since a paused player is not buffering.
     */
    public void pauseCurVideoView() {
        videoView.pause();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Restores rotation, mirroring and the paved aspect ratio before a stop, so the next start
     * begins from defaults.
     */
    private void resetConfig() {
        videoView.setRotation(0);
        videoView.setMirror(false);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
    }

    /**
     * The null checks let this run from onPause or onDestroy even when the bound views have been
     * cleared.
     */
    public void stopCurVideoView() {
        resetConfig();
        videoView.stopPlayback();

        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (coverImage != null) {
            coverImage.setVisibility(View.VISIBLE);
        }
        if (stopPlayImage != null) {
            stopPlayImage.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the decoded video size and sets the fit-parent display mode on the player.
     */
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.e("123", "onVideoSizeChanged: width = " + width + ", height = " + height);
            if (width > height) {
                videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
            } else {
                if (2 * width < height) {
                    videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
                } else if (2 * width >= height) {
                    videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_FIT_PARENT);
                }
            }
        }
    };

    /**
     * Shows a purchase prompt that back presses and outside taps cannot close. Both buttons and
     * the dismiss listener finish mActivity, so every way out leaves the lesson screen.
     */
    public void showPopwindowbuy(Context context, View view, String title, String contents) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.ui_pop_buy, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ((LinearLayoutManager) layoutManager).setOrientation(OrientationHelper.VERTICAL);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); // 创建PopupWindow实例，宽高均为MATCH_PARENT
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        // Consuming back here keeps the popup open when back is pressed.
        window.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;//不再向下分发事件
                }
                return false;
            }
        });
        ColorDrawable cd = new ColorDrawable(0x38000000); // 背景颜色
        window.setBackgroundDrawable(cd); // 设置背景颜色
        window.setAnimationStyle(R.style.Animation_Popup); // 设置动画效果
        ToolsUtils.showAsDropDown(window, view, 0, 0, 0);// 设置layout在PopupWindow中显示的位置
        TextView tv_content = (TextView) popupView.findViewById(R.id.tv_content);
        TextView tv_content1 = (TextView) popupView.findViewById(R.id.tv_content1);
        TextView tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        TextView tv_go = (TextView) popupView.findViewById(R.id.tv_go);
        TextUtil.setText(tv_content, title);
        TextUtil.setText(tv_content1, contents);
        // Finishes the lesson screen, then starts RechargeActivity from this context.
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
                getContext().startActivity(new Intent(getContext(), RechargeActivity.class));
                window.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mActivity != null) {
                    mActivity.finish();
                }
                window.dismiss();
            }
        });
        LinearLayout ll_setting = (LinearLayout) popupView.findViewById(R.id.ll_setting);
        // The empty listener makes taps on this area do nothing, whereas in the comment popup the
        // same id dismisses it.
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
    }

    /**
     * Timer state for the trial limit. startTimer creates it, stopTimer cancels it and drops it.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    protected long time = 0;
    /**
     * The first tick comes 1 s after scheduling, and later ticks 1 s after each run starts.
     */
    private static int delay = 1000;  //1s
    private static int period = 1000;  //1s
    private static final int UPDATE_TEXTVIEW = 0;
    /**
     * Trial seconds watched, incremented once per run of the timer task and read by mHandler.
     */
    private int count = 0;

    /**
     * Creates the Timer on demand and schedules one task with fixed delay, so runs happen one
     * after another on a single background thread.
     */
    private void startTimer() {
        // 计时任务已在运行，不能重复调度
        if (mTimerTask != null) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each run posts its message before incrementing. The handler therefore sees
                    // the count from before that run, starting with 0 at the first post.
                    sendMessage(UPDATE_TEXTVIEW);
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                    } while (isPause);
                    // Runs only after at least one 1 s sleep. While isPause stays true, the sleep
                    // repeats, so paused time is not counted.
                    count++;
                }
            };
        }
        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, delay, period);
    }

    /**
     * A cancelled Timer cannot schedule again, so both references are cleared and startTimer
     * builds new ones.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Message.obtain takes a pooled message with what set to id, and sendMessage queues it for
     * handleMessage on the handler's thread.
     */
    public void sendMessage(int id) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }
}
