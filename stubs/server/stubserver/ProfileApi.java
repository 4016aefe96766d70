// Part of the backend stand-in for the app (com.ixvafen.byy): the member's profile, password, phone, help, partners, English words.
package stubserver;

/** Endpoints for the member's profile, password, phone, help, partners, English words. */
public class ProfileApi {
    public static void register(StubServer server) {
        Store store = server.store();

        // SelfInfoPresenter.selfInfo, RechargeActivity: {memberId} -> the member's UserBean.
        server.route("api.php/My/mydata", r -> store.userBean(r.member()));
    }
}
