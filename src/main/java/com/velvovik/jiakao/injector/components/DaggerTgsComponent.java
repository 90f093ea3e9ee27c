/*
 * Assembles the dependencies of a TgsActivity: a Builder takes a TgsModule and an
 * ApplicationComponent, build() refuses to proceed unless both were set, and the private
 * constructor turns the module's presenter and adapter factories into cached providers feeding a
 * members injector. Set both values, call build(), then call inject with the activity to fill its
 * fields.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.TgsModule;
import com.velvovik.jiakao.injector.modules.TgsModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.TgsModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.TgsActivity;
import com.velvovik.jiakao.module.member.tg.TgsActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTgsComponent implements TgsComponent {
  /**
   * DoubleCheck memoizes the first result, so every get on this component instance returns the one
   * presenter the module produced; the adapter provider is cached the same way.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<TgsActivity> tgsActivityMembersInjector;

  private DaggerTgsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(TgsModule_ProvidePresenterFactory.create(builder.tgsModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(TgsModule_ProvideAdapterFactory.create(builder.tgsModule));

    // Built last because it captures the two provider fields as they are at this point; if it ran
    // before them it would hold nulls.
    this.tgsActivityMembersInjector =
        TgsActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(TgsActivity activity) {
    // Injections through one component share the cached presenter and adapter, while a new
    // component built for another activity gets fresh ones.
    tgsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TgsModule tgsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both checks run only here, so forgetting a setter surfaces as an IllegalStateException
     * naming the missing type, while a null argument to a setter throws at once.
     */
    public TgsComponent build() {
      if (tgsModule == null) {
        throw new IllegalStateException(TgsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTgsComponent(this);
    }

    public Builder tgsModule(TgsModule tgsModule) {
      this.tgsModule = Preconditions.checkNotNull(tgsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
