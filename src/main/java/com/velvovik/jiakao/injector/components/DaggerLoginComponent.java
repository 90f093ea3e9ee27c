/*
 * Builds the objects a LoginActivity needs from a LoginModule and an ApplicationComponent. The
 * Builder must receive both before build() will pass it to the private constructor. initialize
 * then chains three providers: a bus lookup on the application component, a single-instance
 * presenter made by the module from that bus, and a members injector that hands the presenter to
 * the activity. Because the presenter provider is cached per component, two activities injected
 * through the same component receive the same presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.LoginModule;
import com.velvovik.jiakao.injector.modules.LoginModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.login.LoginActivity;
import com.velvovik.jiakao.module.member.login.LoginActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // Wrapping the factory in DoubleCheck means the module's presenter method runs at most once
    // per component. The first get reads the bus through getRxBusProvider, which must already be
    // set at this point, and later gets return the stored instance.
    this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(builder.loginModule, getRxBusProvider));

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The order of the checks only decides which message is thrown when both inputs are missing;
     * loginModule is reported first.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module is rejected here with NullPointerException, so build() only needs to detect
      // setters that were never called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Each call delegates to getRxBus; a null result throws NullPointerException with this
      // message instead of reaching the presenter factory.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
