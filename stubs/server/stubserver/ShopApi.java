// Part of the backend stand-in for the app (com.ixvafen.byy): the shop, cart, orders and payment.
package stubserver;

/** Endpoints for the shop, cart, orders and payment. */
public class ShopApi {
    public static void register(StubServer server) {
        Store store = server.store();
    }
}
