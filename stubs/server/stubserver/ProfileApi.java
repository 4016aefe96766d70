// Part of the backend stand-in for the app (com.ixvafen.byy): the member's profile, password, phone, help, partners, English words.
package stubserver;

/** Endpoints for the member's profile, password, phone, help, partners, English words. */
public class ProfileApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // SelfInfoPresenter.selfInfo, RechargeActivity: {memberId} -> the member's UserBean.
        server.route("api.php/My/mydata", r -> store.userBean(r.member()));

        // SelfPresenter, SelfInfoPresenter, HomePresenter, FirstPresenter, MyClassFragment: one
        // profile field by type (multipart; type 1 carries the avatar as the part "img").
        server.route("api.php/My/alter", r -> {
            Member m = r.member();
            int type = r.integer("type", 0);
            if (type == 1) {
                Request.Upload img = r.file("img");
                if (img == null) throw ApiException.error("请选择头像");
                m.set("img", "Uploads/" + img.path.getName());
            } else if (type >= 2 && type <= 9) {
                m.set(ALTERED[type], r.require(ALTERED[type]));
            } else if (type == 15) {
                m.set("timeds", r.require("time"));
            } else if (type == 17) {
                m.set("fate", r.require("fate"));
            } else {
                throw ApiException.error("不支持的修改");
            }
            return store.userBean(m);
        });
    }

    /** The profile field that My/alter types 2 to 9 change. */
    private static final String[] ALTERED = {null, null, "userName", "tels", "idcard", "sex", "school", "education", "edutype", "nickName"};
}
