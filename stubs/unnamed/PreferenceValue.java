package unnamed;

/** Stand-in for a preferences proto message and its default instance. */
public final class PreferenceValue {
   private static final PreferenceValue DEFAULT = new PreferenceValue();

   public static PreferenceValue getDefaultInstance() {
      return DEFAULT;
   }
}
