/*
 * Implements LauncherComponent, giving a LauncherActivity a presenter from LauncherModule. Its
 * Builder takes only the module and no ApplicationComponent, so build() checks just that one
 * field. The presenter factory is wrapped in a caching provider and then handed to the activity's
 * members injector. One component instance therefore yields one presenter, however often inject
 * runs.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.LauncherModule;
import com.velvovik.jiakao.injector.modules.LauncherModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.launcher.LauncherActivity;
import com.velvovik.jiakao.module.launcher.LauncherActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * Lazily calls LauncherModule's presenter method on the first get() and returns that same object
   * afterwards.
   */
  private Provider<IBasePresenter> providePresenterProvider;

  private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

  private DaggerLauncherComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.providePresenterProvider = DoubleCheck.provider(LauncherModule_ProvidePresenterFactory.create(builder.launcherModule));

    this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(LauncherActivity activity) {  
    // Sets the activity's injected presenter member; this must happen before the activity uses it.
    launcherActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LauncherModule launcherModule;
  
    private Builder() {  
    }
  
    public LauncherComponent build() {  
      // The only required input; if it is missing, the exception names LauncherModule's canonical
      // class name.
      if (launcherModule == null) {
        throw new IllegalStateException(LauncherModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherComponent(this);
    }
  
    public Builder launcherModule(LauncherModule launcherModule) {
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }
  }
}
