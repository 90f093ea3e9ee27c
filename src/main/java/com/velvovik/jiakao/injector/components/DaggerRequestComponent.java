/*
 * Gives a RequestActivity a presenter that a RequestModule builds from the RxBus exposed by an
 * ApplicationComponent. Callers set both inputs on the Builder, and build() checks them before
 * handing the Builder to the private constructor. initialize then chains a bus adapter into a
 * cached presenter provider and that provider into the activity's members injector. Since the
 * presenter is created once per component, every RequestActivity injected through the same
 * instance gets the same presenter object.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.RequestModule;
import com.velvovik.jiakao.injector.modules.RequestModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.jf.RequestActivity;
import com.velvovik.jiakao.module.member.jf.RequestActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestComponent implements RequestComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<RequestActivity> requestActivityMembersInjector;

  private DaggerRequestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The presenter factory is given getRxBusProvider, so that field must already be set.
    // DoubleCheck makes the bus lookup and the presenter construction happen only on the first
    // get, usually during the first inject.
    this.providePresenterProvider =
        DoubleCheck.provider(RequestModule_ProvidePresenterFactory.create(builder.requestModule, getRxBusProvider));

    this.requestActivityMembersInjector = RequestActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(RequestActivity requestActivity) {
    requestActivityMembersInjector.injectMembers(requestActivity);
  }

  public static final class Builder {
    private RequestModule requestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The requestModule check comes first, so when both inputs are missing the
     * IllegalStateException names RequestModule.
     */
    public RequestComponent build() {
      if (requestModule == null) {
        throw new IllegalStateException(RequestModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestComponent(this);
    }

    public Builder requestModule(RequestModule requestModule) {
      // A null module is rejected right away with NullPointerException, so build() only detects a
      // setter that was never called.
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus
      implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      // The application component is asked again on every call, and a null bus becomes a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
