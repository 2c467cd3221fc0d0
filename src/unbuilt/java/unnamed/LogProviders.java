/*
 * Static access point that holds one shared LogActionListener and returns the DefaultLogProvider
 * singleton.
 */
package unnamed;

public final class LogProviders {
   public static final ActionListener factory;

   static {
      factory = new LogActionListener();
   }

   public static Provider getLogSink() {
      return DefaultLogProvider.INSTANCE;
   }
}
