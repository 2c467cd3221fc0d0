/*
 * Lite protobuf message with two string fields. The static block creates the shared default
 * instance and registers it with GeneratedMessageLite, which calls dynamicMethod to get metadata,
 * new instances and builders.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text_ = "";
    private String secondaryText_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    private ProtoMessage() {
    }

    /**
     * getClass() throws on a null value before anything changes; bit 1 of bitField0 marks text as
     * set.
     */
    public static void setText(ProtoMessage instance, String value) {
        value.getClass();
        instance.bitField0 |= 1;
        instance.text_ = value;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // After the shift, 0 returns byte 1, 3 a new empty message, 4 a new builder and 5 the
        // shared default; 1 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] args = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
