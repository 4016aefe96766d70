// Part of the backend stand-in for the app (com.ixvafen.byy): answering questions, results and reports (issue: Practice: answering questions).
package stubserver;

/** Endpoints for answering questions, results and reports (issue: Practice: answering questions). */
public class PracticeApi {
    public static void register(StubServer server) {
        Store store = server.store();
    }
}
