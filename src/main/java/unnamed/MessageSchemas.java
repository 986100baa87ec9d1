package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public abstract class MessageSchemas {
   public static final MapEntrySchema schema;

   static {
      // Built once at class initialisation, from the STRING and MESSAGE kinds and PreferenceValue.getDefaultInstance().
      schema = new MapEntrySchema(FieldType.STRING, FieldType.MESSAGE, PreferenceValue.getDefaultInstance());
   }
}
