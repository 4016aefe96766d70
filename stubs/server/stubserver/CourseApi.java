// Part of the backend stand-in for the app (com.ixvafen.byy): courses, video lessons, comments and lesson files.
package stubserver;

/** Endpoints for courses, video lessons, comments and lesson files. */
public class CourseApi {
    public static void register(StubServer server) {
        Store store = server.store();
    }
}
