/*
 * Implements CodeComponent by wiring CodeModule's presenter into a CodeActivity. The Builder
 * collects a CodeModule and an ApplicationComponent, and build() rejects either one if it is
 * missing. The constructor then wraps the module's presenter factory in a caching provider and
 * hands it to the activity's members injector. Callers chain builder(), both setters and build(),
 * then call inject(activity); repeated inject calls on one instance share one presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.CodeModule;
import com.velvovik.jiakao.injector.modules.CodeModule_ProvideMainPresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.code.CodeActivity;
import com.velvovik.jiakao.module.member.code.CodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCodeComponent implements CodeComponent {
  private Provider<IBasePresenter> provideMainPresenterProvider;

  private MembersInjector<CodeActivity> codeActivityMembersInjector;

  private DaggerCodeComponent(Builder builder) {  
    // This runs only when the JVM has assertions enabled; build() is the sole caller and passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Assigned first because the members injector below captures this provider. CodeModule's
    // presenter method runs on the first get(), not here.
    this.provideMainPresenterProvider = DoubleCheck.provider(CodeModule_ProvideMainPresenterFactory.create(builder.codeModule));

    this.codeActivityMembersInjector =
        CodeActivity_MembersInjector.create(provideMainPresenterProvider);
  }

  @Override
  public void inject(CodeActivity activity) {  
    codeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CodeModule codeModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in a fixed order, so with neither value set the message names CodeModule.
     */
    public CodeComponent build() {  
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeComponent(this);
    }
  
    public Builder codeModule(CodeModule codeModule) {
      // A null argument throws NullPointerException here, so build() sees null only when this
      // setter was never called.
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
