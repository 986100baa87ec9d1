package unnamed;

public abstract class MessageSchemas {
   public static final ol0 schema;

   static {
      // Built once at class initialisation, from the STRING and MESSAGE kinds and mz0.n().
      schema = new ol0(uq1.STRING, uq1.MESSAGE, mz0.n());
   }
}
