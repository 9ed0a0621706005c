package unnamed;

/**
 * Empty Provider2 that SdkAwareFactory picks on API level O and higher.
 */
public final class OreoProvider implements Provider2 {
}
