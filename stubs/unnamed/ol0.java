package unnamed;

/** Stand-in for a protobuf map entry schema: key type, value type and the value's default. */
public final class ol0 {
   public final uq1 keyType;
   public final uq1 valueType;
   public final Object defaultValue;

   public ol0(uq1 keyType, uq1 valueType, Object defaultValue) {
      this.keyType = keyType;
      this.valueType = valueType;
      this.defaultValue = defaultValue;
   }
}
