/*
 * Message class with one default instance registered at class load, whose four fields are bound by
 * name through the message info that j returns.
 */
package unnamed;

public final class ProtoMessageB extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private static final ProtoMessageB DEFAULT_INSTANCE = new ProtoMessageB();
  // These fields are resolved by name through the message info.
  private int zzd;
  private int zze;
  private long zzf;
  private long zzg;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageB.class, DEFAULT_INSTANCE);
  }

  private ProtoMessageB() {
  }

  @Override
  public final Object j(int method, Object arg0, Object arg1) {
    // Method 1 yields the byte 1, 3 the message info, 4 a new instance, 5 a new builder and 6
    // DEFAULT_INSTANCE; other values, 2 among them, yield null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ProtoMessageBBuilder(null);
        }
        return new ProtoMessageB();
      }
      Object[] objects = {"", "", FieldKind.internalGetVerifier(), "", ""};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "",
          objects);
    }
    return (byte) 1;
  }

  public static ProtoMessageB getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
