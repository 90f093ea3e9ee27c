/*
 * Implements ModelComponent, giving a ModelActivity a presenter and a BaseQuickAdapter built by
 * ModelModule. Callers chain builder(), modelModule(...), applicationComponent(...) and build().
 * Omitting either setter makes build() throw IllegalStateException, and passing null to a setter
 * throws NullPointerException at once. initialize wraps each module factory in DoubleCheck, so the
 * module's provide methods run at most once per component. It then builds the members injector
 * from those two providers, and inject uses that injector to fill the activity's fields.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.ModelModule;
import com.velvovik.jiakao.injector.modules.ModelModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.ModelModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity;
import com.velvovik.jiakao.module.jiakao.model.ModelActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModelComponent implements ModelComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<ModelActivity> modelActivityMembersInjector;

  private DaggerModelComponent(Builder builder) {  
    assert builder != null;
    // The assert is skipped unless assertions are enabled; a null builder would then fail in
    // initialize when it reads the module field.
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.providePresenterProvider = DoubleCheck.provider(ModelModule_ProvidePresenterFactory.create(builder.modelModule));

    // Uses the same module instance as the presenter factory, so both objects come from the one
    // ModelModule given to the builder.
    this.provideAdapterProvider = DoubleCheck.provider(ModelModule_ProvideAdapterFactory.create(builder.modelModule));

    this.modelActivityMembersInjector = ModelActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(ModelActivity activity) {  
    modelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModelModule modelModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * With nothing set, the exception names ModelModule, because that check runs first.
     */
    public ModelComponent build() {  
      if (modelModule == null) {
        throw new IllegalStateException(ModelModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelComponent(this);
    }
  
    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
