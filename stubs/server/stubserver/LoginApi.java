// Part of the backend stand-in for the app (com.ixvafen.byy): sign-in endpoints (api.php/Login/...).
package stubserver;

/** Device registration and password login. */
public class LoginApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // IntroActivity.zhuceid: {telId} -> the member of that device, created on first contact.
        server.route("api.php/Login/zhuceid", r -> {
            String telId = r.require("telId");
            Member m = store.memberBy("telId", telId);
            if (m == null) m = store.newMember(Json.obj("telId", telId));
            return store.userBean(m);
        });

        // WelcomeActivity.againLogin, LoginPresenter.login: {tel, password, code = device id}.
        server.route("api.php/Login/new_login", r -> {
            Member m = store.memberBy("tel", r.require("tel"));
            if (m == null) throw ApiException.error("该手机号未注册");
            if (!r.str("password", "").equals(m.str("password"))) throw ApiException.error("密码错误");
            if (r.has("code")) m.set("telId", r.str("code"));
            m.set("token", Store.token());
            return store.userBean(m);
        });
    }
}
