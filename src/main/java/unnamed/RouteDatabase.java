/*
 * Keeps an insertion-ordered set of routes that have failed. add, contains and remove each lock on
 * the instance and reject a null route. Adding the same route twice keeps a single entry.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteDatabase {
	public final Set failedRoutes;

	public RouteDatabase() {
		this.failedRoutes = new LinkedHashSet();
	}

	public final synchronized void remove(Route route) {
		Intrinsics.checkNotNullParameter(route, "route");
		this.failedRoutes.remove(route);
	}

	public final synchronized boolean contains(Route route) {
		Intrinsics.checkNotNullParameter(route, "route");
		return this.failedRoutes.contains(route);
	}

	public final synchronized void add(Route failedRoute) {
		Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
		this.failedRoutes.add(failedRoute);
	}
}
