/*
 * Defines a cookie store with one save method and one load method, and exposes NO_COOKIES, a
 * shared instance of the no-op jar nested below.
 */
package unnamed;

import java.util.List;

public interface CookieJar {
	/**
	 * The shared companion is created through the marker constructor, with a null marker.
	 */
	Companion Companion = new Companion(null);
	CookieJar NO_COOKIES = new Companion.NoOpCookieJar();

	void saveCookies(HttpUrl url, List cookies);

	List loadCookies(HttpUrl url);

	final class Companion {
		public Companion() {
		}

		/**
		 * The marker argument is not read; this constructor only delegates to the no-argument one.
		 */
		public Companion(DefaultMarker marker) {
			this();
		}

		/**
		 * saveCookies only passes its arguments to Intrinsics.checkNotNullParameter and stores nothing;
		 * loadCookies always returns an empty list.
		 */
		public static final class NoOpCookieJar implements CookieJar {
			@Override
			public void saveCookies(HttpUrl url, List cookies) {
				Intrinsics.checkNotNullParameter(url, "url");
				Intrinsics.checkNotNullParameter(cookies, "cookies");
			}

			@Override
			public List loadCookies(HttpUrl url) {
				Intrinsics.checkNotNullParameter(url, "url");
				return CollectionUtils.emptyList();
			}
		}
	}
}
