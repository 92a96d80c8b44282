// Stand-in for the B4A JavaObject library: calls methods by name, creates objects and turns a
// listener interface into the event <name>_event(method, args).
package anywheresoftware.b4j.object;

import android.app.Activity;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity, else the BA's own context. */
	public void InitializeContext(BA ba) {
		Activity activity = ba.currentActivity();
		setObject(activity != null ? activity : ba.context);
	}

	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		throw new NoSuchMethodException(className);
	}

	/** Runs the public method of that name whose parameters take the arguments. */
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++)
			if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]))
				return false;
		return true;
	}

	/** A listener whose calls raise <eventName>_event(method name, arguments); the sub's result, or the default, is returned. */
	public Object CreateEvent(final BA ba, final String interfaceName, String eventName, final Object defaultReturnValue) throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> type = Class.forName(interfaceName);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] args) {
				if (m.getDeclaringClass() == Object.class)
					return m.getName().equals("equals") ? (Object) (proxy == args[0])
							: m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : interfaceName;
				Object r = ba.raiseEvent2(null, true, event, false, m.getName(), args);
				return r == null ? defaultReturnValue : r;
			}
		});
	}
}
