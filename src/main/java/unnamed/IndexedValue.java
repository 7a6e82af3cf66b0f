/*
 * Holds an int index together with a Payload in two final fields.
 */
package unnamed;

public final class IndexedValue
{
	public final int index;
	public final Payload payload;

	public IndexedValue(int index, Payload payload)
	{
		this.index = index;
		this.payload = payload;
	}
}
