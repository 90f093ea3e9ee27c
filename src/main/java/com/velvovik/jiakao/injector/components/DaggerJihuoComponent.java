/*
 * Wires a JihuoActivity to a presenter built from a JihuoModule and a bus taken from an
 * ApplicationComponent. The Builder collects both inputs, and build() checks them before the
 * private constructor runs initialize once. In initialize, the RxBus adapter feeds the module's
 * presenter factory, and the cached presenter provider then feeds the members injector. Every
 * inject call on one component instance goes through that same chain, so all activities injected
 * by it share one presenter object.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.JihuoModule;
import com.velvovik.jiakao.injector.modules.JihuoModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity;
import com.velvovik.jiakao.module.member.jihuo.JihuoActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJihuoComponent implements JihuoComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<JihuoActivity> jihuoActivityMembersInjector;

  private DaggerJihuoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // DoubleCheck keeps the first presenter the factory returns, so the bus is fetched and the
    // presenter built only on the first get, normally during the first inject. getRxBusProvider
    // has to be assigned above this line because its current value is passed into the factory.
    this.providePresenterProvider = DoubleCheck.provider(JihuoModule_ProvidePresenterFactory.create(builder.jihuoModule, getRxBusProvider));

    this.jihuoActivityMembersInjector = JihuoActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(JihuoActivity activity) {
    jihuoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JihuoModule jihuoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both checks run before the constructor, so no component exists with a missing input; for
     * example, build() without jihuoModule throws IllegalStateException naming JihuoModule.
     */
    public JihuoComponent build() {
      if (jihuoModule == null) {
        throw new IllegalStateException(JihuoModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJihuoComponent(this);
    }

    public Builder jihuoModule(JihuoModule jihuoModule) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument fails here and
      // not in build(); calling the setter again replaces the earlier module.
      this.jihuoModule = Preconditions.checkNotNull(jihuoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      // Nothing is cached here: each get asks the application component again, and a null bus
      // becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
