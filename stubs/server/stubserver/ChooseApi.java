// Part of the backend stand-in for the app (com.ixvafen.byy): what can be practised: chapters, papers, mock and machine exams, random practice.
package stubserver;

/** Endpoints for what can be practised: chapters, papers, mock and machine exams, random practice. */
public class ChooseApi {
    public static void register(StubServer server) {
        Store store = server.store();
    }
}
