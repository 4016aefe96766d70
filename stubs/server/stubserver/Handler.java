// Part of the backend stand-in for the app (com.ixvafen.byy): one endpoint's code.
package stubserver;

/**
 * Answers one request. The return value decides the answer: a {@link Reply} is sent as it is (web
 * pages, files); anything else (a JsonElement, a Map, a List, a bean) becomes the data of a code 200
 * envelope. Throw {@link ApiException} for an error envelope. Handlers run one at a time, holding
 * the store's lock.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request r) throws Exception;
}
