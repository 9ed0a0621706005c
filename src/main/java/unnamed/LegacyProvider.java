package unnamed;

  /**
   * Empty Provider2 that SdkAwareFactory picks below API level O.
   */
  public final class LegacyProvider implements Provider2 {}
