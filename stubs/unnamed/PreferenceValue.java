package unnamed;

/** Stand-in for a preferences proto message; n() is its default instance. */
public final class PreferenceValue {
   private static final PreferenceValue DEFAULT = new PreferenceValue();

   public static PreferenceValue n() {
      return DEFAULT;
   }
}
