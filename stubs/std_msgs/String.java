// Stand-in for rosjava.
package std_msgs;

/**
 * Read-only in this stub, unlike rosjava's String message, which also has setData.
 */
public class String {
	public static final java.lang.String _TYPE = "std_msgs/String";

	private final java.lang.String data;

	public String(java.lang.String data) {
		this.data = data;
	}

	public java.lang.String getData() {
		return data;
	}
}
