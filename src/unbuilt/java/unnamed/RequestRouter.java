package unnamed;

/**
 * Maps a request to a handler by matching its path, with query or fragment removed, against the
 * registered patterns.
 */
public class RequestRouter implements RequestHandlerMapper {

    public final PathPatternMatcher<RequestHandler> matcher;

    public RequestRouter(final PathPatternMatcher<RequestHandler> matcher) {
        super();
        this.matcher = ArgumentChecks.notNull(matcher, "Pattern matcher");
    }

    public RequestRouter() {
        this(new PathPatternMatcher<RequestHandler>());
    }

    // Cuts the query string off the URI, or the fragment if there is no query.
    public String extractPath(final HttpRequestMessage request) {
        String uri = request.getRequestLine().getUri();
        // Only one part is cut off. "/a/b?x=1#f" gives "/a/b", and "/a#f" gives "/a".
        int index = uri.indexOf('?');
        if (index != -1) {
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
    public RequestHandler lookup(final HttpRequestMessage request) {
        ArgumentChecks.notNull(request, "HTTP request");
        final String path = extractPath(request);
        return this.matcher.lookup(path);
    }

    /**
     * A null pattern or handler is rejected before it reaches the matcher.
     */
    public void register(final String pattern, final RequestHandler handler) {
        this.matcher.register(ArgumentChecks.notNull(pattern, "Pattern"), ArgumentChecks.notNull(handler, "Handler"));
    }

    public void unregister(final String pattern) {
        this.matcher.unregister(pattern);
    }

}
