/*
 * Holds an HTTP client Address, the Proxy used and the resolved socket address as one value, with
 * equality and hashing over all three. toString renders the host, plus the resolved IP and port
 * when they add information.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import okhttp3.Address;
import okhttp3.HttpUrl;

public final class Route {
	public final Address address;
	public final Proxy proxy;
	public final InetSocketAddress socketAddress;

	public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
		// Only socketAddress is null-checked; equals and hashCode dereference address and proxy as
		// well.
		if (socketAddress == null) throw new NullPointerException("socketAddress");
		this.address = address;
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}

	@Override public boolean equals(Object other) {
		return other instanceof Route
				&& ((Route) other).address.equals(address)
				&& ((Route) other).proxy.equals(proxy)
				&& Intrinsics.areEqual(((Route) other).socketAddress, socketAddress);
	}

	@Override public int hashCode() {
		int result = 17;
		result = 31*result + address.hashCode();
		result = 31*result + proxy.hashCode();
		result = 31*result + socketAddress.hashCode();
		return result;
	}

	/** Returns a single-line description of the address and proxy. */
	@Override public String toString() {
		StringBuilder result = new StringBuilder();
		HttpUrl url = address.url();
		String host = url.host();
		InetSocketAddress socketAddress = this.socketAddress;
		InetAddress inetAddress = socketAddress.getAddress();
		String hostAddress;
		String ipAddress;
		// The resolved IP literal, or null when the socket address was never resolved.
		if (inetAddress != null && (hostAddress = inetAddress.getHostAddress()) != null) {
			ipAddress = IdnaHost.encode(hostAddress);
		} else {
			ipAddress = null;
		}

		// A host containing ':' is an IPv6 literal and is bracketed.
		if (StringHelpers.contains(host, ':')) {
			result.append("[");
			result.append(host);
			result.append("]");
		} else {
			result.append(host);
		}

		if (url.port() != socketAddress.getPort() || host.equals(ipAddress)) {
			result.append(":");
			result.append(url.port());
		}

		if (!host.equals(ipAddress)) {
			if (proxy.equals(Proxy.NO_PROXY)) {
				result.append(" at ");
			} else {
				result.append(" via proxy ");
			}

			if (ipAddress == null) {
				result.append("<unresolved>");
			} else if (StringHelpers.contains(ipAddress, ':')) {
				result.append("[");
				result.append(ipAddress);
				result.append("]");
			} else {
				result.append(ipAddress);
			}

			result.append(":");
			result.append(socketAddress.getPort());
		}

		return result.toString();
	}
}
