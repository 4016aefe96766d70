// Part of the backend stand-in for the app (com.ixvafen.byy): sign-in endpoints (api.php/Login/...).
package stubserver;

/** Device registration, phone registration (by SMS code or with a password), login and password reset. */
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

        // RegisterOneActivity: {tel} -> status "0" while no member has the phone, "1" once one has.
        server.route("api.php/Login/check_tels", r -> {
            String tel = r.require("tel");
            return Json.obj("tel", tel, "status", store.memberBy("tel", tel) == null ? "0" : "1");
        });

        // RegisterPresenter.registerTwo, LoginPresenter.codelogin, once the SMS code is verified:
        // {tel, code = device id} -> the phone's member, logged in; an unknown phone is registered
        // first, on this device's member while it has no phone.
        server.route("api.php/Login/codezhuce", r -> {
            String tel = r.require("tel");
            Member m = store.memberBy("tel", tel);
            if (m == null) {
                Member device = store.memberBy("telId", r.str("code"));
                m = device != null && device.str("tel").isEmpty() ? device : store.newMember(Json.obj());
                m.set("tel", tel);
            }
            if (r.has("code")) m.set("telId", r.str("code"));
            m.set("token", Store.token());
            return store.userBean(m);
        });

        // RegisterPresenter.register: {tel, password} -> a new member; a registered phone is refused.
        server.route("api.php/Login/new_zhuce", r -> {
            String tel = r.require("tel");
            if (store.memberBy("tel", tel) != null) throw ApiException.error("该手机号已注册");
            Member m = store.newMember(Json.obj("tel", tel, "password", r.require("password")));
            m.set("token", Store.token());
            return store.userBean(m);
        });

        // ForgotPresenter, ForgotOnePresenter.forget: {tel, password} -> the phone's member gets the new password.
        server.route("api.php/Login/forget", r -> {
            Member m = store.memberBy("tel", r.require("tel"));
            if (m == null) throw ApiException.error("该手机号未注册");
            m.set("password", r.require("password"));
            return null;
        });
    }
}
