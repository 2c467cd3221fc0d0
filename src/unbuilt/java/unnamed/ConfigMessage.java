/*
 * Defines a message type whose single default instance is built and registered at class load, and
 * whose j method answers numbered runtime requests with that instance, new objects or message
 * metadata.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final ConfigMessage DEFAULT_INSTANCE;

    static
    {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance( ConfigMessage.class, DEFAULT_INSTANCE );
    }

    private int version;
    private int flags;
    private int count;
    private InnerMessage innerMessage;

    private ConfigMessage()
    {
    }

    public static ConfigMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the operation code passed in by the runtime (1-based).
    @Override
    public final Object j( int method, Object arg1, Object arg2 )
    {
        // Shifting by one sends method 1 to case 0; for example, method 4 lands in case 3 and
        // returns a new empty message.
        switch( method - 1 )
        {
            case 0:
                return (byte)1;

            case 2:
                Object[] managedFields = new Object[]{"", "", ProtoFields.info(), "", ""};
                return GeneratedMessageLite.newMessageInfo( DEFAULT_INSTANCE, "", managedFields );

            case 3:
                return new ConfigMessage();

            case 4:
                return new Builder( null );

            case 5:
                return DEFAULT_INSTANCE;

            // Codes without a case, including method 2, return null.
            default:
                return null;
        }
    }
}
