// Fabric API stand-in: Event.
package net.fabricmc.fabric.api.event;

import java.util.*;

/**
 * Fabric's Event hides listeners behind an invoker; here callers walk the list.
 */
public class Event<T> {
	public final List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
