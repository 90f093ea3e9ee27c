/*
 * Assembles the dependencies of a TgActivity: a Builder collects a TgModule and an
 * ApplicationComponent, build() checks that both are present, and the private constructor wires
 * cached presenter and adapter providers from the module into a members injector. Callers must set
 * both values before build(), then call inject on the resulting component to fill the activity's
 * fields.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.TgModule;
import com.velvovik.jiakao.injector.modules.TgModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.TgModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.TgActivity;
import com.velvovik.jiakao.module.member.tg.TgActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTgComponent implements TgComponent {
  /**
   * Wrapped in DoubleCheck, so within one component instance the module's presenter factory runs
   * at most once and later gets return that same object; the adapter provider below is cached the
   * same way.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<TgActivity> tgActivityMembersInjector;

  private DaggerTgComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(TgModule_ProvidePresenterFactory.create(builder.tgModule));

    this.provideAdapterProvider =
        DoubleCheck.provider(TgModule_ProvideAdapterFactory.create(builder.tgModule));

    // Must follow both provider assignments, because create receives the provider fields as
    // values; moving it earlier would hand nulls to the injector.
    this.tgActivityMembersInjector =
        TgActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(TgActivity activity) {
    // Each call reuses the cached providers, so repeated injections from one component get the
    // same presenter and adapter.
    tgActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TgModule tgModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing values are reported here rather than in the setters, so the setters can be called in
     * any order; a null passed to a setter already fails earlier through checkNotNull.
     */
    public TgComponent build() {
      if (tgModule == null) {
        throw new IllegalStateException(TgModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTgComponent(this);
    }

    public Builder tgModule(TgModule tgModule) {
      this.tgModule = Preconditions.checkNotNull(tgModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
