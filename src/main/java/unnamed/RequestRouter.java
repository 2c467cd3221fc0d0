/*
 * Maps an incoming HTTP request to a registered handler by matching the request's path against
 * patterns kept in a UriPatternMatcher. lookup strips the query or fragment from the request URI
 * before matching, and register and unregister change the shared matcher's patterns.
 */
package unnamed;

import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.protocol.HttpRequestHandler;
import org.apache.httpcore.protocol.HttpRequestHandlerMapper;
import org.apache.httpcore.protocol.UriPatternMatcher;
import org.apache.httpcore.util.Args;
public class RequestRouter implements HttpRequestHandlerMapper {

    public final UriPatternMatcher<HttpRequestHandler> matcher;

    public RequestRouter(final UriPatternMatcher<HttpRequestHandler> matcher) {
        super();
        // A null matcher is rejected at construction, so later lookups can use it without
        // checking.
        this.matcher = Args.notNull(matcher, "Pattern matcher");
    }

    public RequestRouter() {
        this(new UriPatternMatcher<HttpRequestHandler>());
    }

    // Cuts the query string off the URI, or the fragment if there is no query.
    public String extractPath(final HttpRequest request) {
        String uri = request.getRequestLine().getUri();
        int index = uri.indexOf('?');
        if (index != -1) {
            // Example: "/a/b?x=1#f" becomes "/a/b". Since '?' is checked first, "/a#f?x" becomes
            // "/a#f".
            uri = uri.substring(0, index);
        } else {
            index = uri.indexOf('#');
            if (index != -1) {
                uri = uri.substring(0, index);
            }
        }
        return uri;
    }

    @Override
    public HttpRequestHandler lookup(final HttpRequest request) {
        // A null request is rejected before its URI is read.
        Args.notNull(request, "HTTP request");
        final String path = extractPath(request);
        return this.matcher.lookup(path);
    }

    public void register(final String pattern, final HttpRequestHandler handler) {
        // Both the pattern and the handler must be non-null; unregister does no such check.
        this.matcher.register(Args.notNull(pattern, "Pattern"), Args.notNull(handler, "Handler"));
    }

    public void unregister(final String pattern) {
        this.matcher.unregister(pattern);
    }

}
