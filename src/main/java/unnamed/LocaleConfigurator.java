/*
 * Singleton BiConsumer. Its static block builds a tag-1 languageCode field spec and discards it.
 * accept null-checks its first argument, casts the second to SignalHolder, then throws.
 */
package unnamed;

public final class LocaleConfigurator
  implements BiConsumer {
  public static final LocaleConfigurator INSTANCE = new LocaleConfigurator();

  // Builds the descriptor of the languageCode field with tag 1.
  static {
    FieldSpec.Builder languageCode = FieldSpec.builder("languageCode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.tag(1);
    languageCode.withProperty(tagBuilder.build()).build();
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    NullChecks.checkNotNull(obj);
    SignalHolder signalHolder = (SignalHolder) obj2;
    throw null;
  }
}
