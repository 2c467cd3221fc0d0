/*
 * Wires the transport runtime's object graph by hand. initialize builds each provider from
 * providers assigned on earlier lines, so the assignment order is a dependency order: moving a
 * line up would pass a null field. Four providers are wrapped with ScopedProvider.provider:
 * executor, metadata registry, event store and runtime. Construction goes only through builder(),
 * which needs the application context. getEventStore and getTransportRuntime read from the
 * finished providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

public final class TransportComponent extends RuntimeComponent {
  public Provider<Executor> provideExecutorProvider;

  public Provider<Context> contextProvider;

  public Provider creationContextFactoryProvider;

  public Provider metadataRegistryProvider;

  public Provider schemaManagerProvider;

  public Provider<String> applicationIdProvider;

  public Provider<DefaultEventStore> eventStoreProvider;

  public Provider<SchedulerConfig> schedulerConfigProvider;

  public Provider<WorkScheduler> primarySchedulerProvider;

  public Provider<JobInitializer> providePrimaryJobInitializerProvider;

  public Provider<BackendRegistry> providesBackendRegistryProvider;

  public Provider<Synchronizer> providePrimarySynchronizerProvider;

  public Provider<TransportRuntime> providePrimaryTransportRuntimeProvider;

  /**
   * Private, so the only way to create this class is Builder.build.
   */
  private TransportComponent(Context applicationContext) {
    initialize(applicationContext);
  }

  public static RuntimeComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final Context applicationContextParam) {
    // Comes first because the job initializer, backend registry and synchronizer providers take
    // it.
    this.provideExecutorProvider = ScopedProvider.provider(ExecutorFactory.create());
    this.contextProvider = InstanceFactory.create(applicationContextParam);
    this.creationContextFactoryProvider = CreationContextFactory.create(contextProvider, EventClockFactory.create(), UptimeClockFactory.create());
    // Casts the field back to its concrete factory type for MetadataRegistryFactory. If create
    // ever returned another Provider type, initialization would fail with a ClassCastException.
    CreationContextFactory creationContextFactory = (CreationContextFactory) creationContextFactoryProvider;
    this.metadataRegistryProvider = ScopedProvider.provider(MetadataRegistryFactory.create(contextProvider, creationContextFactory));
    this.schemaManagerProvider = SchemaManagerFactory.create(contextProvider, DatabaseNameFactory.create(), SchemaVersionFactory.create());
    this.applicationIdProvider = ApplicationIdFactory.create(contextProvider);
    // The schema manager and application id providers must already exist here. This single event
    // store provider is later passed in raw-cast form into several parameters of the scheduler,
    // job initializer, backend registry and synchronizer factories.
    this.eventStoreProvider = ScopedProvider.provider(EventStoreFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), StoreConfigFactory.create(), schemaManagerProvider, applicationIdProvider));
    this.schedulerConfigProvider = SchedulerConfigFactory.create(EventClockFactory.create());
    SchedulerConfigFactory schedulerConfigFactory = (SchedulerConfigFactory) schedulerConfigProvider;
    this.primarySchedulerProvider = WorkSchedulerFactory.create(contextProvider, (Provider) eventStoreProvider, schedulerConfigFactory, UptimeClockFactory.create());
    WorkSchedulerFactory workSchedulerFactory = (WorkSchedulerFactory) primarySchedulerProvider;
    this.providePrimaryJobInitializerProvider = JobInitializerFactory.create(provideExecutorProvider, metadataRegistryProvider, workSchedulerFactory, (Provider) eventStoreProvider, (Provider) eventStoreProvider);
    // eventStoreProvider fills three separate parameters here, alongside the scheduler and
    // executor providers built above.
    this.providesBackendRegistryProvider = BackendRegistryFactory.create(contextProvider, metadataRegistryProvider, (Provider) eventStoreProvider, primarySchedulerProvider, provideExecutorProvider, (Provider) eventStoreProvider, EventClockFactory.create(), UptimeClockFactory.create(), (Provider) eventStoreProvider);
    this.providePrimarySynchronizerProvider = SynchronizerFactory.create(provideExecutorProvider, (Provider) eventStoreProvider, primarySchedulerProvider, (Provider) eventStoreProvider);
    // Built last because it needs the job initializer, backend registry and synchronizer
    // providers.
    this.providePrimaryTransportRuntimeProvider = ScopedProvider.provider(TransportRuntimeFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), (Provider) providePrimaryJobInitializerProvider, providesBackendRegistryProvider, providePrimarySynchronizerProvider));
  }

  @Override
  public EventStore getEventStore() {
    // Each call goes through the provider rather than a cached field.
    return eventStoreProvider.get();
  }

  @Override
  public TransportRuntime getTransportRuntime() {
    return providePrimaryTransportRuntimeProvider.get();
  }

  public static final class Builder implements RuntimeComponent.ComponentBuilder {
    public Context applicationContext;

    private Builder() {}

    @Override
    public Builder setApplicationContext(Context applicationContext) {
      // A null context is rejected here, when it is set, rather than later inside initialize.
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    @Override
    public RuntimeComponent build() {
      // The context is checked again before construction, because build may be called without
      // setApplicationContext ever having run.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new TransportComponent(applicationContext);
    }
  }
}
