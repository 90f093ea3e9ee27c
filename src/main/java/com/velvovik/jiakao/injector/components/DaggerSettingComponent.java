/*
 * Wires a SettingActivity to a presenter that a SettingModule builds from the RxBus provided by an
 * ApplicationComponent. The Builder holds both inputs, and build() checks them before the private
 * constructor runs initialize. initialize links three providers in order: the bus adapter, a
 * cached presenter provider that depends on it, and the activity's members injector. Every inject
 * call on one component instance delivers the same presenter, which is created on the first call.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.SettingModule;
import com.velvovik.jiakao.injector.modules.SettingModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.setting.SettingActivity;
import com.velvovik.jiakao.module.member.setting.SettingActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // getRxBusProvider must be set above because its value is passed into the factory here.
    // DoubleCheck keeps the first presenter it gets back, so the module's method runs at most once
    // per component.
    this.providePresenterProvider = DoubleCheck.provider(SettingModule_ProvidePresenterFactory.create(builder.settingModule, getRxBusProvider));

    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If neither input was set, the settingModule check fires first and names that class in the
     * IllegalStateException.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // checkNotNull throws NullPointerException for a null argument, so build() only has to catch
      // a setter that was never called.
      this.settingModule = Preconditions.checkNotNull(settingModule);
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
      // The bus is not stored here; each get asks the application component again and turns a null
      // into a NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
