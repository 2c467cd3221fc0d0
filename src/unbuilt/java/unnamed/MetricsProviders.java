/*
 * Static access point that holds one shared MetricsActionListener and returns the
 * DefaultMetricsProvider singleton.
 */
package unnamed;

public final class MetricsProviders {
   public static final ActionListener factory;

   static {
      factory = new MetricsActionListener();
   }

   public static Provider getMetricsSink() {
      return DefaultMetricsProvider.INSTANCE;
   }
}
