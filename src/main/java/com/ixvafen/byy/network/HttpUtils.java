/*
 * Static wrappers that start the app's server requests. Each method takes a subscriber and the
 * caller's phone number, parameter map or RequestBody map, and gets the matching Observable from
 * Net.getService(). It subscribes on RxJava's IO scheduler and observes on the Android main
 * thread. The Subscription goes into one shared CompositeSubscription, and the method returns
 * before any response arrives. Some methods take an int model that selects among service calls; in
 * several of them a value outside the handled cases starts no request at all.
 */
package com.ixvafen.byy.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Every member is static, so all callers share the same schedulers and the same
 * CompositeSubscription. There is no instance to create, configure or pass between screens.
 */
public class HttpUtils {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * One composite holds every request started below. Unsubscribing it cancels all requests still
     * pending, wherever they were started. In RxJava 1, a subscription added to an already
     * unsubscribed composite is unsubscribed as soon as it is added, so requests started after
     * that point are cancelled right away.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Schedulers.io() is RxJava's growing thread pool for blocking work. Subscribing on it keeps
     * the request off the calling thread. Two requests started back to back can run at the same
     * time and finish in either order.
     */
    private static Scheduler ioScheduler = Schedulers.io();
    /**
     * Each chain ends with observeOn on this scheduler, so the subscriber's onNext, onError and
     * onCompleted run on the Android main thread and may update views directly.
     */
    private static Scheduler mainScheduler = AndroidSchedulers.mainThread();

    /**
     * Every wrapper passes in the Subscription that subscribe() has just returned.
     * CompositeSubscription.add synchronizes internally, so wrappers may be called from any
     * thread. Nothing in this class removes finished subscriptions; they stay in the composite
     * until it is unsubscribed or cleared.
     */
    public static void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * 注册接口
     */
    public static void Register(Subscriber<BaseEntityRes<UserBean>> subscriber, String phone) {
        // The order of steps is fixed. subscribe() first sets the request going on the IO
        // scheduler and returns a Subscription at once, and only then is that Subscription
        // tracked. The phone string goes straight to the service call, and nothing here checks it
        // for null, empty or format.
        Subscription subscription = Net.getService().Register(phone)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        // Once tracked, this registration request is cancelled together with every other pending
        // one if the shared composite is unsubscribed.
        addSubscription(subscription);
    }

