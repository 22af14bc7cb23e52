/*
 * Stand-in for the app's REST backend (the real server can't be had): a failed call.
 * Thrown by endpoint handlers; the server turns it into the envelope {code, msg} with code 1500
 * (failure, readable message) or 1503 (no or expired session).
 */
package standin.server;

public final class ApiError extends RuntimeException {
    public static final int FAILED = 1500;
    public static final int TOKEN_EXPIRED = 1503;
    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiError(int code, String message) {
        super(message == null ? "" : message);
        this.code = code;
    }

    /** Code 1500 with a message the app shows to the user. */
    public static ApiError fail(String message) {
        return new ApiError(FAILED, message);
    }

    /** Code 1503: the app drops its login and opens the login guide. */
    public static ApiError sessionExpired() {
        return new ApiError(TOKEN_EXPIRED, "登录过期，请重新登录");
    }

    public int code() {
        return code;
    }
}
