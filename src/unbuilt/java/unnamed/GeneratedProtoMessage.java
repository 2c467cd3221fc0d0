/*
 * A lite protobuf message type with one shared default instance, registered with
 * GeneratedMessageLite when the class loads. The runtime drives it through dynamicMethod, which
 * after subtracting one maps offset 0 to a constant byte 1, offset 2 to a message-info table built
 * from DEFAULT_INSTANCE, offset 3 to a new empty message, offset 4 to a new builder and offset 5
 * to the shared default.
 */
package unnamed;

@SuppressWarnings({"NumericCast", "RedundantCast"})
public final class GeneratedProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

  private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

  private int intValueOne;
  private int intValueTwo;
  private int intValueThree;
  private int intValueFour;
  private int intValueFive;
  private NestedMessage nestedMessage;
  private int intValueSix;

  static {
    GeneratedMessageLite.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
  }

  private GeneratedProtoMessage() {
  }

  // The runtime passes the operation as a one-based ordinal.
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        // Returns the constant without checking any field.
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            FirstEnumVerifier.INSTANCE,
            "",
            "",
            "",
            "",
            SecondEnumVerifier.INSTANCE,
          };
        // The object table goes with the descriptor string and includes two enum verifiers.
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new GeneratedProtoMessage();
      }
      case 4: {
        return new GeneratedProtoMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    // Offset 1 and any offset above 5 return null.
    return null;
  }

  /** Returns the default instance of the message. */
  public static GeneratedProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
