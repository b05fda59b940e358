// Stand-in for Forge/FML: the event bus, dispatching to @SubscribeEvent methods by parameter type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<Object>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void register(Object target) {
		if (listeners.contains(target)) return;
		listeners.add(target);
		for (Method m : target.getClass().getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length + " arguments. Event handler methods must require a single argument.");
			m.setAccessible(true);
			handlers.add(new Object[] { target, m });
		}
	}

	public void unregister(Object target) {
		listeners.remove(target);
		for (int i = handlers.size() - 1; i >= 0; i--) if (handlers.get(i)[0] == target) handlers.remove(i);
	}

	/** Returns true when the event was canceled. */
	public boolean post(Event event) {
		// Handlers run in registration order; Forge's bus also orders them by event priority,
		// which this stub does not have.
		for (Object[] h : new ArrayList<Object[]>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			if (event.isCanceled() && !m.getAnnotation(SubscribeEvent.class).receiveCanceled()) continue;
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error) throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	/** Stand-in: the registered listener objects, for the launcher's report. */
	public List<Object> listeners() {
		return listeners;
	}
}
