/*
 * Supplies a NotificationActivity with a presenter and a BaseQuickAdapter, both produced by a
 * NotificationModule. The presenter also needs the RxBus, which is read from the
 * ApplicationComponent through a small adapter provider. initialize builds the bus adapter, then
 * the two cached providers, then the members injector that takes both. The Builder must hold the
 * module and the application component before build() runs. One component instance hands the same
 * presenter and the same adapter to every activity it injects.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.NotificationModule;
import com.velvovik.jiakao.injector.modules.NotificationModule_ProvidePresenterFactory;
import com.velvovik.jiakao.injector.modules.NotificationModule_ProvideAdapterFactory;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.member.notification.NotificationActivity;
import com.velvovik.jiakao.module.member.notification.NotificationActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<RxBus> getRxBusProvider;

  private Provider<IRxBusPresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private DaggerNotificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRxBusProvider = new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // getRxBusProvider is passed in here, so it has to be assigned first. DoubleCheck runs the
    // module's presenter method on the first get and returns that stored presenter from then on.
    this.providePresenterProvider = DoubleCheck.provider(NotificationModule_ProvidePresenterFactory.create(builder.notificationModule, getRxBusProvider));

    // The adapter gets its own cache and depends only on the module, so creating it never touches
    // the application component.
    this.provideAdapterProvider = DoubleCheck.provider(NotificationModule_ProvideAdapterFactory.create(builder.notificationModule));

    // The argument order follows the injector's create parameters: the presenter provider, then
    // the adapter provider.
    this.notificationActivityMembersInjector = NotificationActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(NotificationActivity activity) {
    notificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If both inputs are missing, the notificationModule check runs first and supplies the message
     * of the IllegalStateException.
     */
    public NotificationComponent build() {
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // checkNotNull throws NullPointerException for a null argument, so only a setter that was
      // never called reaches the check in build().
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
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
      // The bus is looked up again on every get, but the presenter's DoubleCheck above calls this
      // only once, when the presenter is first built.
      return Preconditions.checkNotNull(applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
