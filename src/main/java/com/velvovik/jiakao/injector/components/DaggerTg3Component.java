/*
 * Implements Tg3Component, supplying a Tg3Activity with a presenter and a BaseQuickAdapter from
 * Tg3Module. The Builder requires the module and an ApplicationComponent; build() throws
 * IllegalStateException when either is unset. initialize caches each module factory in a
 * DoubleCheck provider and then builds the activity's members injector from the two providers.
 * Each component therefore hands out one presenter and one adapter, no matter how many inject
 * calls it serves.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.Tg3Module;
import com.velvovik.jiakao.injector.modules.Tg3Module_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.Tg3Module_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.tg.Tg3Activity;
import com.velvovik.jiakao.module.member.tg.Tg3Activity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTg3Component implements Tg3Component {
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * Raw BaseQuickAdapter type; Tg3Module's adapter method runs only on the first get(), and its
   * result is then cached.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<Tg3Activity> tg3ActivityMembersInjector;

  private DaggerTg3Component(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Both factories read the same tg3Module, which build() has already confirmed is non-null.
    this.providePresenterProvider = DoubleCheck.provider(Tg3Module_ProvidePresenterFactory.create(builder.tg3Module));

    this.provideAdapterProvider = DoubleCheck.provider(Tg3Module_ProvideAdapterFactory.create(builder.tg3Module));

    this.tg3ActivityMembersInjector = Tg3Activity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(Tg3Activity activity) {  
    // Fills the activity's presenter and adapter members from the cached providers; it must run
    // before the activity uses them.
    tg3ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private Tg3Module tg3Module;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Checks run module first, so a builder with nothing set reports Tg3Module as missing.
     */
    public Tg3Component build() {  
      if (tg3Module == null) {
        throw new IllegalStateException(Tg3Module.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTg3Component(this);
    }
  
    public Builder tg3Module(Tg3Module tg3Module) {
      // A null argument throws NullPointerException at once, so build() sees null only when this
      // setter was skipped.
      this.tg3Module = Preconditions.checkNotNull(tg3Module);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
