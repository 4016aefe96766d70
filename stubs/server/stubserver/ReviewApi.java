// Part of the backend stand-in for the app (com.ixvafen.byy): the member's error book, history, collections, questions sent in and photo search.
package stubserver;

/** Endpoints for the member's error book, history, collections, questions sent in and photo search. */
public class ReviewApi {
    public static void register(StubServer server) {
        Store store = server.store();
    }
}
