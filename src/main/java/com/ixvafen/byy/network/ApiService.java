/*
 * Declares the Retrofit contract for the app's backend: each method maps one server path under
 * api.php to an rx Observable that emits the reply, parsed into a BaseEntityRes wrapped around a
 * bean, a plain ArrayList or an ArrayBean. Four calls (login, Register, forget, codezhuce) send
 * their whole request as a single args query value over GET. Four others (alter, opintion,
 * addtopic, ceshi) upload multipart part maps, and the rest post form fields taken from a map. The
 * methods share no state: a Retrofit instance supplies the implementation, and each call builds
 * its request from its own arguments. Several paths are declared more than once with different
 * result types, so one server reply is read into whichever type the called method names.
 */
package com.ixvafen.byy.network;

import com.ixvafen.byy.beans.AboutBean;
import com.ixvafen.byy.beans.ArrayBean;
import com.ixvafen.byy.beans.BaoGaoBean;
import com.ixvafen.byy.beans.CityBean;
import com.ixvafen.byy.beans.ClassBean;
import com.ixvafen.byy.beans.DaPeiBean;
import com.ixvafen.byy.beans.EveryBean;
import com.ixvafen.byy.beans.HeZuoBean;
import com.ixvafen.byy.beans.HistroyBean;
import com.ixvafen.byy.beans.HomeBean;
import com.ixvafen.byy.beans.JiKaoBean;
import com.ixvafen.byy.beans.JiShiBean;
import com.ixvafen.byy.beans.KeFuBean;
import com.ixvafen.byy.beans.KeMuBean;
import com.ixvafen.byy.beans.LNBean;
import com.ixvafen.byy.beans.MyTiKuBean;
import com.ixvafen.byy.beans.NewHomeBean;
import com.ixvafen.byy.beans.NewKeChengBean;
import com.ixvafen.byy.beans.NewVideoBean;
import com.ixvafen.byy.beans.NoticeBean;
import com.ixvafen.byy.beans.RechargeBean;
import com.ixvafen.byy.beans.ScoreBean;
import com.ixvafen.byy.beans.SearchBean;
import com.ixvafen.byy.beans.SelectCenterBean;
import com.ixvafen.byy.beans.SelectTiKuBean;
import com.ixvafen.byy.beans.SelfBean;
import com.ixvafen.byy.beans.ShareBean;
import com.ixvafen.byy.beans.TestBean;
import com.ixvafen.byy.beans.TimeErrorBean;
import com.ixvafen.byy.beans.TimeNoticeBean;
import com.ixvafen.byy.beans.TypeBBean;
import com.ixvafen.byy.beans.TypeBean;
import com.ixvafen.byy.beans.TypeaBean;
import com.ixvafen.byy.beans.TypecBean;
import com.ixvafen.byy.beans.TypedBean;
import com.ixvafen.byy.beans.UserBean;
import com.ixvafen.byy.beans.VersonBean;
import com.ixvafen.byy.beans.VideoBean;
import com.ixvafen.byy.beans.VideoDegitalBean;
import com.ixvafen.byy.beans.YingYuBean;
import com.ixvafen.byy.beans.ZhenTiBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method wraps its payload in BaseEntityRes, so callers unwrap that envelope before reading
 * the bean. For form calls, Retrofit turns each map entry into a field using the value's string
 * form. It throws IllegalArgumentException on a null key or value, and sends an empty body for an
 * empty map. Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
public interface ApiService {
    //验证码登陆
    @GET("api.php/Login/new_login")
    Observable<BaseEntityRes<UserBean>> login(
            @Query("args")
                    String args
    );

    /**
     * Posts form fields to Login/checkcode but reads the data as AboutBean, not the UserBean
     * returned by the GET login calls around it. UserBean fields are therefore not available from
     * this reply.
     */
    @FormUrlEncoded
    @POST("api.php/Login/checkcode")
    Observable<BaseEntityRes<AboutBean>> otherlogin(@FieldMap Map<String, Object> map);

    //注册
    @GET("api.php/Login/new_zhuce")
    Observable<BaseEntityRes<UserBean>> Register(
            @Query("args")
                    String args
    );


    /**
     * Retrofit URL-encodes the args value and drops the parameter entirely if args is null. The
     * data is typed Object, so the converter hands back a generic structure and only the envelope
     * has a fixed shape.
     */
    @GET("api.php/Login/forget")
    Observable<BaseEntityRes<Object>> forget(
            @Query("args")
                    String args
    );

    //该账号是否存在
    @FormUrlEncoded
    @POST("api.php/Login/check_tels")
    Observable<BaseEntityRes<UserBean>> check_tels(@FieldMap Map<String, Object> map);

