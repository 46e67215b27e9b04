// Stand-in for the device's OpenGL ES driver (a renderer, not rebuilt): a GL10 that draws nothing
// and answers every call with a default value, handed to the renderer callbacks by the runner and
// the tests.
package device;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class GL10Stub {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, method, args) -> {
					Class<?> r = method.getReturnType();
					if (r == boolean.class) {
						return false;
					}
					if (r == int.class) {
						return 0;
					}
					if (r == float.class) {
						return 0f;
					}
					if (r == String.class) {
						return "";
					}
					return null;
				});
	}
}
