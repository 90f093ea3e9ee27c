/*
 * Fills the injected members of a VipActivity from an object graph built once per component
 * instance. Builder collects a VipModule and an ApplicationComponent, and build() refuses to
 * continue unless both are set. The constructor then wires the graph in a fixed order: an RxBus
 * lookup on the ApplicationComponent, a VipModule presenter factory fed by that lookup and wrapped
 * in DoubleCheck, and finally the members injector that receives the presenter provider. Each
 * inject() call pushes that one cached presenter into the activity, so every activity injected
 * through the same component shares it.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.VipModule;
import com.velvovik.jiakao.injector.modules.VipModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.vip.VipActivity;
import com.velvovik.jiakao.module.member.vip.VipActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipComponent implements VipComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<VipActivity> vipActivityMembersInjector;

  private DaggerVipComponent(Builder builder) {
    // The assert is checked only when JVM assertions are enabled, and build() always passes its
    // own Builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // DoubleCheck keeps the first presenter the factory returns, so the factory and its RxBus
    // lookup run at most once for this component.
    this.providePresenterProvider = DoubleCheck.provider(VipModule_ProvidePresenterFactory.create(builder.vipModule, getRxBusProvider));

    // The injector depends on providePresenterProvider, so this line must come after the presenter
    // provider has been assigned.
    this.vipActivityMembersInjector = VipActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(VipActivity activity) {
    vipActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VipModule vipModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public VipComponent build() {
      if (vipModule == null) {
        throw new IllegalStateException(VipModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipComponent(this);
    }

    public Builder vipModule(VipModule vipModule) {
      this.vipModule = Preconditions.checkNotNull(vipModule);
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
      // The bus is requested from the ApplicationComponent on every get(); a null result raises
      // NullPointerException with this message instead of reaching the presenter.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
