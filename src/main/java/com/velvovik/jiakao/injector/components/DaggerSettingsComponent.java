/*
 * Wires a SettingsActivity to a presenter that a SettingsModule builds from the RxBus supplied by
 * an ApplicationComponent. The Builder must hold both inputs before build() passes it to the
 * private constructor, which calls initialize. initialize creates a bus adapter, wraps the
 * module's presenter factory so it yields a single instance, and gives that provider to the
 * activity's members injector. Each SettingsActivity injected through one component instance
 * therefore receives the same presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.SettingsModule;
import com.velvovik.jiakao.injector.modules.SettingsModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.settings.SettingsActivity;
import com.velvovik.jiakao.module.member.settings.SettingsActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The factory receives getRxBusProvider, so that field has to be assigned first. Thanks to
    // DoubleCheck, the bus is read and the presenter built only on the first get, and every later
    // get returns that stored object.
    this.providePresenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(builder.settingsModule, getRxBusProvider));

    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the IllegalStateException names
     * SettingsModule.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null module throws NullPointerException here, at the setter, rather than failing later
      // in build().
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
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
      // This adapter stores nothing: each get calls getRxBus again, and a null result becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