    //获取验证码
    @GET("api.php/Login/codezhuce")
    Observable<BaseEntityRes<UserBean>> codezhuce(
            @Query("args")
            String args
    );


    //忘记密码
    @FormUrlEncoded
    @POST("api.php/Login/zhuceid")
    Observable<BaseEntityRes<UserBean>> zhuceid(@FieldMap Map<String, Object> map);

    //上传推送id
    @FormUrlEncoded
    @POST("api.php//Test/tuisong")
    Observable<BaseEntityRes<UserBean>> tuisong(@FieldMap Map<String, Object> map);

    /**
     * Form post whose data is parsed into HomeBean. homepage and videohomepage further down use
     * other paths and other beans, so changes here do not reach them.
     */
    @FormUrlEncoded
    @POST("api.php/Index/index")
    Observable<BaseEntityRes<HomeBean>> home(@FieldMap Map<String, Object> map);

    //积分榜
    @FormUrlEncoded
    @POST("api.php/Test/mark")
    Observable<BaseEntityRes<ArrayBean<BaoGaoBean>>> mark(@FieldMap Map<String, Object> map);

    //个人成绩
    @FormUrlEncoded
    @POST("api.php/Test/marks")
    Observable<BaseEntityRes<ScoreBean>> marks(@FieldMap Map<String, Object> map);

    //升级接口
    @FormUrlEncoded
    @POST("api.php/Video/updates")
    Observable<BaseEntityRes<VersonBean>> updates(@FieldMap Map<String, Object> map);

    //个人信息编辑
    @Multipart
    @POST("api.php/My/alter")
    Observable<BaseEntityRes<UserBean>> alter(@PartMap() Map<String, RequestBody> params);

    //个人资料获取
    @FormUrlEncoded
    @POST("api.php/My/mydata")
    Observable<BaseEntityRes<UserBean>> selfInfo(@FieldMap Map<String, Object> map);

    //竞赛再来
    @FormUrlEncoded
    @POST("api.php/Test/test_random_new")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> test_random(@FieldMap Map<String, Object> map);

    //获取地区
    @FormUrlEncoded
    @POST("api.php/Index/province")
    Observable<BaseEntityRes<ArrayList<String>>> province(@FieldMap Map<String, Object> map);

    //获取考试城市
    @FormUrlEncoded
    @POST("api.php/Pays/hotcity")
    Observable<BaseEntityRes<ArrayBean<CityBean>>> hotcity(@FieldMap Map<String, Object> map);

    //视频选择上课地点
    @FormUrlEncoded
    @POST("api.php/Video/shoplist")
    Observable<BaseEntityRes<ArrayList<SelectCenterBean>>> shoplists(
            @FieldMap Map<String, Object> map);


    //个人中心
    @FormUrlEncoded
    @POST("api.php/My/my")
    Observable<BaseEntityRes<SelfBean>> self(@FieldMap Map<String, Object> map);

    //错题本
    @FormUrlEncoded
    @POST("api.php/Mistake/timed")
    Observable<BaseEntityRes<ArrayBean<TimeErrorBean>>> timed(@FieldMap Map<String, Object> map);

    //每日一练
    @FormUrlEncoded
    @POST("api.php/Test/testone")
    Observable<BaseEntityRes<EveryBean>> testone(@FieldMap Map<String, Object> map);

    //每日报告分享
    @FormUrlEncoded
    @POST("api.php/Hfive/marke")
    Observable<BaseEntityRes<ShareBean>> xtshare(@FieldMap Map<String, Object> map);

    //我的课程
    @FormUrlEncoded
    @POST("api.php/Homepage/myvideo_list")
    Observable<BaseEntityRes<ArrayList<NewKeChengBean>>> myvideo_list(@FieldMap Map<String, Object> map);

    //我的模块分享
    @FormUrlEncoded
    @POST("api.php/Hfive/topics")
    Observable<BaseEntityRes<ShareBean>> stshare(@FieldMap Map<String, Object> map);

