/*
 * Injects HomeActivity's presenter. A DoubleCheck-wrapped factory from HomeModule supplies it, and
 * a members injector writes it into the activity when inject is called. The builder requires both
 * a HomeModule and an ApplicationComponent before build.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.HomeModule;
import com.velvovik.jiakao.injector.modules.HomeModule_ProvideMainPresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.home.HomeActivity;
import com.velvovik.jiakao.module.home.HomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Memoized per component instance, so repeated inject calls on one component hand out the same
   * presenter, while a new component gives a new one.
   */
  private Provider<IBasePresenter> provideMainPresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck defers creation, so the module's presenter is not built until the first inject
    // asks for it.
    this.provideMainPresenterProvider = DoubleCheck.provider(HomeModule_ProvideMainPresenterFactory.create(builder.homeModule));

    // The injector receives the provider, not a presenter, so it must be created after the
    // provider field is assigned.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(provideMainPresenterProvider);
  }

  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public HomeComponent build() {
      // Both inputs are checked, the module first; build throws IllegalStateException naming
      // whichever is missing.
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
