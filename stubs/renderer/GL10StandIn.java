package renderer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU driver's GL10, which needs EGL and a device: it draws nothing, and each
 * call returns a plain value of its type (0, false, an empty string) or nothing. It lets the
 * game's frames run on the JVM, handed to the libGDX renderer as the GL thread would.
 */
public final class GL10StandIn {

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					return type == String.class ? "" : type == int.class ? 0 : type == boolean.class ? false : null;
				});
	}
}
