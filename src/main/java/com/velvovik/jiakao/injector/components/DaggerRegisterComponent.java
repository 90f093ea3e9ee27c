/*
 * Wires a RegisterActivity to a presenter that a RegisterModule builds from the RxBus held by an
 * ApplicationComponent. The Builder stores both inputs, and build() checks them before the private
 * constructor runs initialize once. initialize creates a bus adapter, a single-instance presenter
 * provider that depends on it, and a members injector that takes that provider. Because the
 * presenter is cached per component, repeated inject calls on one component instance all hand out
 * the same presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.RegisterModule;
import com.velvovik.jiakao.injector.modules.RegisterModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.register.RegisterActivity;
import com.velvovik.jiakao.module.member.register.RegisterActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The bus adapter is assigned above because this factory receives it as an argument.
    // DoubleCheck runs the module's presenter method on the first get only, and later gets return
    // that same object.
    this.providePresenterProvider = DoubleCheck.provider(RegisterModule_ProvidePresenterFactory.create(builder.registerModule, getRxBusProvider));

    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If neither input was set, registerModule is reported first, as an IllegalStateException
     * naming that class.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // checkNotNull throws NullPointerException for null, so a null module fails here and never
      // reaches build().
      this.registerModule = Preconditions.checkNotNull(registerModule);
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
      // Each call delegates to getRxBus without caching; a null bus becomes a NullPointerException
      // carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