    //今日练习分享
    @FormUrlEncoded
    @POST("api.php/Hfive/marks")
    Observable<BaseEntityRes<ShareBean>> dtshare(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same Hfive controller as xtshare, stshare and dtshare. All four read the data
     * as ShareBean, so a change to that bean affects every one of them.
     */
    @FormUrlEncoded
    @POST("api.php/Hfive/markdd")
    Observable<BaseEntityRes<ShareBean>> markdd(@FieldMap Map<String, Object> map);

    /**
     * Reads the data into AboutBean, the same type otherlogin uses, so both replies must fit that
     * bean's fields.
     */
    @FormUrlEncoded
    @POST("api.php/Hfive/aboutour")
    Observable<BaseEntityRes<AboutBean>> about(@FieldMap Map<String, Object> map);

    //每日推荐
    @FormUrlEncoded
    @POST("api.php/Test/today")
    Observable<BaseEntityRes<EveryBean>> every(@FieldMap Map<String, Object> map);

    //修改密码
    @FormUrlEncoded
    @POST("api.php/My/alter_password")
    Observable<BaseEntityRes<ArrayList<String>>> changePassword(@FieldMap Map<String, Object> map);

    //修改备考计划
    @FormUrlEncoded
    @POST("api.php/My/alter_timed")
    Observable<BaseEntityRes<ArrayList<String>>> altertimed(
            @FieldMap Map<String, Object> map);

    //用户反馈
    @Multipart
    @POST("api.php/Index/view")
    Observable<BaseEntityRes<ArrayList<String>>> opintion(
            @PartMap() Map<String, RequestBody> params);


    //首页动态
    @FormUrlEncoded
    @POST("api.php/Index/assort")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> assort(@FieldMap Map<String, Object> map);

    /**
     * Posts to the same Index/assort path as assort just above but parses the data as a list of
     * DaPeiBean instead of TypeBean. The request is built identically from the map, so any
     * difference comes from the fields the caller supplies and from the bean the reply is read
     * into.
     */
    @FormUrlEncoded
    @POST("api.php/Index/assort")
    Observable<BaseEntityRes<ArrayList<DaPeiBean>>> dapei(@FieldMap Map<String, Object> map);

    //个人信息选择
    @FormUrlEncoded
    @POST("api.php/Index/userassort")
    Observable<BaseEntityRes<ArrayList<String>>> userassort(
            @FieldMap Map<String, Object> map);

    //指定合作接口
    @FormUrlEncoded
    @POST("api.php/Second/outfit")
    Observable<BaseEntityRes<ArrayBean<HeZuoBean>>> outfit(@FieldMap Map<String, Object> map);

    //在线客服
    @FormUrlEncoded
    @POST("api.php/Second/questions")
    Observable<BaseEntityRes<KeFuBean>> questions(@FieldMap Map<String, Object> map);

    //在线客服
    @FormUrlEncoded
    @POST("api.php/Pays/kefu")
    Observable<BaseEntityRes<KeFuBean>> kefu(@FieldMap Map<String, Object> map);

    //检测是否可以支付
    @FormUrlEncoded
    @POST("api.php/Pay/ends")
    Observable<BaseEntityRes<ArrayList<String>>> limit(@FieldMap Map<String, Object> map);

    //已购买列表
    @FormUrlEncoded
    @POST("api.php/Pays/courselist")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> courselist(@FieldMap Map<String, Object> map);

    //未购买列表
    @FormUrlEncoded
    @POST("api.php/Pays/unpay")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> unpay(@FieldMap Map<String, Object> map);


    //获取学科列表
    @FormUrlEncoded
    @POST("api.php/Pays/subjectlist")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> subjectlist(
            @FieldMap Map<String, Object> map);


    //获取支付信息
    @FormUrlEncoded
    @POST("api.php/Pays/android")
    Observable<BaseEntityRes<RechargeBean>> pay(
            @FieldMap Map<String, Object> map);

    /**
     * Posts to Pays/shoplist and reads the data as a plain ArrayList, while car posts to the same
     * path and reads it as an ArrayBean. Changing the server's data shape for this path therefore
     * affects both methods.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/shoplist")
    Observable<BaseEntityRes<ArrayList<RechargeBean>>> shoplist(
            @FieldMap Map<String, Object> map);

    /**
     * Same path and request as shoplist; only the wrapper the data is parsed into differs.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/shoplist")
    Observable<BaseEntityRes<ArrayBean<RechargeBean>>> car(@FieldMap Map<String, Object> map);
    /**
     * Form post whose data part is typed as a list of strings, so no bean comes back from it.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/addcar")
    Observable<BaseEntityRes<ArrayList<String>>> addcar(@FieldMap Map<String, Object> map);
    /**
     * Same form-post shape and result type as addcar, sent to Pays/delcar.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/delcar")
    Observable<BaseEntityRes<ArrayList<String>>> delcar(@FieldMap Map<String, Object> map);
    //获取支付信息
    @FormUrlEncoded
    @POST("api.php/Pay/pays")
    Observable<BaseEntityRes<RechargeBean>> pays(
            @FieldMap Map<String, Object> map);

    /**
     * Result typed as a list of strings; unlike pay and pays, it yields no RechargeBean.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/cardpay")
    Observable<BaseEntityRes<ArrayList<String>>> cardpay(
            @FieldMap Map<String, Object> map);

    /**
     * Posts to My/timed and reads a list of TimeNoticeBean. altertimed posts to My/alter_timed,
     * and timed posts to Mistake/timed with a different bean, so these three share only a word in
     * the path.
     */
    @FormUrlEncoded
    @POST("api.php/My/timed")
    Observable<BaseEntityRes<ArrayList<TimeNoticeBean>>> care(
            @FieldMap Map<String, Object> map);

    //获取协议
    @FormUrlEncoded
    @POST("api.php/Hfive/articleurl")
    Observable<BaseEntityRes<ShareBean>> articleurl(
            @FieldMap Map<String, Object> map);

    //获取标签须知
    @FormUrlEncoded
    @POST("api.php/Ability/notice")
    Observable<BaseEntityRes<ArrayBean<NoticeBean>>> notice(
            @FieldMap Map<String, Object> map);


    //我的题库
    @FormUrlEncoded
    @POST("api.php/Add/mybuyd")
    Observable<BaseEntityRes<ArrayList<MyTiKuBean>>> mytiku(
            @FieldMap Map<String, Object> map);


    //竞赛
    @FormUrlEncoded
    @POST("api.php/Test/exam")
    Observable<BaseEntityRes<ArrayList<KeMuBean>>> exam(@FieldMap Map<String, Object> map);


    //专题
    @FormUrlEncoded
    @POST("api.php/Homepage/topictypenum")
    Observable<BaseEntityRes<TypedBean>> topictypenum(@FieldMap Map<String, Object> map);


    //随机
    @FormUrlEncoded
    @POST("api.php/Test/randomtype")
    Observable<BaseEntityRes<ArrayList<KeMuBean>>> randomtype(@FieldMap Map<String, Object> map);

    //机考
    @FormUrlEncoded
    @POST("api.php/Test/machine")
    Observable<BaseEntityRes<ArrayList<JiKaoBean>>> machine(@FieldMap Map<String, Object> map);

    //专题分析片段
    @FormUrlEncoded
    @POST("api.php/Homepage/homepage")
    Observable<BaseEntityRes<NewHomeBean>> homepage(@FieldMap Map<String, Object> map);

    //获取该类型字相关词
    @FormUrlEncoded
    @POST("api.php/Add/search_word")
    Observable<BaseEntityRes<ArrayBean<YingYuBean>>> search_word(
            @FieldMap Map<String, Object> map);


    /**
     * Multipart upload: each map key becomes a part name and its RequestBody becomes the part
     * content, so callers set each part's media type when building the body. A null value makes
     * Retrofit throw before anything is sent.
     */
    @Multipart
    @POST("api.php/Index/addtopic")
    Observable<BaseEntityRes<ArrayList<String>>> addtopic(@PartMap() Map<String, RequestBody> params);

    //词库详情
    @FormUrlEncoded
    @POST("api.php/Add/word")
    Observable<BaseEntityRes<YingYuBean>> word(@FieldMap Map<String, Object> map);

    /**
     * Same form-post shape as homepage above, but the data is parsed into NewVideoBean instead of
     * NewHomeBean.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/videohomepage")
    Observable<BaseEntityRes<NewVideoBean>> videohomepage(@FieldMap Map<String, Object> map);

    //随机考察
    @FormUrlEncoded
    @POST("api.php/Test/test_randomtype")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> test_randomtype(@FieldMap Map<String, Object> map);

    /**
     * The only multipart call that returns question data. Parts go to Ceshi/index, and the reply
     * is read as an ArrayBean of EveryBean, the same type used by test_random, testexam and the
     * other EveryBean calls.
     */
    @Multipart
    @POST("api.php/Ceshi/index")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> ceshi(@PartMap() Map<String, RequestBody> params);

    //专项练习
    @FormUrlEncoded
    @POST("api.php/Test/testexam")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> testexam(@FieldMap Map<String, Object> map);

    //专项报告
    @FormUrlEncoded
    @POST("api.php/Test/report")
    Observable<BaseEntityRes<ArrayList<String>>> report(@FieldMap Map<String, Object> map);

    //模拟报告
    @FormUrlEncoded
    @POST("api.php/Test/back")
    Observable<BaseEntityRes<BaoGaoBean>> back(@FieldMap Map<String, Object> map);

    //报名判定
    @FormUrlEncoded
    @POST("api.php/Collect/types")
    Observable<BaseEntityRes<ArrayList<TypeBBean>>> types(
            @FieldMap Map<String, Object> map);

    //视频报名判定
    @FormUrlEncoded
    @POST("api.php/Homepage/teamcourse")
    Observable<BaseEntityRes<ArrayList<NewKeChengBean>>> teamcourse(@FieldMap Map<String, Object> map);

    /**
     * Reads a single SelectTiKuBean, not a list, from Pays/teamlist.
     */
    @FormUrlEncoded
    @POST("api.php/Pays/teamlist")
    Observable<BaseEntityRes<SelectTiKuBean>> teamlist(
            @FieldMap Map<String, Object> map);

    /**
     * Reads a list of TypeaBean from Video/shoplist_before. shoplists uses Video/shoplist and
     * reads SelectCenterBean instead.
     */
    @FormUrlEncoded
    @POST("api.php/Video/shoplist_before")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> shoplist_before(
            @FieldMap Map<String, Object> map);


    /**
     * Posts to the same Video/hot path as hotvideo but reads the data as a list of TypeaBean,
     * whereas hotvideo reads an ArrayBean of VideoBean. The reply must parse under whichever
     * method is called.
     */
    @FormUrlEncoded
    @POST("api.php//Video/hot")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> course_listhot(
            @FieldMap Map<String, Object> map);


    /**
     * video_classbar and video_classtwo read an ArrayBean of VideoBean, while the video_sim pair
     * below reads a plain list of VideoBean. Callers therefore unwrap the two pairs differently.
     */
    @FormUrlEncoded
    @POST("api.php/Video/video_classbar")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> video_classbar(
            @FieldMap Map<String, Object> map);

    /**
     * Same request and result shape as video_classbar, on a different path.
     */
    @FormUrlEncoded
    @POST("api.php/Video/video_classtwo")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> video_classtwo(
            @FieldMap Map<String, Object> map);

    /**
     * Plain ArrayList result, unlike the ArrayBean returned by video_classbar.
     */
    @FormUrlEncoded
    @POST("api.php/Video/video_simclassbar")
    Observable<BaseEntityRes<ArrayList<VideoBean>>> video_simclassbar(
            @FieldMap Map<String, Object> map);

    /**
     * Same request and result shape as video_simclassbar.
     */
    @FormUrlEncoded
    @POST("api.php/Video/video_simclasstwo")
    Observable<BaseEntityRes<ArrayList<VideoBean>>> video_simclasstwo(
            @FieldMap Map<String, Object> map);


    /**
     * Reads an ArrayBean of EveryBean from Test/bar. read_bar, article_bar, amass_readtitle and
     * amass_readtitle_class below share this exact result type on Homepage paths.
     */
    @FormUrlEncoded
    @POST("api.php/Test/bar")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> bar(@FieldMap Map<String, Object> map);

    /**
     * Same result type as bar, on a Homepage path.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/read_bar")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> read_bar(@FieldMap Map<String, Object> map);

    /**
     * Same form and result shape as read_bar.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/article_bar")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> article_bar(@FieldMap Map<String, Object> map);

    /**
     * Same result shape as bar; the _class variant below differs from this one only by path.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/amass_readtitle")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> amass_readtitle(@FieldMap Map<String, Object> map);

    /**
     * Same request and result shape as amass_readtitle.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/amass_readtitle_class")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> amass_readtitle_class(@FieldMap Map<String, Object> map);

    //真题模拟
    @FormUrlEncoded
    @POST("api.php/Test/simulation")
    Observable<BaseEntityRes<ArrayList<JiKaoBean>>> simulation(@FieldMap Map<String, Object> map);

    //视频以前记录相关
    @FormUrlEncoded
    @POST("api.php/Index/video_homepages")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> exam_consult(@FieldMap Map<String, Object> map);

    /**
     * Identical to exam_consult in path, encoding and result type, so the two build the same
     * request for the same map and differ only in name.
     */
    @FormUrlEncoded
    @POST("api.php/Index/video_homepages")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> exam_consults(@FieldMap Map<String, Object> map);

    //视频相关
    @FormUrlEncoded
    @POST("api.php//Video/hot")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> hotvideo(@FieldMap Map<String, Object> map);

    /**
     * Same result type as hotvideo: an ArrayBean of VideoBean.
     */
    @FormUrlEncoded
    @POST("api.php//Video/consult")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> consult(@FieldMap Map<String, Object> map);

    /**
     * Same result type as consult; collectconsult and collecthot further down use other paths with
     * that type too.
     */
    @FormUrlEncoded
    @POST("api.php//Video/collectlist")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> collectlist(@FieldMap Map<String, Object> map);

    //视频-动画-查询
    @FormUrlEncoded
    @POST("api.php/Video/detail_video")
    Observable<BaseEntityRes<VideoDegitalBean>> detail_video(@FieldMap Map<String, Object> map);

    //视频-动画-查询拓展
    @FormUrlEncoded
    @POST("api.php/Video/course_list")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> course_list(@FieldMap Map<String, Object> map);

    //视频-动画-视频点赞
    @FormUrlEncoded
    @POST("api.php/Video/add_dianji")
    Observable<BaseEntityRes<ArrayList<String>>> add_dianji(@FieldMap Map<String, Object> map);

    //生动-动画-查看量一下
    @FormUrlEncoded
    @POST("api.php/Video/add_see")
    Observable<BaseEntityRes<ArrayList<String>>> add_see(@FieldMap Map<String, Object> map);

    /**
     * Result typed as a list of strings, the same as add_dianji and add_see above.
     */
    @FormUrlEncoded
    @POST("api.php/Video/comment_video")
    Observable<BaseEntityRes<ArrayList<String>>> comment_video(@FieldMap Map<String, Object> map);

    //生动-动画-热门详情
    @FormUrlEncoded
    @POST("api.php/Video/detail_hot")
    Observable<BaseEntityRes<VideoDegitalBean>> detail_hot(@FieldMap Map<String, Object> map);

    //视频情境与咨询详情
    @FormUrlEncoded
    @POST("api.php/Video/detail_consult")
    Observable<BaseEntityRes<VideoDegitalBean>> detail_consult(@FieldMap Map<String, Object> map);

    /**
     * Reads a list of TypeBean; mycollect_two_team below returns the same type from another path.
     */
    @FormUrlEncoded
    @POST("api.php//Video/two_team")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> two_team(@FieldMap Map<String, Object> map);

    /**
     * Same result shape as two_team.
     */
    @FormUrlEncoded
    @POST("api.php/Video/mycollect_two_team")
    Observable<BaseEntityRes<ArrayList<TypeBean>>> mycollect_two_team(@FieldMap Map<String, Object> map);


    /**
     * Reads a plain list of VideoBean, not the ArrayBean that collectlist returns.
     */
    @FormUrlEncoded
    @POST("api.php/Video/mycollect_team")
    Observable<BaseEntityRes<ArrayList<VideoBean>>> mycollect_team(@FieldMap Map<String, Object> map);


    /**
     * Result typed as a list of strings; the request carries only the form fields from the map.
     */
    @FormUrlEncoded
    @POST("api.php//Video/del_search")
    Observable<BaseEntityRes<ArrayList<String>>> del_search(@FieldMap Map<String, Object> map);

    /**
     * collectclass_one, colleclass_two and collectclass_three all read a list of TypeaBean. Their
     * path strings are used exactly as written, so each must match the server as spelled.
     */
    @FormUrlEncoded
    @POST("api.php//Video/collectclass_one")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> collectclass_one(@FieldMap Map<String, Object> map);

    /**
     * ArrayBean of VideoBean, like collecthot below and collectlist above.
     */
    @FormUrlEncoded
    @POST("api.php/Video/collectconsult")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> collectconsult(@FieldMap Map<String, Object> map);

    //收藏-热门收藏查询
    @FormUrlEncoded
    @POST("api.php/Video/collecthot")
    Observable<BaseEntityRes<ArrayBean<VideoBean>>> collecthot(@FieldMap Map<String, Object> map);

    /**
     * oneclass, twoclass and threeclass all read a list of TypeaBean from neighbouring Video
     * paths.
     */
    @FormUrlEncoded
    @POST("api.php//Video/oneclass")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> oneclass(@FieldMap Map<String, Object> map);


    /**
     * Same request and result shape as oneclass.
     */
    @FormUrlEncoded
    @POST("api.php//Video/twoclass")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> twoclass(@FieldMap Map<String, Object> map);

    /**
     * Same result type as collectclass_one, on the path spelled colleclass_two.
     */
    @FormUrlEncoded
    @POST("api.php/Video/colleclass_two")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> colleclass_two(@FieldMap Map<String, Object> map);

    /**
     * Same result type as collectclass_one.
     */
    @FormUrlEncoded
    @POST("api.php//Video/collectclass_three")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> collectclass_three(@FieldMap Map<String, Object> map);

    //收藏
    @FormUrlEncoded
    @POST("api.php/Video/collect")
    Observable<BaseEntityRes<ArrayList<String>>> collectVideo(@FieldMap Map<String, Object> map);

    /**
     * Same request and result shape as oneclass and twoclass.
     */
    @FormUrlEncoded
    @POST("api.php//Video/threeclass")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> threeclass(@FieldMap Map<String, Object> map);

    /**
     * The only method here that reads TypecBean, which it gets as a list.
     */
    @FormUrlEncoded
    @POST("api.php/Video/barlist")
    Observable<BaseEntityRes<ArrayList<TypecBean>>> barlist(@FieldMap Map<String, Object> map);

    /**
     * Reads the data as UserBean, unlike share_video and share_assort_detail on the same Video
     * controller, which read ShareBean.
     */
    @FormUrlEncoded
    @POST("api.php/Video/share_hfive")
    Observable<BaseEntityRes<UserBean>> share_hfive(@FieldMap Map<String, Object> map);

    /**
     * collect and collectreadtitle post to the same Ability/collect path with the same result
     * type. They build identical requests for the same map; collectVideo, by contrast, posts to
     * Video/collect.
     */
    @FormUrlEncoded
    @POST("api.php/Ability/collect")
    Observable<BaseEntityRes<ArrayList<String>>> collect(@FieldMap Map<String, Object> map);

    /**
     * Same annotations as collect; if that path changes, both methods must change together.
     */
    @FormUrlEncoded
    @POST("api.php/Ability/collect")
    Observable<BaseEntityRes<ArrayList<String>>> collectreadtitle(@FieldMap Map<String, Object> map);


    /**
     * annal and annals post to the same Collect/annals path and differ only in the element type
     * inside ArrayBean: TestBean versus HistroyBean.
     */
    @FormUrlEncoded
    @POST("api.php/Collect/annals")
    Observable<BaseEntityRes<ArrayBean<TestBean>>> annal(@FieldMap Map<String, Object> map);

    /**
     * Same request as annal, but the reply is read into HistroyBean items instead.
     */
    @FormUrlEncoded
    @POST("api.php/Collect/annals")
    Observable<BaseEntityRes<ArrayBean<HistroyBean>>> annals(@FieldMap Map<String, Object> map);

    /**
     * Reads a list of TypeBBean; types, easymistake, error and hot also use that element type.
     */
    @FormUrlEncoded
    @POST("api.php/Ability/typebc")
    Observable<BaseEntityRes<ArrayList<TypeBBean>>> typebc(@FieldMap Map<String, Object> map);


    /**
     * Same result type as typebc, on a Collect path.
     */
    @FormUrlEncoded
    @POST("api.php/Collect/easymistake")
    Observable<BaseEntityRes<ArrayList<TypeBBean>>> easymistake(@FieldMap Map<String, Object> map);

    /**
     * Reads a list of TypeaBean from Ability/typea.
     */
    @FormUrlEncoded
    @POST("api.php/Ability/typea")
    Observable<BaseEntityRes<ArrayList<TypeaBean>>> typea(@FieldMap Map<String, Object> map);

    /**
     * The only method here that reads ClassBean.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/course")
    Observable<BaseEntityRes<ArrayList<ClassBean>>> course(@FieldMap Map<String, Object> map);

    /**
     * The only method here that reads JiShiBean, which it gets as a list.
     */
    @FormUrlEncoded
    @POST("api.php//Video/before_search")
    Observable<BaseEntityRes<ArrayList<JiShiBean>>> before_search(@FieldMap Map<String, Object> map);

    /**
     * ShareBean result, like share_video below.
     */
    @FormUrlEncoded
    @POST("api.php/Video/share_assort_detail")
    Observable<BaseEntityRes<ShareBean>> share_assort_detail(@FieldMap Map<String, Object> map);

    /**
     * Reads a single SearchBean. search below uses a Homepage path and returns an ArrayBean of
     * NewKeChengBean instead.
     */
    @FormUrlEncoded
    @POST("api.php/Video/hotsearch")
    Observable<BaseEntityRes<SearchBean>> hotsearch(@FieldMap Map<String, Object> map);

    //搜素
    @FormUrlEncoded
    @POST("api.php/Homepage/search")
    Observable<BaseEntityRes<ArrayBean<NewKeChengBean>>> search(@FieldMap Map<String, Object> map);

    /**
     * Same result type as share_assort_detail.
     */
    @FormUrlEncoded
    @POST("api.php/Video/share_video")
    Observable<BaseEntityRes<ShareBean>> share_video(@FieldMap Map<String, Object> map);

    /**
     * error and typess post to the same Mistake/types path. error reads TypeBBean items and typess
     * reads KeMuBean items, so that reply must parse as either type.
     */
    @FormUrlEncoded
    @POST("api.php/Mistake/types")
    Observable<BaseEntityRes<ArrayList<TypeBBean>>> error(@FieldMap Map<String, Object> map);

    /**
     * Reads an ArrayBean of EveryBean from Test/charpter, the result type shared by bar, testexam
     * and the other EveryBean calls.
     */
    @FormUrlEncoded
    @POST("api.php/Test/charpter")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> charpter(@FieldMap Map<String, Object> map);


    /**
     * Same request as error, but the reply is read into KeMuBean items.
     */
    @FormUrlEncoded
    @POST("api.php/Mistake/types")
    Observable<BaseEntityRes<ArrayList<KeMuBean>>> typess(@FieldMap Map<String, Object> map);


    /**
     * The method hot posts to Ability/hot_new, so the Java name and the server path do not match.
     */
    @FormUrlEncoded
    @POST("api.php/Ability/hot_new")
    Observable<BaseEntityRes<ArrayList<TypeBBean>>> hot(@FieldMap Map<String, Object> map);


    //做题要用的接口
    @FormUrlEncoded
    @POST("api.php/Test/papers")
    Observable<BaseEntityRes<ArrayList<ZhenTiBean>>> papers(@FieldMap Map<String, Object> map);

    /**
     * paper reads LNBean items, while papers just above reads ZhenTiBean from Test/papers. The two
     * names differ by one letter.
     */
    @FormUrlEncoded
    @POST("api.php/Test/paper")
    Observable<BaseEntityRes<ArrayList<LNBean>>> paper(@FieldMap Map<String, Object> map);

    /**
     * Reads a plain list of TimeErrorBean, whereas timed, annalsd and mistake_read_time read the
     * same bean wrapped in ArrayBean.
     */
    @FormUrlEncoded
    @POST("api.php/Test/new_papers")
    Observable<BaseEntityRes<ArrayList<TimeErrorBean>>> new_papers(@FieldMap Map<String, Object> map);


    /**
     * ArrayBean of TimeErrorBean from Collect/annalsd, a different path from the Collect/annals
     * used by annal and annals.
     */
    @FormUrlEncoded
    @POST("api.php/Collect/annalsd")
    Observable<BaseEntityRes<ArrayBean<TimeErrorBean>>> annalsd(@FieldMap Map<String, Object> map);


    /**
     * Result typed as a list of strings.
     */
    @FormUrlEncoded
    @POST("api.php/Test/del_error")
    Observable<BaseEntityRes<ArrayList<String>>> del_error(@FieldMap Map<String, Object> map);


    /**
     * testsimulation, testclassexam, testmachine and simulation_ups all read an ArrayBean of
     * EveryBean.
     */
    @FormUrlEncoded
    @POST("api.php/Test/testsimulation")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> testsimulation(@FieldMap Map<String, Object> map);


    /**
     * simulation_one and simulation_two read a list of JiKaoBean, like simulation and machine.
     */
    @FormUrlEncoded
    @POST("api.php/Test/simulation_one")
    Observable<BaseEntityRes<ArrayList<JiKaoBean>>> simulation_one(@FieldMap Map<String, Object> map);
    /**
     * Same request and result shape as simulation_one.
     */
    @FormUrlEncoded
    @POST("api.php/Test/simulation_two")
    Observable<BaseEntityRes<ArrayList<JiKaoBean>>> simulation_two(@FieldMap Map<String, Object> map);

    /**
     * Same result type as testsimulation.
     */
    @FormUrlEncoded
    @POST("api.php/Test/testclassexam")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> testclassexam(@FieldMap Map<String, Object> map);

    /**
     * Same result type as testsimulation.
     */
    @FormUrlEncoded
    @POST("api.php/Test/testmachine")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> testmachine(@FieldMap Map<String, Object> map);

    /**
     * Same result type as testsimulation.
     */
    @FormUrlEncoded
    @POST("api.php/Test/simulation_ups")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> simulation_ups(@FieldMap Map<String, Object> map);

    /**
     * Result typed as a list of strings.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/add_article")
    Observable<BaseEntityRes<ArrayList<String>>> add_article(@FieldMap Map<String, Object> map);

    /**
     * Result typed as a list of strings; the form fields come straight from the map.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/alter_fidassortId")
    Observable<BaseEntityRes<ArrayList<String>>> alter_fidassortId(@FieldMap Map<String, Object> map);


    /**
     * readtitle_collection and topic_collection both read an ArrayBean of EveryBean.
     */
    @FormUrlEncoded
    @POST("api.php/Test/readtitle_collection")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> readtitle_collection(@FieldMap Map<String, Object> map);

    /**
     * Result typed as a list of strings.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/collectarticle")
    Observable<BaseEntityRes<ArrayList<String>>> collectarticle(
            @FieldMap Map<String, Object> map);


    /**
     * Same request and result shape as readtitle_collection.
     */
    @FormUrlEncoded
    @POST("api.php/Test/topic_collection")
    Observable<BaseEntityRes<ArrayBean<EveryBean>>> topic_collection(@FieldMap Map<String, Object> map);


    /**
     * Reads a list of KeMuBean, like exam, randomtype and typess.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/mistake_read_class")
    Observable<BaseEntityRes<ArrayList<KeMuBean>>> mistake_read_class(
            @FieldMap Map<String, Object> map);

    /**
     * ArrayBean of TimeErrorBean, the same wrapper that timed and annalsd use.
     */
    @FormUrlEncoded
    @POST("api.php/Homepage/mistake_read_time")
    Observable<BaseEntityRes<ArrayBean<TimeErrorBean>>> mistake_read_time(@FieldMap Map<String, Object> map);
    /**
     * ShareBean result, like articleurl and xtshare.
     */
    @FormUrlEncoded
    @POST("api.php/Hfive/readtitleurl")
    Observable<BaseEntityRes<ShareBean>> readtitleurl(@FieldMap Map<String, Object> map);
}
