/*
 * Gives a QuestionActivity a presenter built by a QuestionModule from two objects owned by the
 * ApplicationComponent: a DaoSession and an RxBus. Each of these is reached through its own
 * adapter provider that calls the matching getter on the application component. initialize creates
 * both adapters, passes them to the module's presenter factory inside a single-instance wrapper,
 * and gives that wrapper to the activity's members injector. The Builder requires the module and
 * the application component before build() will construct anything, and every activity injected by
 * one component instance receives the same presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.QuestionModule;
import com.velvovik.jiakao.injector.modules.QuestionModule_ProvidePresenterFactory;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity;
import com.velvovik.jiakao.module.jiakao.question.QuestionActivity_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionComponent implements QuestionComponent {
  private Provider<DaoSession> getDaoSessionProvider;

  private Provider<RxBus> getRxBusProvider;

  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<QuestionActivity> questionActivityMembersInjector;

  private DaggerQuestionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Built before the presenter factory, which takes this adapter as its second argument.
    this.getDaoSessionProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession(builder.applicationComponent);

    // Built before the presenter factory, which takes this adapter as its third argument.
    this.getRxBusProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The argument order (module, DaoSession adapter, RxBus adapter) must match the factory's
    // create parameters. DoubleCheck makes the factory fetch both objects and build the presenter
    // only on the first get; every later get returns that stored instance.
    this.providePresenterProvider = DoubleCheck.provider(QuestionModule_ProvidePresenterFactory.create(builder.questionModule, getDaoSessionProvider, getRxBusProvider));

    this.questionActivityMembersInjector = QuestionActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(QuestionActivity questionActivity) {
    questionActivityMembersInjector.injectMembers(questionActivity);
  }

  public static final class Builder {
    private QuestionModule questionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both inputs are missing the IllegalStateException names
     * QuestionModule.
     */
    public QuestionComponent build() {
      if (questionModule == null) {
        throw new IllegalStateException(QuestionModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }

    public Builder questionModule(QuestionModule questionModule) {
      // A null module is rejected here with NullPointerException, so build() only has to catch a
      // setter that was never called.
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession implements Provider<DaoSession> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DaoSession get() {
      // Every get asks the application component for the session again, and a null result becomes
      // a NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getDaoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      // Works the same way as the session adapter above but for the bus. Both adapters share the
      // application component passed in by the Builder.
      return Preconditions.checkNotNull(
          applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
