// Part of the backend stand-in for the app (com.ixvafen.byy): an error answer.
package stubserver;

/**
 * Thrown by a handler to answer with an error envelope {"code":code,"msg":msg,"data":null}; the app
 * shows msg. 402 means the member has not bought the content.
 */
public class ApiException extends RuntimeException {
    public static final int ERROR = 400;
    public static final int NOT_BOUGHT = 402;

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain error (code 400) with the message the app shows. */
    public static ApiException error(String msg) {
        return new ApiException(ERROR, msg);
    }

    /** Code 402: the member has not bought the content. */
    public static ApiException notBought() {
        return new ApiException(NOT_BOUGHT, "您尚未购买该内容，请先购买");
    }
}
