/*
 * Injects a WXPayEntryActivity with a presenter drawn from a graph assembled once per component.
 * Builder takes a WxModule and an ApplicationComponent, and build() throws IllegalStateException
 * when either one is missing. initialize() links three pieces in dependency order: a Provider that
 * asks the ApplicationComponent for its RxBus, the WxModule presenter factory that consumes that
 * bus behind a DoubleCheck cache, and the members injector that uses the cached provider. Because
 * the presenter is cached, repeated inject() calls on the same component hand out the same
 * instance.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.WxModule;
import com.velvovik.jiakao.injector.modules.WxModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity;
import com.velvovik.jiakao.wxapi.WXPayEntryActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWxComponent implements WxComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  private DaggerWxComponent(Builder builder) {
    // This runs only with assertions enabled; the private constructor is reached solely through
    // build(), which passes a fully checked Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // Wrapping the factory in DoubleCheck makes the first get() build the presenter and every
    // later get() return that same object.
    this.providePresenterProvider = DoubleCheck.provider(WxModule_ProvidePresenterFactory.create(builder.wxModule, getRxBusProvider));

    // The injector is created last because it needs the already assigned, cached presenter
    // provider.
    this.wXPayEntryActivityMembersInjector = WXPayEntryActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    wXPayEntryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WxModule wxModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public WxComponent build() {
      if (wxModule == null) {
        throw new IllegalStateException(WxModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWxComponent(this);
    }

    public Builder wxModule(WxModule wxModule) {
      this.wxModule = Preconditions.checkNotNull(wxModule);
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
      // Each get() delegates to the ApplicationComponent's getRxBus(); a null return fails here
      // with NullPointerException and this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
