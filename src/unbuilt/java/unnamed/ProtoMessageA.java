/*
 * Message class with one shared default instance, registered when the class loads, whose fields
 * are bound by name through the message info that j builds.
 */
package unnamed;

public final class ProtoMessageA extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();
  // These fields are resolved by name through the message info.
  private int zzd;
  private long zze;
  private long zzf;
  private ProtobufList zzg = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
  }

  private ProtoMessageA() {
  }

  @Override
  public final Object j(int method, Object arg0, Object arg1) {
    // Method 1 yields the byte 1, 3 the message info, 4 a new empty instance, 5 a new builder and
    // 6 DEFAULT_INSTANCE; any other value, 2 included, yields null.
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
          return new ProtoMessageABuilder(null);
        }
        return new ProtoMessageA();
      }
      Object[] objects = {"", "", "", "", ProtoListEntry.class};
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
          "", objects);
    }
    return (byte) 1;
  }

  public static ProtoMessageA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
