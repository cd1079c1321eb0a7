package app.ads.bridge;

import java.util.ArrayList;

/** A network that hands out bid tokens and the extras sent along with them. */
public interface BidTokenSource {
    Response requestToken(ArrayList<?> args);

    /** The component named when a token request fails. */
    Object getComponent();

    void reportToken(Response response, String leadingText, String token, String trailingText);

    Object buildExtras(ArrayList<?> args);

    /** The outcome of one token request. */
    final class Response {
        public final StatusCode status;
        public final String token;

        public Response(StatusCode status, String token) {
            this.status = status;
            this.token = token;
        }

        @Override
        public String toString() {
            return status + " " + token;
        }
    }
}