    /**
     * 手机号登录接口
     */
    public static void login(Subscriber<BaseEntityRes<UserBean>> subscriber, String phone) {
        // The chain is the same as Register's but calls login. The subscriber must accept the
        // element type that the service's login Observable declares, here BaseEntityRes<UserBean>,
        // or the subscribe call will not compile.
        Subscription subscription = Net.getService().login(phone)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * 注册再次获取验证码
     */
    public static void codezhuce(Subscriber<BaseEntityRes<UserBean>> subscriber, String phone) {
        // Each call builds and tracks a new subscription. Two quick calls with the same phone
        // therefore send two independent requests, and the subscriber passed with each one gets
        // that request's result.
        Subscription subscription = Net.getService().codezhuce(phone)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * 验证码验证
     */
    public static void check_tels(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String,Object> map) {
        // The whole map is forwarded untouched, so the caller alone decides which keys and value
        // types are sent. A missing or misspelled key is not detected here; it shows up only in
        // the server's reply or in onError.
        Subscription subscription = Net.getService().check_tels(map)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * 忘记密码，修改密码
     */
    public static void forget(Subscriber<BaseEntityRes<Object>> subscriber, String phone) {
        // The result is typed as BaseEntityRes<Object>, so the subscriber gets an untyped payload
        // and must cast it or ignore it.
        Subscription subscription = Net.getService().forget(phone)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 首页轮播图列表
     */
    public static void home(Subscriber<BaseEntityRes<HomeBean>> subscriber,Map<String,Object> params) {
        // From here on, most wrappers take a Map<String,Object> of parameters and repeat the same
        // three steps: get the service call, set both schedulers, subscribe and track. Only the
        // service method and the result type change between them.
        Subscription subscription = Net.getService().home(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 每日一练
     */
    public static void every(Subscriber<BaseEntityRes<EveryBean>> subscriber, Map<String,Object> params) {
        // The element type here is a single EveryBean inside BaseEntityRes, unlike the later
        // question-list calls, which wrap EveryBean in ArrayBean.
        Subscription subscription = Net.getService().every(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 首页新
     */
    public static void homepage(Subscriber<BaseEntityRes<NewHomeBean>> subscriber, Map<String, Object> params) {
        // The chain is written as one expression but has the same effect as the multi-line form:
        // subscribe runs first and its Subscription is then passed to addSubscription.
        addSubscription(Net.getService().homepage(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 课程
     */
    public static void videohomepage(Subscriber<BaseEntityRes<NewVideoBean>> subscriber, Map<String, Object> params) {
        // The result is NewVideoBean, so the subscriber for this call cannot be shared with
        // homepage, whose result is NewHomeBean.
        addSubscription(Net.getService().videohomepage(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 首页分享
     */
    public static void stshare(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params,int model) {
        // model selects one of three branches, but each branch makes the same stshare(params) call
        // with the same schedulers. For example, model 9, 10 and 0 all send an identical request
        // to the same subscriber.
        if (model==9){
            addSubscription(Net.getService().stshare(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }else if (model==10){
            addSubscription(Net.getService().stshare(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }else {
            addSubscription(Net.getService().stshare(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }
    }
    /**
     * 视频分享
     */
    public static void share_video(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params) {
            // There is no model parameter here. The video share always goes through share_video,
            // and its result has the same ShareBean type as the other share calls.
            addSubscription(Net.getService().share_video(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 每日刷题一练分享
     */
    public static void dtshare(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params) {
        // The result type matches stshare, share_video, xtshare and markdd, so one subscriber
        // implementation for ShareBean can handle any of these five share requests.
        addSubscription(Net.getService().dtshare(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 选择题刷题一练分享
     */
    public static void xtshare(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().xtshare(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 作者信息分享
     */
    public static void markdd(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().markdd(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 加入购物车
     */
    public static void addcar(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        // From here the caller passes a SubscriberRes parameterised with the payload type,
        // ArrayList<String>, instead of a Subscriber of BaseEntityRes. The chain is unchanged, so
        // SubscriberRes must accept whatever element type addcar's Observable declares.
        addSubscription(Net.getService().addcar(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 收藏易错题
     */
    public static void collect(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params,int model) {
        // model chooses the endpoint: 9 sends collectreadtitle, 10 sends collectarticle, and any
        // other value, including 0 or a negative number, sends collect. All three service methods
        // must emit a type that the one SubscriberRes<ArrayList<String>> accepts.
        if (model==9){
            addSubscription(Net.getService().collectreadtitle(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }else if (model==10){
            addSubscription(Net.getService().collectarticle(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }else {
            addSubscription(Net.getService().collect(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
        }
    }
    /**
     * 收藏视频
     */
    public static void collectVideo(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        // This call differs from collect: it has no model switch, and it always goes to
        // collectVideo.
        addSubscription(Net.getService().collectVideo(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 限制视频观看
     */
    public static void limit(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        // This call is also used only for its ArrayList<String> payload. The subscriber learns the
        // result only through its callbacks on the main thread, never through a return value.
        addSubscription(Net.getService().limit(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 删除错题
     */
    public static void del_error(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().del_error(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 添加文章浏览记录
     */
    public static void add_article(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().add_article(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 不限制视频
     */
    public static void back(SubscriberRes<BaoGaoBean> subscriber, Map<String,Object> params) {
        // Unlike its neighbours, which expect ArrayList<String>, this call expects one parsed
        // BaoGaoBean, the same bean that mark later expects inside ArrayBean.
        addSubscription(Net.getService().back(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 报告
     */
    public static void report(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().report(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 知考通知
     */
    public static void notice(SubscriberRes<ArrayBean<NoticeBean>> subscriber, Map<String,Object> params) {
        // The payload is wrapped in ArrayBean rather than ArrayList, so the subscriber's type must
        // name ArrayBean<NoticeBean> exactly.
        addSubscription(Net.getService().notice(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 搜索
     */
    public static void before_search(SubscriberRes<ArrayList<JiShiBean>> subscriber, Map<String,Object> params) {
        // The result is a list of JiShiBean. Pair this call with del_search below, which takes its
        // own map and returns only ArrayList<String>.
        addSubscription(Net.getService().before_search(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 删除搜索记录
     */
    public static void del_search(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().del_search(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 地区列表
     */
    public static void province(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().province(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 课程文章分类
     */
    public static void shoplist_before(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params) {
        // shoplist_before, typea, course_list and the three model-switched class calls all expect
        // ArrayList<TypeaBean>, so one subscriber class can serve them all.
        addSubscription(Net.getService().shoplist_before(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 课程列表
     */
    public static void typea(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().typea(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 章节列表
     */
    public static void typebc(SubscriberRes<ArrayList<TypeBBean>> subscriber, Map<String,Object> params) {
        // hot, error, types and easymistake below expect the same ArrayList<TypeBBean> as typebc.
        addSubscription(Net.getService().typebc(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 题目数量
     */
    public static void topictypenum(SubscriberRes<TypedBean> subscriber, Map<String,Object> params) {
        // This is the only call in this group that expects a single TypedBean instead of a list.
        addSubscription(Net.getService().topictypenum(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     *  套餐列表
     */
    public static void barlist(SubscriberRes<ArrayList<TypecBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().barlist(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     *  热点
     */
    public static void hot(SubscriberRes<ArrayList<TypeBBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().hot(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     *  易错题
     */
    public static void error(SubscriberRes<ArrayList<TypeBBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().error(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     *  题型
     */
    public static void types(SubscriberRes<ArrayList<TypeBBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().types(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     * 错题本
     */
    public static void easymistake(SubscriberRes<ArrayList<TypeBBean>> subscriber, Map<String,Object> params) {
        addSubscription(Net.getService().easymistake(params).subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(subscriber));
    }
    /**
     *特训词汇
     */
    public static void search_word(Subscriber<BaseEntityRes<ArrayBean<YingYuBean>>> subscriber, Map<String,Object> params) {
        // The subscriber type nests three generics: BaseEntityRes, then ArrayBean, then
        // YingYuBean. The compiler rejects a subscriber built for another nesting, such as word's
        // BaseEntityRes<YingYuBean>.
        Subscription subscription = Net.getService().search_word(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题目 套餐
     */
    public static void bar(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        // bar and the next six wrappers all expect BaseEntityRes<ArrayBean<EveryBean>>, so a
        // subscriber written for one of them type-checks for all of them.
        Subscription subscription = Net.getService().bar(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题目 章节
     */
    public static void charpter(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().charpter(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题目 文章
     */
    public static void article_bar(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().article_bar(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *易错题 答案解析
     */
    public static void read_bar(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().read_bar(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *机考首页 真题模考  专项训练
     */
    public static void testmachine(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().testmachine(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *机考首页  真题模考
     */
    public static void testexam(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().testexam(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *机考首页  专项训练
     */
    public static void testclassexam(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().testclassexam(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *章节/技巧练习  /模拟
     */
    public static void testsimulation(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params,int model) {
        // With model 1 the request goes to testsimulation. Any other value, for example 0 or 2,
        // goes to simulation_ups. Both branches feed the same subscriber, so both service methods
        // must emit BaseEntityRes<ArrayBean<EveryBean>>.
        if (model==1){
            Subscription subscription = Net.getService().testsimulation(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().simulation_ups(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     *  答案解析
     */
    public static void testone(Subscriber<BaseEntityRes<EveryBean>> subscriber, Map<String,Object> params) {
        // This call expects one EveryBean, not an ArrayBean of them, so it cannot share a
        // subscriber with the list calls around it.
        Subscription subscription = Net.getService().testone(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  每日刷题
     */
    public static void test_random(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        // test_random, amass_readtitle, test_randomtype and amass_readtitle_class each take only
        // the map and call the service method of the same name.
        Subscription subscription = Net.getService().test_random(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  选着题刷题
     */
    public static void amass_readtitle(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().amass_readtitle(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  选着题刷题随机选着括号
     */
    public static void test_randomtype(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().test_randomtype(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  选着题刷题分类
     */
    public static void amass_readtitle_class(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().amass_readtitle_class(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  收藏题（列表）
     */
    public static void topic_collection(Subscriber<BaseEntityRes<ArrayBean<EveryBean>>> subscriber, Map<String,Object> params,int model) {
        // With model 1 the request goes to topic_collection. Any other value goes to
        // readtitle_collection, so there is no value that starts no request.
        if (model==1){
            Subscription subscription = Net.getService().topic_collection(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().readtitle_collection(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     *  历史记录
     */
    public static void timed(Subscriber<BaseEntityRes<ArrayBean<TimeErrorBean>>> subscriber, Map<String,Object> params,int model) {
        // Only models 1 and 2 are handled: 1 calls timed and 2 calls mistake_read_time. For any
        // other value, for example 3, no request is made, nothing is added to the composite, and
        // the subscriber never gets onNext, onError or onCompleted.
        if (model==1){
            Subscription subscription = Net.getService().timed(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==2){
            Subscription subscription = Net.getService().mistake_read_time(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     *  历史记录试卷情况
     */
    public static void new_papers(Subscriber<BaseEntityRes<ArrayList<TimeErrorBean>>> subscriber, Map<String,Object> params) {
        // This call returns ArrayList<TimeErrorBean> inside BaseEntityRes, whereas timed returns
        // ArrayBean<TimeErrorBean>, so the two need different subscriber types.
        Subscription subscription = Net.getService().new_papers(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 修改密码
     */
    public static void changePassword(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params){
        // The map carries whatever fields the caller put in. This method does no hashing, trimming
        // or comparison of the values; it only starts the request.
        Subscription subscription = Net.getService().changePassword(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 点击量
     */
    public static void add_dianji(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().add_dianji(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *生成订单
     */
    public static void cardpay(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params){
        // Each call starts a new request, so calling it twice sends two requests; nothing here
        // removes duplicates.
        Subscription subscription = Net.getService().cardpay(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 我的课程
     */
    public static void userassort(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().userassort(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 修改关注项目信息
     */
    public static void alter_fidassortId(SubscriberRes<ArrayList<String>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().alter_fidassortId(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 我的课程作息
     */
    public static void myvideo_list(SubscriberRes<ArrayList<NewKeChengBean>> subscriber, Map<String,Object> params){
        // myvideo_list and teamcourse both expect ArrayList<NewKeChengBean> in a SubscriberRes,
        // while search wraps the same bean in ArrayBean inside BaseEntityRes.
        Subscription subscription = Net.getService().myvideo_list(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 题库热点问题
     */
    public static void exam_consult(SubscriberRes<ArrayBean<VideoBean>> subscriber, Map<String,Object> params){
        // exam_consult and exam_consults are separate service calls with the same
        // ArrayBean<VideoBean> result. mycollect_team, below, expects an ArrayList of VideoBean
        // instead.
        Subscription subscription = Net.getService().exam_consult(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 我的题库
     */
    public static void exam_consults(SubscriberRes<ArrayBean<VideoBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().exam_consults(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 我的收藏
     */
    public static void mycollect_team(SubscriberRes<ArrayList<VideoBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().mycollect_team(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 选择题库列表
     */
    public static void shoplist(SubscriberRes<ArrayList<RechargeBean>> subscriber, Map<String,Object> params){
        // The result is ArrayList<RechargeBean>. car, further down, returns the same bean wrapped
        // in ArrayBean, so their subscribers are not interchangeable.
        Subscription subscription = Net.getService().shoplist(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 热点题库
     */
    public static void collectconsult(SubscriberRes<ArrayBean<VideoBean>> subscriber, Map<String,Object> params,int model){
        // Model 1 calls collectconsult and model 2 calls collecthot. Any other value starts no
        // request, adds nothing to the composite and leaves the subscriber without any callback.
        if (model==1){
        Subscription subscription = Net.getService().collectconsult(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
        }else if (model==2){
            Subscription subscription = Net.getService().collecthot(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 视频数据  一级二级
     */
    public static void video_classbar(SubscriberRes<ArrayBean<VideoBean>> subscriber, Map<String,Object> params,int  model){
        // Six model values map to five service calls: 1 goes to video_classtwo, 2 to
        // video_classbar, 3 to consult, 4 to hotvideo, and both 5 and 6 to collectlist. A value
        // outside 1 to 6 starts nothing and leaves the subscriber silent. Every branch must emit
        // ArrayBean<VideoBean> for the shared SubscriberRes.
        if (model==1){
            Subscription subscription = Net.getService().video_classtwo(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==2){
            Subscription subscription = Net.getService().video_classbar(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==3){
            Subscription subscription = Net.getService().consult(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==4){
            Subscription subscription = Net.getService().hotvideo(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==5){
            Subscription subscription = Net.getService().collectlist(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==6){
            Subscription subscription = Net.getService().collectlist(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 视频模拟试题数据  一级二级
     */
    public static void video_simclassbar(SubscriberRes<ArrayList<VideoBean>> subscriber, Map<String,Object> params,int  model){
        // With model 1 the request goes to video_simclasstwo. Any other value goes to
        // video_simclassbar. The result here is ArrayList<VideoBean>, unlike video_classbar's
        // ArrayBean<VideoBean>.
        if (model==1){
            Subscription subscription = Net.getService().video_simclasstwo(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().video_simclassbar(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 模拟考试历史记录
     */
    public static void mark(SubscriberRes<ArrayBean<BaoGaoBean>> subscriber, Map<String,Object> params){
        // The result is ArrayBean<BaoGaoBean>, a list of the bean that back returns one at a time.
        Subscription subscription = Net.getService().mark(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 地区
     */
    public static void hotcity(SubscriberRes<ArrayBean<CityBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().hotcity(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  专项训练
     */
    public static void teamlist(SubscriberRes<SelectTiKuBean> subscriber, Map<String,Object> params){
        // This call expects a single SelectTiKuBean rather than a list.
        Subscription subscription = Net.getService().teamlist(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *年考试情
     */
    public static void annal(SubscriberRes<ArrayBean<TestBean>> subscriber, Map<String,Object> params){
        // annal and annals take the same kind of map but expect different element types, TestBean
        // and HistroyBean, so each needs its own subscriber.
        Subscription subscription = Net.getService().annal(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *年考试情
     */
    public static void annals(SubscriberRes<ArrayBean<HistroyBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().annals(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * The chain is the same as annals, but this calls annalsd and expects
     * ArrayBean<TimeErrorBean>.
     */
    public static void annalsd(SubscriberRes<ArrayBean<TimeErrorBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().annalsd(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *历年真题——年限列表
     */
    public static void paper(SubscriberRes<ArrayList<LNBean>> subscriber, Map<String,Object> params){
        // paper returns ArrayList<LNBean> and papers returns ArrayList<ZhenTiBean>. They are two
        // separate requests with no link between them in this class.
        Subscription subscription = Net.getService().paper(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *真题列表
     */
    public static void papers(SubscriberRes<ArrayList<ZhenTiBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().papers(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 课程分类list
     */
    public static void course(SubscriberRes<ArrayList<ClassBean>> subscriber, Map<String,Object> params){
        // course returns ClassBean items, while course_list, below, returns TypeaBean items.
        Subscription subscription = Net.getService().course(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 课程list
     */
    public static void course_list(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().course_list(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 知识点分类 一级
     */
    public static void oneclass(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params,int model){
        // With model 1 the request goes to oneclass. Any other value goes to collectclass_one.
        // twoclass and threeclass below use the same rule with their own pair of service calls.
        if (model==1){
            Subscription subscription = Net.getService().oneclass(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().collectclass_one(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 知识点分类 二级
     */
    public static void twoclass(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params,int model){
        // With model 1 the request goes to twoclass. Any other value goes to colleclass_two, the
        // service method's name exactly as it is spelled here.
        if (model==1){
            Subscription subscription = Net.getService().twoclass(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().colleclass_two(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 知识点分类 三级
     */
    public static void threeclass(SubscriberRes<ArrayList<TypeaBean>> subscriber, Map<String,Object> params,int model){
        // With model 1 the request goes to threeclass. Any other value goes to collectclass_three.
        // Both must emit ArrayList<TypeaBean>.
        if (model==1){
            Subscription subscription = Net.getService().threeclass(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().collectclass_three(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 专项训练的 tab
     */
    public static void exam(SubscriberRes<ArrayList<KeMuBean>> subscriber, Map<String,Object> params,int model){
        // Model 1 calls exam and model 2 calls typess. Any other value starts no request and the
        // subscriber gets no callback. randomtype, below, returns the same KeMuBean list without
        // any model switch.
        if (model==1){
            Subscription subscription = Net.getService().exam(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else if (model==2){
            Subscription subscription = Net.getService().typess(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }
    }
    /**
     * 购物车
     */
    public static void car(SubscriberRes<ArrayBean<RechargeBean>> subscriber, Map<String,Object> params){
        // The result is wrapped in ArrayBean here, while shoplist returns a plain ArrayList of the
        // same RechargeBean.
        Subscription subscription = Net.getService().car(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 随机tab
     */
    public static void randomtype(SubscriberRes<ArrayList<KeMuBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().randomtype(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 机考
     */
    public static void machine(SubscriberRes<ArrayList<JiKaoBean>> subscriber, Map<String,Object> params){
        // machine, simulation_two, simulation_one and simulation all expect ArrayList<JiKaoBean>.
        // They differ only in which service method is called.
        Subscription subscription = Net.getService().machine(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 我的课程
     */
    public static void teamcourse(SubscriberRes<ArrayList<NewKeChengBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().teamcourse(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 模拟界面列表
     */
    public static void simulation_two(SubscriberRes<ArrayList<JiKaoBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().simulation_two(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 模拟界面列表
     */
    public static void simulation_one(SubscriberRes<ArrayList<JiKaoBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().simulation_one(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 模拟界面列表
     */
    public static void simulation(SubscriberRes<ArrayList<JiKaoBean>> subscriber, Map<String,Object> params){
        Subscription subscription = Net.getService().simulation(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *《个人中心》
     */
    public static void self(Subscriber<BaseEntityRes<SelfBean>> subscriber, Map<String,Object> params) {
        // From here the methods return to taking a Subscriber of BaseEntityRes, so the caller's
        // subscriber receives the wrapper rather than only the payload.
        Subscription subscription = Net.getService().self(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /*
    * 版本更新
    * */
    public static void updates(Subscriber<BaseEntityRes<VersonBean>> subscriber, Map<String, Object> params) {
        // The result is one VersonBean. This method does not compare versions or act on the
        // result; it only delivers the result to the subscriber on the main thread.
        Subscription subscription = Net.getService().updates(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //热搜
    public static void hotsearch(Subscriber<BaseEntityRes<SearchBean>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().hotsearch(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //搜索
    public static void search(Subscriber<BaseEntityRes<ArrayBean<NewKeChengBean>>> subscriber, Map<String, Object> params) {
        // The result is ArrayBean<NewKeChengBean> inside BaseEntityRes. hotsearch, just above,
        // returns a single SearchBean.
        Subscription subscription = Net.getService().search(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //个人信息
    public static void selfInfo(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String, Object> params) {
        // Like Register and login, this expects UserBean, so a subscriber written for those calls
        // can also take this result.
        Subscription subscription = Net.getService().selfInfo(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //专四专八词汇
    public static void word(Subscriber<BaseEntityRes<YingYuBean>> subscriber, Map<String, Object> params) {
        // This call expects a single YingYuBean, not the ArrayBean<YingYuBean> that search_word
        // returns.
        Subscription subscription = Net.getService().word(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //分享
    public static void share_hfive(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String, Object> params) {
        // share_hfive expects UserBean, unlike the other share calls, which expect ShareBean.
        Subscription subscription = Net.getService().share_hfive(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    //视频详情
    public static void detail_video(Subscriber<BaseEntityRes<VideoDegitalBean>> subscriber, Map<String, Object> params,int model) {
        // model is accepted but never read. Any value, for example 1 or 0, sends the same
        // detail_video(params) request.
        Subscription subscription = Net.getService().detail_video(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 极光注册
     */
    public static void zhuceid(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String, Object> params) {
        // zhuceid and tuisong both take a map and expect UserBean. Each is started and tracked on
        // its own, with nothing that orders one before the other.
        Subscription subscription = Net.getService().zhuceid(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 极光推送
     */
    public static void tuisong(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().tuisong(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /*
   * 报告数据
   * */
    public static void marks(Subscriber<BaseEntityRes<ScoreBean>> subscriber, Map<String, Object> params) {
        // The result is ScoreBean inside BaseEntityRes.
        Subscription subscription = Net.getService().marks(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

/*
    * 修改头像
    * */
    public static void alter(Subscriber<BaseEntityRes<UserBean>> subscriber, Map<String, RequestBody> params) {
        // This takes Map<String, RequestBody> instead of Map<String,Object>. Each value is an
        // okhttp RequestBody the caller has already built with its own media type, so this method
        // does no conversion of file or text parts.
        Subscription subscription = Net.getService().alter(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /*
       * 提交错题
       * */
    public static void addtopic(SubscriberRes<ArrayList<String>> subscriber, Map<String, RequestBody> params) {
        // addtopic and opintion also take prebuilt RequestBody values. Each part's content and
        // content type are set entirely by the caller.
        Subscription subscription = Net.getService().addtopic(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /*
        * 提交反馈
        * */
    public static void opintion(SubscriberRes<ArrayList<String>> subscriber, Map<String, RequestBody> params) {
        Subscription subscription = Net.getService().opintion(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * This uses the same map-based chain as the other write calls. altertimed in the service must
     * emit a type the SubscriberRes<ArrayList<String>> accepts.
     */
    public static void altertimed(SubscriberRes<ArrayList<String>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().altertimed(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * comment_video and add_see are each fire-and-track calls. The subscriber learns of success or
     * failure only through its callbacks on the main thread.
     */
    public static void comment_video(SubscriberRes<ArrayList<String>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().comment_video(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /*
     * 添加浏览接口
     * */
    public static void add_see(SubscriberRes<ArrayList<String>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().add_see(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     * delcar undoes what addcar adds, but nothing here puts the two in order. An addcar and a
     * delcar started back to back run independently on the IO pool and may complete in either
     * order.
     */
    public static void delcar(SubscriberRes<ArrayList<String>> subscriber, Map<String, Object> params) {
        Subscription subscription = Net.getService().delcar(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * This call mixes a RequestBody map with an ArrayBean<EveryBean> result delivered through
     * SubscriberRes.
     */
    public static void ceshi(SubscriberRes<ArrayBean<EveryBean>> subscriber, Map<String, RequestBody> params) {
        Subscription subscription = Net.getService().ceshi(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 关注时间
     */
    public static void care(Subscriber<BaseEntityRes<ArrayList<TimeNoticeBean>>> subscriber, Map<String,Object> params) {
        // The payload is a plain ArrayList of TimeNoticeBean inside BaseEntityRes.
        Subscription subscription = Net.getService().care(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *资格考试分类
     */
    public static void assort(Subscriber<BaseEntityRes<ArrayList<TypeBean>>> subscriber, Map<String,Object> params) {
        // assort, courselist, unpay and subjectlist all expect BaseEntityRes<ArrayList<TypeBean>>,
        // so a subscriber for one fits them all.
        Subscription subscription = Net.getService().assort(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题库列表
     */
    public static void mytiku(Subscriber<BaseEntityRes<ArrayList<MyTiKuBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().mytiku(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题库详情
     */
    public static void two_team(Subscriber<BaseEntityRes<ArrayList<TypeBean>>> subscriber, Map<String,Object> params,int model) {
        // With model 1 the request goes to two_team. Any other value goes to mycollect_two_team.
        // Both emit the same TypeBean list type.
        if (model==1){
            Subscription subscription = Net.getService().two_team(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }else {
            Subscription subscription = Net.getService().mycollect_two_team(params)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(subscriber);
            addSubscription(subscription);
        }

    }
    /**
     *小组题库课程列表
     */
    public static void courselist(Subscriber<BaseEntityRes<ArrayList<TypeBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().courselist(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *题库未购买课程
     */
    public static void unpay(Subscriber<BaseEntityRes<ArrayList<TypeBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().unpay(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 单独购买课程
     */
    public static void subjectlist(Subscriber<BaseEntityRes<ArrayList<TypeBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().subjectlist(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    /**
     *购物车列表
     */
    public static void shoplists(Subscriber<BaseEntityRes<ArrayList<SelectCenterBean>>> subscriber, Map<String,Object> params) {
        // The result is a list of SelectCenterBean. It is unrelated to car and shoplist, which
        // return RechargeBean.
        Subscription subscription = Net.getService().shoplists(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *搭配套餐
     */
    public static void dapei(Subscriber<BaseEntityRes<ArrayList<DaPeiBean>>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().dapei(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 支付
     */
    public static void pays(Subscriber<BaseEntityRes<RechargeBean>> subscriber, Map<String,Object> params) {
        // pays and pay, below, are separate service calls with the same RechargeBean result. Each
        // call starts its own request, with no check against one already running.
        Subscription subscription = Net.getService().pays(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 关于我们
     */
    public static void about(Subscriber<BaseEntityRes<AboutBean>> subscriber, Map<String,Object> params) {
        // The result is one AboutBean. otherlogin, further down, also expects AboutBean.
        Subscription subscription = Net.getService().about(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 常见问题
     */
    public static void questions(Subscriber<BaseEntityRes<KeFuBean>> subscriber, Map<String,Object> params) {
        // questions and kefu call different service methods but both expect KeFuBean.
        Subscription subscription = Net.getService().questions(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     *  kefu
     */
    public static void kefu(Subscriber<BaseEntityRes<KeFuBean>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().kefu(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * hezuo
     */
    public static void outfit(Subscriber<BaseEntityRes<ArrayBean<HeZuoBean>>> subscriber, Map<String,Object> params) {
        // The result is ArrayBean<HeZuoBean> inside BaseEntityRes.
        Subscription subscription = Net.getService().outfit(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * 第三方登录
     */
    public static void otherlogin(Subscriber<BaseEntityRes<AboutBean>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().otherlogin(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * pay
     */
    public static void pay(Subscriber<BaseEntityRes<RechargeBean>> subscriber, Map<String,Object> params) {
        Subscription subscription = Net.getService().pay(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
    /**
     * share
     */
    public static void share_assort_detail(Subscriber<BaseEntityRes<ShareBean>> subscriber, Map<String,Object> params) {
        // The result has the same ShareBean type as the earlier share calls, so their subscriber
        // implementation can be reused here.
        Subscription subscription = Net.getService().share_assort_detail(params)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(subscriber);
        addSubscription(subscription);
    }
}
