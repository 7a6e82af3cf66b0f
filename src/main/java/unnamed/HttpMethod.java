/*
 * Wraps an HTTP method name and compares and hashes instances by that string, so new
 * HttpMethod("GET") equals GET. The static block builds VALUES from seven of the methods.
 */
package unnamed;

import java.util.List;

public final class HttpMethod
{
	public final String value;

	public HttpMethod(String value)
	{
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (this == obj) return true;

		if (obj instanceof HttpMethod)
		{
			HttpMethod other = (HttpMethod) obj;

			if (this.value.equals(other.value))
			{
				return true;
			}
		}

		return false;
	}

	public static final HttpMethod GET = new HttpMethod("GET");
	public static final HttpMethod POST = new HttpMethod("POST");
	public static final HttpMethod HEAD;
	public static final HttpMethod OPTIONS;
	public static final HttpMethod TRACE;

	@Override
	public final int hashCode()
	{
		return this.value.hashCode();
	}

	public static final List VALUES;

	static
	{
		HttpMethod put = new HttpMethod("PUT");
		HttpMethod patch = new HttpMethod("PATCH");
		HttpMethod delete = new HttpMethod("DELETE");
		HEAD = new HttpMethod("HEAD");
		OPTIONS = new HttpMethod("OPTIONS");
		TRACE = new HttpMethod("TRACE");
		// GET and POST are set by their field initializers, which run before this block in text
		// order, so they are non-null here. PUT, PATCH and DELETE can be reached only through this
		// list, and TRACE is not in it.
		VALUES = ArrayUtil.asList(GET, POST, put, patch, delete, HEAD, OPTIONS);
	}

	@Override
	public final String toString()
	{
		return this.value;
	}
}
