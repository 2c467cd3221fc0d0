/*
 * Wraps an existing ProxySelector so that URIs with one exact host and port get no proxy. Every
 * other URI and every failure report goes to the wrapped selector. install replaces the JVM-wide
 * default with a wrapper around the current default, so any later lookups made through that
 * default pass through here first.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class HostProxySelector extends ProxySelector {
    /**
     * A single shared immutable list returned for every match.
     */
    public static final List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String host;
    public final int port;

    public HostProxySelector(ProxySelector selector, String str, int i) {
        // checkNotNull throws NullPointerException at construction if either argument is null.
        this.delegate = Preconditions.checkNotNull(selector);
        this.host = Preconditions.checkNotNull(str);
        this.port = i;
    }

    /**
     * Calling install again wraps the previous wrapper, so each call adds one more bypassed host
     * and port.
     */
    public static void install(String str, int i) {
        ProxySelector selector = ProxySelector.getDefault();
        ProxySelector.setDefault(new HostProxySelector(selector, str, i));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        this.delegate.connectFailed(uri, socketAddress, iOException);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // The host is compared as an exact, case-sensitive string. A URI without an explicit port
        // reports -1, so it matches only if port is -1.
        if (this.host.equals(uri.getHost()) && this.port == uri.getPort()) {
            return NO_PROXY_LIST;
        }
        return this.delegate.select(uri);
    }
}
